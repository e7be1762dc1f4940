/*
 * Binds one inflated union home layout, giving typed, non-null references to its root LinearLayout
 * and 35 descendant views. Control enters through inflate, which creates the view tree and hands
 * it to bind, or directly through bind with a tree built elsewhere. bind resolves every id in a
 * fixed sequence and either builds the binding in one constructor call or throws, reporting the
 * first id it could not resolve. Nothing here changes after construction: each public field is
 * final, so a binding stays tied to the single view tree it was built from, and a new tree needs a
 * new bind call.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.refresh.SuperbuyRefreshView;
import com.superbuy.widget.roundimageview.RoundedImageView;
import com.superbuy.widget.superbuy.FontTextView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityUnionHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the view it is given to this type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExtensionMethod1;

  @NonNull
  public final ImageView imgExtensionMethod2;

  /**
   * The three line fields are held as plain View, so only base View methods such as visibility are
   * reachable without a cast, and bind accepts any view type under these ids.
   */
  @NonNull
  public final View lineErryDay;

  @NonNull
  public final View lineNewGuide;

  @NonNull
  public final View lineNewTask;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llUnionTaskList;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout relGotoGoodsExtension;

  @NonNull
  public final RelativeLayout relGotoLinkUserExtension;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlErryDay;

  @NonNull
  public final RelativeLayout rlNewGuide;

  @NonNull
  public final RelativeLayout rlNewTask;

  @NonNull
  public final RoundedImageView sdvHead;

  /**
   * Despite its name, the declared type is SuperbuyRefreshView, and bind fails with
   * ClassCastException if the view under swipe_refresh_layout is of another class.
   */
  @NonNull
  public final SuperbuyRefreshView swipeRefreshLayout;

  @NonNull
  public final SuperbuyTextView tvAwardRule;

  /**
   * The balance, frozen, name and usable-balance fields are FontTextView, while the other tv
   * fields are SuperbuyTextView. Changing a widget class in the layout therefore also means
   * changing the type here, in the constructor and in bind.
   */
  @NonNull
  public final FontTextView tvBalanceLastMonth;

  @NonNull
  public final FontTextView tvBalanceThisMonth;

  @NonNull
  public final SuperbuyTextView tvErryDay;

  @NonNull
  public final FontTextView tvExpectBalanceThisMonth;

  /**
   * Declared as ImageView despite the tv prefix, so only ImageView methods are available on it,
   * and the layout must hold an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView tvExperenceLevel;

  @NonNull
  public final SuperbuyTextView tvExperienceValue;

  @NonNull
  public final FontTextView tvFrozen;

  @NonNull
  public final SuperbuyTextView tvIncomeDetail;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final SuperbuyTextView tvNewGuide;

  @NonNull
  public final SuperbuyTextView tvNewTask;

  @NonNull
  public final SuperbuyTextView tvSetting;

  @NonNull
  public final SuperbuyTextView tvTitle;

  @NonNull
  public final FontTextView tvUsableBalance;

  @NonNull
  public final SuperbuyTextView tvWithdraw;

  /**
   * vFrozenDetail and vMyRewardDetail are also plain View, so any widget class under their ids
   * passes the lookup in bind.
   */
  @NonNull
  public final View vFrozenDetail;

  @NonNull
  public final View vMyRewardDetail;

  /**
   * Private, so every instance comes from bind after all lookups have passed. Many parameters
   * share a type, for example about a dozen SuperbuyTextView ones, so swapping two of them here or
   * in the call in bind would still compile but would store views in the wrong fields.
   */
  private ActivityUnionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExtensionMethod1, @NonNull ImageView imgExtensionMethod2,
      @NonNull View lineErryDay, @NonNull View lineNewGuide, @NonNull View lineNewTask,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llUnionTaskList,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout relGotoGoodsExtension,
      @NonNull RelativeLayout relGotoLinkUserExtension, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlErryDay,
      @NonNull RelativeLayout rlNewGuide, @NonNull RelativeLayout rlNewTask,
      @NonNull RoundedImageView sdvHead, @NonNull SuperbuyRefreshView swipeRefreshLayout,
      @NonNull SuperbuyTextView tvAwardRule, @NonNull FontTextView tvBalanceLastMonth,
      @NonNull FontTextView tvBalanceThisMonth, @NonNull SuperbuyTextView tvErryDay,
      @NonNull FontTextView tvExpectBalanceThisMonth, @NonNull ImageView tvExperenceLevel,
      @NonNull SuperbuyTextView tvExperienceValue, @NonNull FontTextView tvFrozen,
      @NonNull SuperbuyTextView tvIncomeDetail, @NonNull FontTextView tvName,
      @NonNull SuperbuyTextView tvNewGuide, @NonNull SuperbuyTextView tvNewTask,
      @NonNull SuperbuyTextView tvSetting, @NonNull SuperbuyTextView tvTitle,
      @NonNull FontTextView tvUsableBalance, @NonNull SuperbuyTextView tvWithdraw,
      @NonNull View vFrozenDetail, @NonNull View vMyRewardDetail) {
    this.rootView = rootView;
    this.imgExtensionMethod1 = imgExtensionMethod1;
    this.imgExtensionMethod2 = imgExtensionMethod2;
    this.lineErryDay = lineErryDay;
    this.lineNewGuide = lineNewGuide;
    this.lineNewTask = lineNewTask;
    this.llExperience = llExperience;
    this.llUnionTaskList = llUnionTaskList;
    this.loadingLayout = loadingLayout;
    this.relGotoGoodsExtension = relGotoGoodsExtension;
    this.relGotoLinkUserExtension = relGotoLinkUserExtension;
    this.rlAgreement = rlAgreement;
    this.rlBack = rlBack;
    this.rlErryDay = rlErryDay;
    this.rlNewGuide = rlNewGuide;
    this.rlNewTask = rlNewTask;
    this.sdvHead = sdvHead;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAwardRule = tvAwardRule;
    this.tvBalanceLastMonth = tvBalanceLastMonth;
    this.tvBalanceThisMonth = tvBalanceThisMonth;
    this.tvErryDay = tvErryDay;
    this.tvExpectBalanceThisMonth = tvExpectBalanceThisMonth;
    this.tvExperenceLevel = tvExperenceLevel;
    this.tvExperienceValue = tvExperienceValue;
    this.tvFrozen = tvFrozen;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvName = tvName;
    this.tvNewGuide = tvNewGuide;
    this.tvNewTask = tvNewTask;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvUsableBalance = tvUsableBalance;
    this.tvWithdraw = tvWithdraw;
    this.vFrozenDetail = vFrozenDetail;
    this.vMyRewardDetail = vMyRewardDetail;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to LinearLayout, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with that parent's layout params.
    // Attaching is kept false because an attaching inflate returns the parent, not the new root
    // that bind needs. The root is then added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_union_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.img_extension_method_1;
      // The result's type comes from the assignment target, so a view of the wrong class under
      // this id raises ClassCastException here instead of leaving a null.
      ImageView imgExtensionMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (imgExtensionMethod1 == null) {
        break missingId;
      }

      id = R.id.img_extension_method_2;
      ImageView imgExtensionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgExtensionMethod2 == null) {
        break missingId;
      }

      id = R.id.line_erry_day;
      // A plain View target accepts whatever widget is found, so for the three line ids only
      // absence, not type, can stop the bind.
      View lineErryDay = ViewBindings.findChildViewById(rootView, id);
      if (lineErryDay == null) {
        break missingId;
      }

      id = R.id.line_new_guide;
      View lineNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (lineNewGuide == null) {
        break missingId;
      }

      id = R.id.line_new_task;
      View lineNewTask = ViewBindings.findChildViewById(rootView, id);
      if (lineNewTask == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_union_task_list;
      LinearLayout llUnionTaskList = ViewBindings.findChildViewById(rootView, id);
      if (llUnionTaskList == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rel_goto_goods_extension;
      RelativeLayout relGotoGoodsExtension = ViewBindings.findChildViewById(rootView, id);
      if (relGotoGoodsExtension == null) {
        break missingId;
      }

      id = R.id.rel_goto_link_user_extension;
      RelativeLayout relGotoLinkUserExtension = ViewBindings.findChildViewById(rootView, id);
      if (relGotoLinkUserExtension == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_erry_day;
      RelativeLayout rlErryDay = ViewBindings.findChildViewById(rootView, id);
      if (rlErryDay == null) {
        break missingId;
      }

      id = R.id.rl_new_guide;
      RelativeLayout rlNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlNewGuide == null) {
        break missingId;
      }

      id = R.id.rl_new_task;
      RelativeLayout rlNewTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTask == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      RoundedImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SuperbuyRefreshView swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_award_rule;
      SuperbuyTextView tvAwardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardRule == null) {
        break missingId;
      }

      id = R.id.tv_balance_last_month;
      FontTextView tvBalanceLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_balance_this_month;
      FontTextView tvBalanceThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_erry_day;
      SuperbuyTextView tvErryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvErryDay == null) {
        break missingId;
      }

      id = R.id.tv_expect_balance_this_month;
      FontTextView tvExpectBalanceThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectBalanceThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_experence_level;
      // The ImageView target here means a text widget placed under tv_experence_level in the
      // layout would fail at this assignment.
      ImageView tvExperenceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvExperenceLevel == null) {
        break missingId;
      }

      id = R.id.tv_experience_value;
      SuperbuyTextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceValue == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      FontTextView tvFrozen = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_income_detail;
      SuperbuyTextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_guide;
      SuperbuyTextView tvNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGuide == null) {
        break missingId;
      }

      id = R.id.tv_new_task;
      SuperbuyTextView tvNewTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTask == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      SuperbuyTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperbuyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usable_balance;
      FontTextView tvUsableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      SuperbuyTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.v_frozen_detail;
      View vFrozenDetail = ViewBindings.findChildViewById(rootView, id);
      if (vFrozenDetail == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 35 lookups found a view of the
      // expected type.
      id = R.id.v_my_reward_detail;
      View vMyRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (vMyRewardDetail == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, so adding a view
      // means inserting it in the same position in the fields, the constructor signature, the
      // assignments and this call.
      return new ActivityUnionHomeBinding((LinearLayout) rootView, imgExtensionMethod1,
          imgExtensionMethod2, lineErryDay, lineNewGuide, lineNewTask, llExperience,
          llUnionTaskList, loadingLayout, relGotoGoodsExtension, relGotoLinkUserExtension,
          rlAgreement, rlBack, rlErryDay, rlNewGuide, rlNewTask, sdvHead, swipeRefreshLayout,
          tvAwardRule, tvBalanceLastMonth, tvBalanceThisMonth, tvErryDay, tvExpectBalanceThisMonth,
          tvExperenceLevel, tvExperienceValue, tvFrozen, tvIncomeDetail, tvName, tvNewGuide,
          tvNewTask, tvSetting, tvTitle, tvUsableBalance, tvWithdraw, vFrozenDetail,
          vMyRewardDetail);
    }
    // getResourceName gives the full package:id/entry name of the failing id, for example ending
    // in id/tv_usable_balance, which makes the message name the exact view. The same id variable
    // is reused by every lookup, so it always holds the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
