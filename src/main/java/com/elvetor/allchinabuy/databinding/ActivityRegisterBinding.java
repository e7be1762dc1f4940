/*
 * Binds the root LinearLayout of R.layout.activity_register to nineteen typed child fields, among
 * them checkboxes, password fields, an autocomplete email field and the advertisement image with
 * its progress bar. Control runs from either inflate overload into bind, which looks up each child
 * by id in a fixed order and builds the instance only when all nineteen are present. A single
 * missing child stops construction with a NullPointerException naming that id. The class keeps no
 * state beyond these final references.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.dotdotlibrary.view.PasswordEditText;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final CheckBox cbRegister;

  @NonNull
  public final CheckBox ckPswConfirmVisible;

  @NonNull
  public final CheckBox ckPswVisible;

  @NonNull
  public final EditText editInvitationCode;

  /**
   * Typed as PasswordEditText rather than EditText; bind assigns whatever findChildViewById
   * returns to this type, so the layout element with id edit_psw must be that class or a subclass.
   */
  @NonNull
  public final PasswordEditText editPsw;

  @NonNull
  public final PasswordEditText editPswConfirm;

  @NonNull
  public final ImageView imgAdvertisement;

  @NonNull
  public final ImageView imgCleanEmail;

  @NonNull
  public final ProgressBar progressBarAdv;

  @NonNull
  public final RelativeLayout relAdvertisement;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final SuperbuyTextView tvGotoAgreement;

  @NonNull
  public final SuperbuyTextView tvGotoAnd;

  @NonNull
  public final SuperbuyTextView tvGotoIRead;

  @NonNull
  public final SuperbuyTextView tvGotoLogin;

  @NonNull
  public final SuperbuyTextView tvGotoPrivavity;

  @NonNull
  public final SuperbuyTextView tvRegister;

  /**
   * Declared as AutoCompleteTextView, so the layout element tv_register_email must be an
   * AutoCompleteTextView or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AutoCompleteTextView tvRegisterEmail;

  /**
   * Only bind calls this, supplying twenty non-null arguments in declaration order; seven
   * SuperbuyTextView parameters sit side by side, so reordering fields here means reordering
   * bind's call as well.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionbar,
      @NonNull CheckBox cbRegister, @NonNull CheckBox ckPswConfirmVisible,
      @NonNull CheckBox ckPswVisible, @NonNull EditText editInvitationCode,
      @NonNull PasswordEditText editPsw, @NonNull PasswordEditText editPswConfirm,
      @NonNull ImageView imgAdvertisement, @NonNull ImageView imgCleanEmail,
      @NonNull ProgressBar progressBarAdv, @NonNull RelativeLayout relAdvertisement,
      @NonNull StickyRestUserView stickyRestView, @NonNull SuperbuyTextView tvGotoAgreement,
      @NonNull SuperbuyTextView tvGotoAnd, @NonNull SuperbuyTextView tvGotoIRead,
      @NonNull SuperbuyTextView tvGotoLogin, @NonNull SuperbuyTextView tvGotoPrivavity,
      @NonNull SuperbuyTextView tvRegister, @NonNull AutoCompleteTextView tvRegisterEmail) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cbRegister = cbRegister;
    this.ckPswConfirmVisible = ckPswConfirmVisible;
    this.ckPswVisible = ckPswVisible;
    this.editInvitationCode = editInvitationCode;
    this.editPsw = editPsw;
    this.editPswConfirm = editPswConfirm;
    this.imgAdvertisement = imgAdvertisement;
    this.imgCleanEmail = imgCleanEmail;
    this.progressBarAdv = progressBarAdv;
    this.relAdvertisement = relAdvertisement;
    this.stickyRestView = stickyRestView;
    this.tvGotoAgreement = tvGotoAgreement;
    this.tvGotoAnd = tvGotoAnd;
    this.tvGotoIRead = tvGotoIRead;
    this.tvGotoLogin = tvGotoLogin;
    this.tvGotoPrivavity = tvGotoPrivavity;
    this.tvRegister = tvRegister;
    this.tvRegisterEmail = tvRegisterEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller decides later where the
   * root goes.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute layout params; attachment happens separately so
    // the attach flag can be honoured with addView. A true flag with a null parent would fail on
    // that call.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a LinearLayout containing all nineteen ids; the lookups
   * run from actionbar through tv_register_email, and the first absent one decides the error.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this block skips the constructor call entirely; because id is reassigned
    // just before each lookup, it always names the child that was not found when control reaches
    // the throw.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.cb_register;
      CheckBox cbRegister = ViewBindings.findChildViewById(rootView, id);
      if (cbRegister == null) {
        break missingId;
      }

      id = R.id.ck_psw_confirm_visible;
      CheckBox ckPswConfirmVisible = ViewBindings.findChildViewById(rootView, id);
      if (ckPswConfirmVisible == null) {
        break missingId;
      }

      id = R.id.ck_psw_visible;
      CheckBox ckPswVisible = ViewBindings.findChildViewById(rootView, id);
      if (ckPswVisible == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      EditText editInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.edit_psw;
      PasswordEditText editPsw = ViewBindings.findChildViewById(rootView, id);
      if (editPsw == null) {
        break missingId;
      }

      id = R.id.edit_psw_confirm;
      PasswordEditText editPswConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editPswConfirm == null) {
        break missingId;
      }

      id = R.id.img_advertisement;
      ImageView imgAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertisement == null) {
        break missingId;
      }

      id = R.id.img_clean_email;
      ImageView imgCleanEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanEmail == null) {
        break missingId;
      }

      id = R.id.progressBar_adv;
      ProgressBar progressBarAdv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAdv == null) {
        break missingId;
      }

      id = R.id.rel_advertisement;
      RelativeLayout relAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (relAdvertisement == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_goto_agreement;
      SuperbuyTextView tvGotoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAgreement == null) {
        break missingId;
      }

      id = R.id.tv_goto_and;
      SuperbuyTextView tvGotoAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAnd == null) {
        break missingId;
      }

      id = R.id.tv_goto_i_read;
      SuperbuyTextView tvGotoIRead = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoIRead == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      SuperbuyTextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_goto_privavity;
      SuperbuyTextView tvGotoPrivavity = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoPrivavity == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SuperbuyTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_email;
      AutoCompleteTextView tvRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterEmail == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; casting rootView here, after the
      // checks, means a wrong root type is detected only once all children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, actionbar, cbRegister,
          ckPswConfirmVisible, ckPswVisible, editInvitationCode, editPsw, editPswConfirm,
          imgAdvertisement, imgCleanEmail, progressBarAdv, relAdvertisement, stickyRestView,
          tvGotoAgreement, tvGotoAnd, tvGotoIRead, tvGotoLogin, tvGotoPrivavity, tvRegister,
          tvRegisterEmail);
    }
    // Converts the failing numeric id to its resource name, such as one ending in id/cb_register,
    // so the message points at the layout element to restore rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
