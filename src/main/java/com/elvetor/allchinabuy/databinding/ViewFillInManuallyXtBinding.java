/*
 * Wraps the view_fill_in_manually_xt layout, a LinearLayout root with four EditText inputs, a
 * commit TextView and a SuperbuyTextView, plus two ImageViews, a RelativeLayout and a second
 * TextView. Callers either inflate it or bind an existing tree, and both paths end in bind, which
 * resolves ten children by id in field order. Any absent child aborts the whole bind, so no partly
 * filled instance is returned.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ViewFillInManuallyXtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editBank;

  @NonNull
  public final EditText editFullName;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editOverseasOrderNo;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout relUploadPic;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final SuperbuyTextView tvCurrencyStep3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewFillInManuallyXtBinding(@NonNull LinearLayout rootView, @NonNull EditText editBank,
      @NonNull EditText editFullName, @NonNull EditText editMoney,
      @NonNull EditText editOverseasOrderNo, @NonNull ImageView imgDefault,
      @NonNull ImageView imgPic, @NonNull RelativeLayout relUploadPic,
      @NonNull TextView tvChangePic, @NonNull TextView tvCommit,
      @NonNull SuperbuyTextView tvCurrencyStep3) {
    this.rootView = rootView;
    this.editBank = editBank;
    this.editFullName = editFullName;
    this.editMoney = editMoney;
    this.editOverseasOrderNo = editOverseasOrderNo;
    this.imgDefault = imgDefault;
    this.imgPic = imgPic;
    this.relUploadPic = relUploadPic;
    this.tvChangePic = tvChangePic;
    this.tvCommit = tvCommit;
    this.tvCurrencyStep3 = tvCurrencyStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFillInManuallyXtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFillInManuallyXtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. Because attaching is done
    // by hand afterwards, attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_fill_in_manually_xt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFillInManuallyXtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      // The ten lookups run top to bottom and the first null ends the block. For example, if
      // img_pic is missing, the four EditText lookups and img_default have succeeded, id now holds
      // img_pic, and that name is the one in the exception.
      id = R.id.edit_bank;
      EditText editBank = ViewBindings.findChildViewById(rootView, id);
      if (editBank == null) {
        break missingId;
      }

      id = R.id.edit_full_name;
      EditText editFullName = ViewBindings.findChildViewById(rootView, id);
      if (editFullName == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_overseas_order_no;
      EditText editOverseasOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (editOverseasOrderNo == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_upload_pic;
      // The generic lookup result is cast to RelativeLayout on assignment, so a view with this id
      // but of another type fails with ClassCastException rather than the missing-view message.
      RelativeLayout relUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (relUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      TextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_currency_step3;
      SuperbuyTextView tvCurrencyStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyStep3 == null) {
        break missingId;
      }

      return new ViewFillInManuallyXtBinding((LinearLayout) rootView, editBank, editFullName,
          editMoney, editOverseasOrderNo, imgDefault, imgPic, relUploadPic, tvChangePic, tvCommit,
          tvCurrencyStep3);
    }
    // Runs only after a break. getResourceName turns the stored id into its full resource name for
    // the message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
