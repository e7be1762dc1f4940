/*
 * Looks up the two child views of the activity_bank_transfer_success layout and keeps them, with
 * the LinearLayout root, in a ViewBinding. The inflate methods inflate the layout and pass its
 * root to bind. bind calls the private constructor only after both views are found and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

import view.CommonShapeButton;

public final class ActivityBankTransferSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are non-null once bind has returned a binding.
   */
  @NonNull
  public final CommonShapeButton btnReturn;

  @NonNull
  public final SuperbuyTextView tvSuccessDec;

  private ActivityBankTransferSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonShapeButton btnReturn, @NonNull SuperbuyTextView tvSuccessDec) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.tvSuccessDec = tvSuccessDec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bank_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported; e.g. if btn_return is absent, id stays
   * R.id.btn_return and tv_success_dec is never searched.
   */
  @NonNull
  public static ActivityBankTransferSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_return;
      CommonShapeButton btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.tv_success_dec;
      SuperbuyTextView tvSuccessDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDec == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityBankTransferSuccessBinding((LinearLayout) rootView, btnReturn,
          tvSuccessDec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
