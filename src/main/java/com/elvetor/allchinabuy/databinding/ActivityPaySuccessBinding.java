/*
 * Gives typed, non-null access to the sixteen named child views of the pay success layout, five of
 * which are ViewStub placeholders whose content is inflated later on demand. Callers obtain an
 * instance from an inflate overload or from bind; inflate delegates to bind, which resolves every
 * child in declaration order and builds the object only when all are present. The first missing
 * child stops the lookup and is reported by ID in a NullPointerException, so a layout change that
 * drops or renames an ID fails here rather than later at use.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to RelativeLayout, so a layout
   * whose root has another type throws ClassCastException during bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SuperbuyTextView paySuccessBtn;

  @NonNull
  public final ImageView paySuccessImgProcess;

  @NonNull
  public final SuperbuyTextView paySuccessTextReminder;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ScrollView scrollViewPaySuccess;

  @NonNull
  public final SuperbuyTextView textTitle;

  @NonNull
  public final SuperbuyTextView tvGoBack;

  @NonNull
  public final SuperbuyTextView tvPaySuccessActiveTip;

  @NonNull
  public final SuperbuyTextView tvPaysuccessTitle;

  @NonNull
  public final SuperbuyTextView tvPromoterShare;

  /**
   * This and the other ViewStub fields keep pointing at the stub itself: ViewStub.inflate() swaps
   * the stub out of its parent for the inflated view, so these fields never reference the inflated
   * content, and a second inflate() on the same stub throws IllegalStateException because it no
   * longer has a parent.
   */
  @NonNull
  public final ViewStub viewStubCarVirtualGoodsPaySuccess;

  @NonNull
  public final ViewStub viewStubPkgSupplementPaySuccess;

  @NonNull
  public final ViewStub viewStubRechargePaySuccess;

  @NonNull
  public final ViewStub viewStubRechargeVirtualGoodsPaySuccess;

  @NonNull
  public final ViewStub viewStubStorageIncreaseServicePaySuccess;

  /**
   * Private, so bind is the only way to create an instance, which keeps every public field
   * non-null as annotated.
   */
  private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull SuperbuyTextView paySuccessBtn, @NonNull ImageView paySuccessImgProcess,
      @NonNull SuperbuyTextView paySuccessTextReminder, @NonNull RelativeLayout relTitle,
      @NonNull ScrollView scrollViewPaySuccess, @NonNull SuperbuyTextView textTitle,
      @NonNull SuperbuyTextView tvGoBack, @NonNull SuperbuyTextView tvPaySuccessActiveTip,
      @NonNull SuperbuyTextView tvPaysuccessTitle, @NonNull SuperbuyTextView tvPromoterShare,
      @NonNull ViewStub viewStubCarVirtualGoodsPaySuccess,
      @NonNull ViewStub viewStubPkgSupplementPaySuccess,
      @NonNull ViewStub viewStubRechargePaySuccess,
      @NonNull ViewStub viewStubRechargeVirtualGoodsPaySuccess,
      @NonNull ViewStub viewStubStorageIncreaseServicePaySuccess) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.paySuccessBtn = paySuccessBtn;
    this.paySuccessImgProcess = paySuccessImgProcess;
    this.paySuccessTextReminder = paySuccessTextReminder;
    this.relTitle = relTitle;
    this.scrollViewPaySuccess = scrollViewPaySuccess;
    this.textTitle = textTitle;
    this.tvGoBack = tvGoBack;
    this.tvPaySuccessActiveTip = tvPaySuccessActiveTip;
    this.tvPaysuccessTitle = tvPaysuccessTitle;
    this.tvPromoterShare = tvPromoterShare;
    this.viewStubCarVirtualGoodsPaySuccess = viewStubCarVirtualGoodsPaySuccess;
    this.viewStubPkgSupplementPaySuccess = viewStubPkgSupplementPaySuccess;
    this.viewStubRechargePaySuccess = viewStubRechargePaySuccess;
    this.viewStubRechargeVirtualGoodsPaySuccess = viewStubRechargeVirtualGoodsPaySuccess;
    this.viewStubStorageIncreaseServicePaySuccess = viewStubStorageIncreaseServicePaySuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with no parent the root's own layout attributes are not
    // turned into layout params, so the caller supplies them when it later adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build matching layout
    // params; the explicit addView below then attaches when asked, and bind runs either way on the
    // same root.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break skips the return, so only a fully resolved set of views reaches
    // the constructor; each step records its ID in id, searches, and breaks on null. For example,
    // if scrollView_paySuccess is missing, the five lookups before it succeed, the ten after it
    // are skipped, and control reaches the code after the block with id equal to
    // R.id.scrollView_paySuccess.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pay_success_btn;
      SuperbuyTextView paySuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessBtn == null) {
        break missingId;
      }

      id = R.id.pay_success_img_process;
      ImageView paySuccessImgProcess = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessImgProcess == null) {
        break missingId;
      }

      id = R.id.pay_success_text_reminder;
      SuperbuyTextView paySuccessTextReminder = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTextReminder == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scrollView_paySuccess;
      ScrollView scrollViewPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPaySuccess == null) {
        break missingId;
      }

      id = R.id.text_title;
      SuperbuyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      SuperbuyTextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_pay_success_active_tip;
      SuperbuyTextView tvPaySuccessActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySuccessActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_paysuccess_title;
      SuperbuyTextView tvPaysuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaysuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_promoter_share;
      SuperbuyTextView tvPromoterShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoterShare == null) {
        break missingId;
      }

      id = R.id.viewStub_car_virtual_goods_paySuccess;
      ViewStub viewStubCarVirtualGoodsPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubCarVirtualGoodsPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_pkg_supplement_paySuccess;
      ViewStub viewStubPkgSupplementPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubPkgSupplementPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_recharge_paySuccess;
      ViewStub viewStubRechargePaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRechargePaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_recharge_virtual_goods_paySuccess;
      ViewStub viewStubRechargeVirtualGoodsPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRechargeVirtualGoodsPaySuccess == null) {
        break missingId;
      }

      id = R.id.viewStub_storage_increase_service_paySuccess;
      ViewStub viewStubStorageIncreaseServicePaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewStubStorageIncreaseServicePaySuccess == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; arguments follow the
      // constructor's parameter order, so adding a view means changing the fields, the constructor
      // and this call together.
      return new ActivityPaySuccessBinding((RelativeLayout) rootView, imgBack, paySuccessBtn,
          paySuccessImgProcess, paySuccessTextReminder, relTitle, scrollViewPaySuccess, textTitle,
          tvGoBack, tvPaySuccessActiveTip, tvPaysuccessTitle, tvPromoterShare,
          viewStubCarVirtualGoodsPaySuccess, viewStubPkgSupplementPaySuccess,
          viewStubRechargePaySuccess, viewStubRechargeVirtualGoodsPaySuccess,
          viewStubStorageIncreaseServicePaySuccess);
    }
    // Only the first missing ID is reported, so several absent views surface one at a time;
    // getResourceName renders the ID as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
