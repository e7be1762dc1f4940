/*
 * Binds the activity_commit_transport_order layout's five child views to typed final fields under
 * a RelativeLayout root. inflate builds the view tree and passes the root to bind, which checks
 * each view in field order and creates an instance only when all five are present, so every field
 * is non-null.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Each public field refers to a view inside the tree that getRoot returns.
 */
public final class ActivityCommitTransportOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SuperbuyTextView textTitle;

  @NonNull
  public final SuperbuyTextView tvCommitTransportOrder;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private ActivityCommitTransportOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relTitle, @NonNull SuperbuyTextView textTitle,
      @NonNull SuperbuyTextView tvCommitTransportOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvCommitTransportOrder = tvCommitTransportOrder;
  }

  /**
   * Returns the root typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitTransportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false during inflation, so the parent only supplies layout params, and
   * an attachToParent of true adds the root through addView on a parent that must not be null.
   */
  @NonNull
  public static ActivityCommitTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commit_transport_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_back is found but the view with id recyclerView is not, id stays
   * R.id.recyclerView, the last three lookups are skipped, and the exception names that id.
   */
  @NonNull
  public static ActivityCommitTransportOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      SuperbuyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_commit_transport_order;
      SuperbuyTextView tvCommitTransportOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTransportOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new ActivityCommitTransportOrderBinding((RelativeLayout) rootView, ivBack,
          recyclerView, relTitle, textTitle, tvCommitTransportOrder);
    }
    // Turns the id saved at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
