/*
 * Holds one inflated bank-address settings layout and gives typed, non-null access to its root
 * LinearLayout and 16 child views. The two inflate methods both end in bind, and bind can also be
 * given a view that was inflated elsewhere. bind looks each child up by id in a fixed order, then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. All references are final, so each field points at the same view for the
 * binding's whole life.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityUnionEnBankAddressSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind ensures it is the same view whose descendants fill the
   * public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etBankDetailAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etSwift;

  @NonNull
  public final EditText etUserDetailAddress;

  @NonNull
  public final RelativeLayout rlBankArea;

  @NonNull
  public final RelativeLayout rlUserArea;

  @NonNull
  public final SuperbuyTextView tv1;

  @NonNull
  public final SuperbuyTextView tv2;

  @NonNull
  public final SuperbuyTextView tv3;

  @NonNull
  public final SuperbuyTextView tv4;

  @NonNull
  public final SuperbuyTextView tv5;

  @NonNull
  public final SuperbuyTextView tv6;

  @NonNull
  public final SuperbuyTextView tvBankArea;

  @NonNull
  public final SuperbuyTextView tvNext;

  @NonNull
  public final SuperbuyTextView tvUserArea;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it just stores the references.
   */
  private ActivityUnionEnBankAddressSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etBankDetailAddress,
      @NonNull EditText etBankName, @NonNull EditText etSwift, @NonNull EditText etUserDetailAddress,
      @NonNull RelativeLayout rlBankArea, @NonNull RelativeLayout rlUserArea,
      @NonNull SuperbuyTextView tv1, @NonNull SuperbuyTextView tv2, @NonNull SuperbuyTextView tv3,
      @NonNull SuperbuyTextView tv4, @NonNull SuperbuyTextView tv5, @NonNull SuperbuyTextView tv6,
      @NonNull SuperbuyTextView tvBankArea, @NonNull SuperbuyTextView tvNext,
      @NonNull SuperbuyTextView tvUserArea) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.etBankDetailAddress = etBankDetailAddress;
    this.etBankName = etBankName;
    this.etSwift = etSwift;
    this.etUserDetailAddress = etUserDetailAddress;
    this.rlBankArea = rlBankArea;
    this.rlUserArea = rlUserArea;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBankArea = tvBankArea;
    this.tvNext = tvNext;
    this.tvUserArea = tvUserArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so this call returns the new root rather than the parent, which bind needs.
    // attachToParent may be true only with a non-null parent, since the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.activity_union_en_bank_address_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionEnBankAddressSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      // The lookup is typed by the local variable, so a view under this id that is not a
      // CommonActionBar causes a ClassCastException rather than a null result.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_bank_detail_address;
      EditText etBankDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBankDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_swift;
      EditText etSwift = ViewBindings.findChildViewById(rootView, id);
      if (etSwift == null) {
        break missingId;
      }

      id = R.id.et_user_detail_address;
      EditText etUserDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUserDetailAddress == null) {
        break missingId;
      }

      id = R.id.rl_bank_area;
      RelativeLayout rlBankArea = ViewBindings.findChildViewById(rootView, id);
      if (rlBankArea == null) {
        break missingId;
      }

      id = R.id.rl_user_area;
      RelativeLayout rlUserArea = ViewBindings.findChildViewById(rootView, id);
      if (rlUserArea == null) {
        break missingId;
      }

      id = R.id.tv_1;
      SuperbuyTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      SuperbuyTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      SuperbuyTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      SuperbuyTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      SuperbuyTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      SuperbuyTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_bank_area;
      SuperbuyTextView tvBankArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBankArea == null) {
        break missingId;
      }

      id = R.id.tv_next;
      SuperbuyTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_user_area;
      SuperbuyTextView tvUserArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUserArea == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityUnionEnBankAddressSettingBinding((LinearLayout) rootView, commonActionBar,
          etBankDetailAddress, etBankName, etSwift, etUserDetailAddress, rlBankArea, rlUserArea,
          tv1, tv2, tv3, tv4, tv5, tv6, tvBankArea, tvNext, tvUserArea);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message ends in something like id/et_bank_name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
