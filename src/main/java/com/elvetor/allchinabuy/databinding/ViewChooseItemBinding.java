/*
 * Binds the view_choose_item layout, a RelativeLayout root holding a status CheckBox and two
 * SuperbuyTextView labels, into one object with a public final field per child. Callers either
 * inflate, which builds the view tree and then calls bind, or call bind on a tree they already
 * have. The fields are fixed once bind succeeds.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ViewChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final SuperbuyTextView tvCheckedDesc;

  @NonNull
  public final SuperbuyTextView tvTitle;

  private ViewChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbStatus,
      @NonNull SuperbuyTextView tvCheckedDesc, @NonNull SuperbuyTextView tvTitle) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.tvCheckedDesc = tvCheckedDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the layout root, not the
    // parent. Attaching is done by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent child, so only that one is named.
      // For example, if cb_status is found but tv_checked_desc is not, id still holds
      // tv_checked_desc when the block is left.
      id = R.id.cb_status;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.tv_checked_desc;
      SuperbuyTextView tvCheckedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperbuyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewChooseItemBinding((RelativeLayout) rootView, cbStatus, tvCheckedDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
