/*
 * Looks up fifteen child views of the activity_apply_return_goods layout by id and keeps them,
 * with the LinearLayout root, as final fields of one ViewBinding object. Both inflate methods
 * inflate the layout and pass its root to bind, and bind is the only caller of the private
 * constructor, so it can also be used on a view that is already inflated. bind checks the ids in a
 * fixed order and throws on the first one it cannot find, so a binding it returns has every field
 * set.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.view.CommonTipView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityApplyReturnGoodsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is non-null, because bind calls
   * the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final CommonTipView commonTipView;

  @NonNull
  public final EditText etReturnReason;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlSelectReason;

  @NonNull
  public final SuperbuyTextView tvChange;

  @NonNull
  public final SuperbuyTextView tvChangeReturnActiveTip;

  @NonNull
  public final SuperbuyTextView tvCommit;

  @NonNull
  public final SuperbuyTextView tvGoodsName;

  @NonNull
  public final SuperbuyTextView tvNum;

  @NonNull
  public final SuperbuyTextView tvReason;

  @NonNull
  public final SuperbuyTextView tvRemind;

  @NonNull
  public final SuperbuyTextView tvReturn;

  @NonNull
  public final SuperbuyTextView tvServiceRemark;

  /**
   * Private, so a binding can come only from bind or the inflate methods that call it; it stores
   * its arguments without checks and relies on bind having rejected nulls.
   */
  private ActivityApplyReturnGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull CommonTipView commonTipView,
      @NonNull EditText etReturnReason, @NonNull ImageView ivGoods,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rlSelectReason,
      @NonNull SuperbuyTextView tvChange, @NonNull SuperbuyTextView tvChangeReturnActiveTip,
      @NonNull SuperbuyTextView tvCommit, @NonNull SuperbuyTextView tvGoodsName,
      @NonNull SuperbuyTextView tvNum, @NonNull SuperbuyTextView tvReason,
      @NonNull SuperbuyTextView tvRemind, @NonNull SuperbuyTextView tvReturn,
      @NonNull SuperbuyTextView tvServiceRemark) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.commonTipView = commonTipView;
    this.etReturnReason = etReturnReason;
    this.ivGoods = ivGoods;
    this.loadingLayout = loadingLayout;
    this.rlSelectReason = rlSelectReason;
    this.tvChange = tvChange;
    this.tvChangeReturnActiveTip = tvChangeReturnActiveTip;
    this.tvCommit = tvCommit;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvRemind = tvRemind;
    this.tvReturn = tvReturn;
    this.tvServiceRemark = tvServiceRemark;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards, because LayoutInflater returns
   * the parent rather than the new root when it attaches, and bind needs the new root. Passing
   * parent still lets the root take layout params from it. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityApplyReturnGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_return_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView and returns null when no view has the
   * id. The ids are tried in field order; e.g. if tv_goods_name is absent, the nine lookups before
   * it succeed, id stays R.id.tv_goods_name, and the method throws without looking up tv_num or
   * any later id.
   */
  @NonNull
  public static ActivityApplyReturnGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.common_tip_view;
      CommonTipView commonTipView = ViewBindings.findChildViewById(rootView, id);
      if (commonTipView == null) {
        break missingId;
      }

      id = R.id.et_return_reason;
      EditText etReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (etReturnReason == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_reason;
      RelativeLayout rlSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_change;
      SuperbuyTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_return_active_tip;
      SuperbuyTextView tvChangeReturnActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReturnActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperbuyTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      SuperbuyTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      SuperbuyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      SuperbuyTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      SuperbuyTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_return;
      SuperbuyTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_service_remark;
      SuperbuyTextView tvServiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityApplyReturnGoodsBinding((LinearLayout) rootView, commonActionBar,
          commonTipView, etReturnReason, ivGoods, loadingLayout, rlSelectReason, tvChange,
          tvChangeReturnActiveTip, tvCommit, tvGoodsName, tvNum, tvReason, tvRemind, tvReturn,
          tvServiceRemark);
    }
    // Turns the numeric id into its resource name, e.g. "com.elvetor.allchinabuy:id/tv_num", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
