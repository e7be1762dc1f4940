/*
 * Binds the five required child views of the old pay password verification layout to typed final
 * fields. Each inflate overload hands its root to bind, which resolves the children in a fixed
 * order and constructs the binding only after every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordBordView;
import com.elvetor.allchinabuy.ui.views.pay.PayPasswordView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityPayVerifyOldPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PayPasswordView payPwdView;

  @NonNull
  public final PayPasswordBordView ppbv;

  @NonNull
  public final SuperbuyTextView tvCurrentUser;

  @NonNull
  public final SuperbuyTextView tvTip;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityPayVerifyOldPayPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PayPasswordView payPwdView,
      @NonNull PayPasswordBordView ppbv, @NonNull SuperbuyTextView tvCurrentUser,
      @NonNull SuperbuyTextView tvTip) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.payPwdView = payPwdView;
    this.ppbv = ppbv;
    this.tvCurrentUser = tvCurrentUser;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and its own layout
    // attributes are not turned into layout params; the caller provides those when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_verify_old_pay_pwd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVerifyOldPayPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves it on the missing one; e.g. if
    // common_action_bar is present but pay_pwd_view is not, the block is left at the second lookup
    // and the message names pay_pwd_view.
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.pay_pwd_view;
      PayPasswordView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.ppbv;
      PayPasswordBordView ppbv = ViewBindings.findChildViewById(rootView, id);
      if (ppbv == null) {
        break missingId;
      }

      id = R.id.tv_current_user;
      SuperbuyTextView tvCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUser == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      SuperbuyTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityPayVerifyOldPayPwdBinding((LinearLayout) rootView, commonActionBar,
          payPwdView, ppbv, tvCurrentUser, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
