/*
 * Looks up eleven child views of the activity_apply_withdrawals layout and keeps them, with the
 * RelativeLayout root, as final fields of a ViewBinding. The inflate methods inflate the layout
 * and pass the root to bind, which alone calls the private constructor and checks the ids in a
 * fixed order. A missing view stops binding at once with a NullPointerException that names it, so
 * a returned binding has no null fields.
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

public final class ActivityApplyWithdrawalsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to RelativeLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once, and only after bind has found all eleven views.
   */
  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editApplyMoney;

  @NonNull
  public final LinearLayout linSuccess;

  @NonNull
  public final LinearLayout linWithdrawalsForAll;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final SuperbuyTextView tvApply;

  @NonNull
  public final SuperbuyTextView tvApplyForAllMoney;

  @NonNull
  public final SuperbuyTextView tvApplyForCashTip;

  @NonNull
  public final SuperbuyTextView tvEnterErrorRemind;

  @NonNull
  public final SuperbuyTextView tvWalletCanWithdrawals;

  /**
   * Private; it copies its arguments without checks and depends on bind to have rejected nulls.
   */
  private ActivityApplyWithdrawalsBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editApplyMoney,
      @NonNull LinearLayout linSuccess, @NonNull LinearLayout linWithdrawalsForAll,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout relHead,
      @NonNull SuperbuyTextView tvApply, @NonNull SuperbuyTextView tvApplyForAllMoney,
      @NonNull SuperbuyTextView tvApplyForCashTip, @NonNull SuperbuyTextView tvEnterErrorRemind,
      @NonNull SuperbuyTextView tvWalletCanWithdrawals) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editApplyMoney = editApplyMoney;
    this.linSuccess = linSuccess;
    this.linWithdrawalsForAll = linWithdrawalsForAll;
    this.relContent = relContent;
    this.relHead = relHead;
    this.tvApply = tvApply;
    this.tvApplyForAllMoney = tvApplyForAllMoney;
    this.tvApplyForCashTip = tvApplyForCashTip;
    this.tvEnterErrorRemind = tvEnterErrorRemind;
    this.tvWalletCanWithdrawals = tvWalletCanWithdrawals;
  }

  /**
   * Returns the same view that was given to bind, with its RelativeLayout type kept.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityApplyWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflate call so that it returns the layout root and not the
   * parent; the root is then attached by hand. parent must be non-null when attachToParent is
   * true, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityApplyWithdrawalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_withdrawals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null; e.g. if rel_head is absent, the five
   * ids before it are found, id is left at R.id.rel_head, and tv_apply and the later ids are never
   * searched.
   */
  @NonNull
  public static ActivityApplyWithdrawalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_apply_money;
      EditText editApplyMoney = ViewBindings.findChildViewById(rootView, id);
      if (editApplyMoney == null) {
        break missingId;
      }

      id = R.id.lin_success;
      LinearLayout linSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linSuccess == null) {
        break missingId;
      }

      id = R.id.lin_withdrawals_for_all;
      LinearLayout linWithdrawalsForAll = ViewBindings.findChildViewById(rootView, id);
      if (linWithdrawalsForAll == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      SuperbuyTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_all_money;
      SuperbuyTextView tvApplyForAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_apply_for_cash_tip;
      SuperbuyTextView tvApplyForCashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyForCashTip == null) {
        break missingId;
      }

      id = R.id.tv_enter_error_remind;
      SuperbuyTextView tvEnterErrorRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterErrorRemind == null) {
        break missingId;
      }

      id = R.id.tv_wallet_can_withdrawals;
      SuperbuyTextView tvWalletCanWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCanWithdrawals == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a RelativeLayout, even if
      // every child was found.
      return new ActivityApplyWithdrawalsBinding((RelativeLayout) rootView, actionbar,
          editApplyMoney, linSuccess, linWithdrawalsForAll, relContent, relHead, tvApply,
          tvApplyForAllMoney, tvApplyForCashTip, tvEnterErrorRemind, tvWalletCanWithdrawals);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
