/*
 * Binds the item_pending_order layout, a LinearLayout root with two images, an OrderOpView and
 * three text views. inflate creates the tree from R.layout.item_pending_order and passes it to
 * bind. bind resolves the six children in field order and stops at the first one that is absent.
 * Only a full set reaches the private constructor, so every public field is non-null afterwards.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.widget.OrderOpView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ItemPendingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Typed as OrderOpView, so a view of another class under op_view fails the cast in bind instead
   * of being reported as missing.
   */
  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final SuperbuyTextView tvDetail;

  @NonNull
  public final SuperbuyTextView tvGoodsName;

  @NonNull
  public final SuperbuyTextView tvGoodsStatus;

  private ItemPendingOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFrom,
      @NonNull ImageView ivGoods, @NonNull OrderOpView opView, @NonNull SuperbuyTextView tvDetail,
      @NonNull SuperbuyTextView tvGoodsName, @NonNull SuperbuyTextView tvGoodsStatus) {
    this.rootView = rootView;
    this.ivFrom = ivFrom;
    this.ivGoods = ivGoods;
    this.opView = opView;
    this.tvDetail = tvDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStatus = tvGoodsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no layout params are created for the root and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return parent instead of the
    // item's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_pending_order, parent, false);
    // The view is added before bind runs, so if bind throws, the root stays attached to parent; a
    // null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrderBinding bind(@NonNull View rootView) {

    // Holds the id of the lookup in progress, so after a break it is the id of the first missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      SuperbuyTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      SuperbuyTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      SuperbuyTextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      return new ItemPendingOrderBinding((LinearLayout) rootView, ivFrom, ivGoods, opView, tvDetail,
          tvGoodsName, tvGoodsStatus);
    }
    // getResourceName turns the id into a package:id/entry name; for example, the name ends in
    // id/op_view when op_view is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
