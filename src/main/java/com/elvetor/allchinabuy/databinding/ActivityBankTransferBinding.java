/*
 * Binds the activity_bank_transfer layout: eleven plain child views plus two included sub-layouts,
 * which are wrapped in their own binding classes. The inflate methods inflate the layout and pass
 * its root to bind, which checks the ids in a fixed order and calls the private constructor only
 * when all of them are found. A missing plain view or included root ends binding with a
 * NullPointerException naming its id; a failure inside a nested bind propagates from that call
 * instead.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityBankTransferBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and non-null once bind returns a binding.
   */
  @NonNull
  public final LinearLayout linDiscountRemind;

  @NonNull
  public final LinearLayout linStep2;

  @NonNull
  public final LinearLayout linStep3;

  @NonNull
  public final LinearLayout llOldPayeeInfo;

  @NonNull
  public final LinearLayout llPayeeInfo;

  @NonNull
  public final RadioButton radioBtnFillInManually;

  @NonNull
  public final RadioButton radioBtnUploadPhoto;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relChooseCurrency;

  @NonNull
  public final SuperbuyTextView tvCurrency;

  @NonNull
  public final SuperbuyTextView tvRemind;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewFillInManuallyBinding viewTransferFillInManually;

  @NonNull
  public final ViewUploadPhotoBinding viewUploadPhoto;

  /**
   * Private; it stores the views and nested bindings as given, and bind has already checked that
   * none is null.
   */
  private ActivityBankTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDiscountRemind, @NonNull LinearLayout linStep2,
      @NonNull LinearLayout linStep3, @NonNull LinearLayout llOldPayeeInfo,
      @NonNull LinearLayout llPayeeInfo, @NonNull RadioButton radioBtnFillInManually,
      @NonNull RadioButton radioBtnUploadPhoto, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout relChooseCurrency, @NonNull SuperbuyTextView tvCurrency,
      @NonNull SuperbuyTextView tvRemind,
      @NonNull ViewFillInManuallyBinding viewTransferFillInManually,
      @NonNull ViewUploadPhotoBinding viewUploadPhoto) {
    this.rootView = rootView;
    this.linDiscountRemind = linDiscountRemind;
    this.linStep2 = linStep2;
    this.linStep3 = linStep3;
    this.llOldPayeeInfo = llOldPayeeInfo;
    this.llPayeeInfo = llPayeeInfo;
    this.radioBtnFillInManually = radioBtnFillInManually;
    this.radioBtnUploadPhoto = radioBtnUploadPhoto;
    this.radioGroup = radioGroup;
    this.relChooseCurrency = relChooseCurrency;
    this.tvCurrency = tvCurrency;
    this.tvRemind = tvRemind;
    this.viewTransferFillInManually = viewTransferFillInManually;
    this.viewUploadPhoto = viewUploadPhoto;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes stay unresolved.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, which bind needs; attaching
   * is then done by hand, and parent must be non-null when attachToParent is true or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched in field order and the first null stops the search; e.g. if radio_group is
   * absent, the seven ids before it are found, id stays R.id.radio_group, and rel_choose_currency
   * and the included layouts are never looked up.
   */
  @NonNull
  public static ActivityBankTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_discount_remind;
      LinearLayout linDiscountRemind = ViewBindings.findChildViewById(rootView, id);
      if (linDiscountRemind == null) {
        break missingId;
      }

      id = R.id.lin_step2;
      LinearLayout linStep2 = ViewBindings.findChildViewById(rootView, id);
      if (linStep2 == null) {
        break missingId;
      }

      id = R.id.lin_step3;
      LinearLayout linStep3 = ViewBindings.findChildViewById(rootView, id);
      if (linStep3 == null) {
        break missingId;
      }

      id = R.id.ll_old_payee_info;
      LinearLayout llOldPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOldPayeeInfo == null) {
        break missingId;
      }

      id = R.id.ll_payee_info;
      LinearLayout llPayeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayeeInfo == null) {
        break missingId;
      }

      id = R.id.radio_btn_fill_in_manually;
      RadioButton radioBtnFillInManually = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFillInManually == null) {
        break missingId;
      }

      id = R.id.radio_btn_upload_photo;
      RadioButton radioBtnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rel_choose_currency;
      RelativeLayout relChooseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (relChooseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      SuperbuyTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      SuperbuyTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view_transfer_fill_in_manually;
      // Taken as a plain View because it is only passed on to the nested binding.
      View viewTransferFillInManually = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferFillInManually == null) {
        break missingId;
      }
      // The nested bind runs before view_upload_photo is looked up, and any exception it throws
      // leaves this method directly, without the missingId message.
      ViewFillInManuallyBinding binding_viewTransferFillInManually = ViewFillInManuallyBinding.bind(viewTransferFillInManually);

      id = R.id.view_upload_photo;
      View viewUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadPhoto == null) {
        break missingId;
      }
      ViewUploadPhotoBinding binding_viewUploadPhoto = ViewUploadPhotoBinding.bind(viewUploadPhoto);

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after every lookup succeeded.
      return new ActivityBankTransferBinding((LinearLayout) rootView, linDiscountRemind, linStep2,
          linStep3, llOldPayeeInfo, llPayeeInfo, radioBtnFillInManually, radioBtnUploadPhoto,
          radioGroup, relChooseCurrency, tvCurrency, tvRemind, binding_viewTransferFillInManually,
          binding_viewUploadPhoto);
    }
    // Reached only through a break, so id holds the first id that was not found, and the resource
    // name puts it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
