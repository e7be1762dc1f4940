/*
 * Wraps the view_goods_type_all_contraban layout, a LinearLayout root holding a single
 * RecyclerView, and exposes that list through a typed field. Inflate builds the tree and hands its
 * root to bind, which performs the only lookup.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;

public final class ViewGoodsTypeAllContrabanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ryGoodsTypeAll;

  private ViewGoodsTypeAllContrabanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ryGoodsTypeAll) {
    this.rootView = rootView;
    this.ryGoodsTypeAll = ryGoodsTypeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. A true attachToParent is done with
    // addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_type_all_contraban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsTypeAllContrabanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      // With only one required child, the label block has one exit: a missing ry_goods_type_all
      // leads straight to the exception naming it.
      id = R.id.ry_goods_type_all;
      RecyclerView ryGoodsTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (ryGoodsTypeAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewGoodsTypeAllContrabanBinding((LinearLayout) rootView, ryGoodsTypeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
