/*
 * Binds the root LinearLayout of R.layout.activity_register_success_2 to eleven typed children: an
 * action bar, an image, eight SuperbuyTextView labels and a plain View. inflate builds the tree
 * and passes it to bind. bind checks each id in order and constructs the binding only when none is
 * missing.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityRegisterSuccess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final ImageView ivVerificationEmail;

  @NonNull
  public final SuperbuyTextView tvActive;

  @NonNull
  public final SuperbuyTextView tvLogin;

  @NonNull
  public final SuperbuyTextView tvNewHandRemind;

  @NonNull
  public final SuperbuyTextView tvReActive;

  @NonNull
  public final SuperbuyTextView tvReRegister;

  @NonNull
  public final SuperbuyTextView tvReRegister1;

  @NonNull
  public final SuperbuyTextView tvReRegister2;

  @NonNull
  public final SuperbuyTextView tvTip1;

  /**
   * Held as a plain View, so bind accepts any view type for v_center and callers get only View
   * methods from it.
   */
  @NonNull
  public final View vCenter;

  /**
   * Private; bind is the only caller and supplies the arguments in field order after checking each
   * for null, so the eight SuperbuyTextView parameters must stay in that order.
   */
  private ActivityRegisterSuccess2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull ImageView ivVerificationEmail,
      @NonNull SuperbuyTextView tvActive, @NonNull SuperbuyTextView tvLogin,
      @NonNull SuperbuyTextView tvNewHandRemind, @NonNull SuperbuyTextView tvReActive,
      @NonNull SuperbuyTextView tvReRegister, @NonNull SuperbuyTextView tvReRegister1,
      @NonNull SuperbuyTextView tvReRegister2, @NonNull SuperbuyTextView tvTip1,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.ivVerificationEmail = ivVerificationEmail;
    this.tvActive = tvActive;
    this.tvLogin = tvLogin;
    this.tvNewHandRemind = tvNewHandRemind;
    this.tvReActive = tvReActive;
    this.tvReRegister = tvReRegister;
    this.tvReRegister1 = tvReRegister1;
    this.tvReRegister2 = tvReRegister2;
    this.tvTip1 = tvTip1;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it happens separately and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_success_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root; the eleven lookups run from common_action_bar to v_center, and
   * any null result ends the process with an exception naming that id.
   */
  @NonNull
  public static ActivityRegisterSuccess2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps past the return to the throw, with id left at the failed lookup. For example,
    // if tv_re_register_1 is absent, tv_re_register_2, tv_tip_1 and v_center are never searched.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.iv_verification_email;
      ImageView ivVerificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationEmail == null) {
        break missingId;
      }

      id = R.id.tv_active;
      SuperbuyTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_login;
      SuperbuyTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_new_hand_remind;
      SuperbuyTextView tvNewHandRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHandRemind == null) {
        break missingId;
      }

      id = R.id.tv_re_active;
      SuperbuyTextView tvReActive = ViewBindings.findChildViewById(rootView, id);
      if (tvReActive == null) {
        break missingId;
      }

      id = R.id.tv_re_register;
      SuperbuyTextView tvReRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister == null) {
        break missingId;
      }

      id = R.id.tv_re_register_1;
      SuperbuyTextView tvReRegister1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister1 == null) {
        break missingId;
      }

      id = R.id.tv_re_register_2;
      SuperbuyTextView tvReRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReRegister2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      SuperbuyTextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      return new ActivityRegisterSuccess2Binding((LinearLayout) rootView, commonActionBar,
          ivVerificationEmail, tvActive, tvLogin, tvNewHandRemind, tvReActive, tvReRegister,
          tvReRegister1, tvReRegister2, tvTip1, vCenter);
    }
    // getResourceName yields a name like one ending in id/tv_tip_1, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
