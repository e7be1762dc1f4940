/*
 * Binds the activity_confirm_order_info layout to typed fields: the action bar, loading and
 * refresh containers, the two linear rows, the operation view and the status and title texts. A
 * caller inflates through either inflate overload or wraps an existing tree with bind; both paths
 * check that all ten children exist before building the object. The instance then shares these
 * references and the RelativeLayout root with whatever screen uses it.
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
import com.elvetor.allchinabuy.ui.widget.OrderOpView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.refresh.SuperbuyRefreshView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityConfirmOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OrderOpView opView;

  @NonNull
  public final SuperbuyRefreshView refreshView;

  @NonNull
  public final SuperbuyTextView tvCopy;

  @NonNull
  public final SuperbuyTextView tvOrderTitle;

  /**
   * The field is typed ImageView, so callers set a drawable on it rather than text, and the layout
   * must hold an ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView tvShopFrom;

  @NonNull
  public final SuperbuyTextView tvStatus;

  private ActivityConfirmOrderInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llItem, @NonNull LoadingLayout loadingLayout,
      @NonNull OrderOpView opView, @NonNull SuperbuyRefreshView refreshView,
      @NonNull SuperbuyTextView tvCopy, @NonNull SuperbuyTextView tvOrderTitle,
      @NonNull ImageView tvShopFrom, @NonNull SuperbuyTextView tvStatus) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.llBottom = llBottom;
    this.llItem = llItem;
    this.loadingLayout = loadingLayout;
    this.opView = opView;
    this.refreshView = refreshView;
    this.tvCopy = tvCopy;
    this.tvOrderTitle = tvOrderTitle;
    this.tvShopFrom = tvShopFrom;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation so that bind always receives the inflated
    // layout root rather than the parent. A non-null parent is required when it is true.
    View root = inflater.inflate(R.layout.activity_confirm_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the constructor call to the error path below. The error names
    // whichever id was assigned last. For example, with refresh_view absent, the first five
    // lookups pass, id becomes R.id.refresh_view, and the message names that id.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.op_view;
      OrderOpView opView = ViewBindings.findChildViewById(rootView, id);
      if (opView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SuperbuyRefreshView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      SuperbuyTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      SuperbuyTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_from;
      ImageView tvShopFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvShopFrom == null) {
        break missingId;
      }

      id = R.id.tv_status;
      SuperbuyTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root element to be a
      // RelativeLayout.
      return new ActivityConfirmOrderInfoBinding((RelativeLayout) rootView, actionBar, llBottom,
          llItem, loadingLayout, opView, refreshView, tvCopy, tvOrderTitle, tvShopFrom, tvStatus);
    }
    // Converts the failed numeric id into its resource name so that the exception message can name
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
