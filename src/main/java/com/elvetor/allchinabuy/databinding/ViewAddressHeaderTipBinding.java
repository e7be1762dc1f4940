/*
 * Wraps the view_address_header_tip layout so callers reach its close icon and its RelativeLayout
 * root through typed fields instead of repeated lookups. Both inflate overloads lead into bind,
 * which resolves the one child and builds the instance. rlAddressManagerTip and rootView end up as
 * the same object.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;

public final class ViewAddressHeaderTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressManagerTipClose;

  @NonNull
  public final RelativeLayout rlAddressManagerTip;

  private ViewAddressHeaderTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddressManagerTipClose, @NonNull RelativeLayout rlAddressManagerTip) {
    this.rootView = rootView;
    this.ivAddressManagerTipClose = ivAddressManagerTipClose;
    this.rlAddressManagerTip = rlAddressManagerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressHeaderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressHeaderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // while still returning the layout root itself, which bind needs; attaching here would return
    // the parent instead. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_address_header_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressHeaderTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_address_manager_tip_close;
      ImageView ivAddressManagerTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManagerTipClose == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root cast again, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlAddressManagerTip = (RelativeLayout) rootView;

      return new ViewAddressHeaderTipBinding((RelativeLayout) rootView, ivAddressManagerTipClose,
          rlAddressManagerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
