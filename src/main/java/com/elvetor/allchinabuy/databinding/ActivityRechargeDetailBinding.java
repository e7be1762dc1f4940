/*
 * Holds typed references to the root LinearLayout of R.layout.activity_recharge_detail and its
 * seventeen required child views, so callers never look them up by id themselves. The inflate
 * overloads build the view tree and pass it to bind, which resolves every child id once and then
 * calls the private constructor. bind can also be called on a tree that already exists. All fields
 * are final and are set only through bind, so each reference is non-null for the life of the
 * instance.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.home.customview.PromotionView;
import com.elvetor.allchinabuy.ui.views.ChooseItemView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.superbuy.widget.ClearEditText;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityRechargeDetailBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot hands it back so callers can
   * attach or display the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final ChooseItemView chooseItemViewInstruction;

  @NonNull
  public final ChooseItemView chooseItemViewPrice;

  @NonNull
  public final ClearEditText editEnterRealName;

  @NonNull
  public final ClearEditText editEnterZhifubaoAccount;

  @NonNull
  public final ClearEditText editEnterZhifubaoAccountAgain;

  @NonNull
  public final PromotionView layoutPromotion;

  @NonNull
  public final LinearLayout linPreferential;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final SuperbuyTextView tvAccount;

  @NonNull
  public final SuperbuyTextView tvAccountAgain;

  @NonNull
  public final SuperbuyTextView tvPreferentialPrice;

  @NonNull
  public final SuperbuyTextView tvRealName;

  @NonNull
  public final SuperbuyTextView tvRechargeDetailCommit;

  @NonNull
  public final SuperbuyTextView tvRechargeDetailPrice;

  /**
   * Keeps the stub as found at bind time; once ViewStub.inflate() runs, the stub removes itself
   * from its parent, so the inflated content must be taken from inflate()'s return value rather
   * than from this field.
   */
  @NonNull
  public final ViewStub viewStubPaySuccess;

  /**
   * Private so instances come only from bind, which passes each argument after a null check.
   * Several parameters share a type (two ChooseItemView, three ClearEditText, six
   * SuperbuyTextView), so a swapped argument in bind would still compile; keep the order in step
   * with bind's return statement.
   */
  private ActivityRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull ChooseItemView chooseItemViewInstruction,
      @NonNull ChooseItemView chooseItemViewPrice, @NonNull ClearEditText editEnterRealName,
      @NonNull ClearEditText editEnterZhifubaoAccount,
      @NonNull ClearEditText editEnterZhifubaoAccountAgain, @NonNull PromotionView layoutPromotion,
      @NonNull LinearLayout linPreferential, @NonNull LoadingLayout loadingLayout,
      @NonNull StickyRestUserView stickyRestView, @NonNull SuperbuyTextView tvAccount,
      @NonNull SuperbuyTextView tvAccountAgain, @NonNull SuperbuyTextView tvPreferentialPrice,
      @NonNull SuperbuyTextView tvRealName, @NonNull SuperbuyTextView tvRechargeDetailCommit,
      @NonNull SuperbuyTextView tvRechargeDetailPrice, @NonNull ViewStub viewStubPaySuccess) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.chooseItemViewInstruction = chooseItemViewInstruction;
    this.chooseItemViewPrice = chooseItemViewPrice;
    this.editEnterRealName = editEnterRealName;
    this.editEnterZhifubaoAccount = editEnterZhifubaoAccount;
    this.editEnterZhifubaoAccountAgain = editEnterZhifubaoAccountAgain;
    this.layoutPromotion = layoutPromotion;
    this.linPreferential = linPreferential;
    this.loadingLayout = loadingLayout;
    this.stickyRestView = stickyRestView;
    this.tvAccount = tvAccount;
    this.tvAccountAgain = tvAccountAgain;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvRealName = tvRealName;
    this.tvRechargeDetailCommit = tvRechargeDetailCommit;
    this.tvRechargeDetailPrice = tvRechargeDetailPrice;
    this.viewStubPaySuccess = viewStubPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from any container until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from the
    // parent's type without adding the view. When attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_recharge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check applies to freshly inflated and
    // pre-built trees.
    return bind(root);
  }

  /**
   * Resolves every required child among rootView's descendants and fails on the first one absent;
   * rootView itself must be a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityRechargeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this labeled block with id still holding the lookup that just failed,
    // skipping the return and falling to the throw below. Later ids are never checked, so a layout
    // lacking both tv_account and tv_real_name reports only tv_account.
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.chooseItemView_instruction;
      ChooseItemView chooseItemViewInstruction = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemViewInstruction == null) {
        break missingId;
      }

      id = R.id.chooseItemView_price;
      ChooseItemView chooseItemViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemViewPrice == null) {
        break missingId;
      }

      id = R.id.edit_enter_real_name;
      ClearEditText editEnterRealName = ViewBindings.findChildViewById(rootView, id);
      if (editEnterRealName == null) {
        break missingId;
      }

      id = R.id.edit_enter_zhifubao_account;
      ClearEditText editEnterZhifubaoAccount = ViewBindings.findChildViewById(rootView, id);
      if (editEnterZhifubaoAccount == null) {
        break missingId;
      }

      id = R.id.edit_enter_zhifubao_account_again;
      ClearEditText editEnterZhifubaoAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (editEnterZhifubaoAccountAgain == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      PromotionView layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.lin_preferential;
      LinearLayout linPreferential = ViewBindings.findChildViewById(rootView, id);
      if (linPreferential == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.tv_account;
      SuperbuyTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_again;
      SuperbuyTextView tvAccountAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAgain == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      SuperbuyTextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      SuperbuyTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail_commit;
      SuperbuyTextView tvRechargeDetailCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetailCommit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail_price;
      SuperbuyTextView tvRechargeDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetailPrice == null) {
        break missingId;
      }

      id = R.id.viewStub_paySuccess;
      ViewStub viewStubPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPaySuccess == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the unchecked cast relies on the
      // layout's root element being a LinearLayout, as getRoot's return type also assumes.
      return new ActivityRechargeDetailBinding((LinearLayout) rootView, actionbar,
          chooseItemViewInstruction, chooseItemViewPrice, editEnterRealName,
          editEnterZhifubaoAccount, editEnterZhifubaoAccountAgain, layoutPromotion,
          linPreferential, loadingLayout, stickyRestView, tvAccount, tvAccountAgain,
          tvPreferentialPrice, tvRealName, tvRechargeDetailCommit, tvRechargeDetailPrice,
          viewStubPaySuccess);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/loading_layout when that child is absent. An id unknown to these resources
    // would make it throw Resources.NotFoundException instead of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
