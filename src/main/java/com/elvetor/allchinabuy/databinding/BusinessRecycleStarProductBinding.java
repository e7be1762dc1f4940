/*
 * Binds the business_recycle_star_product layout, a LinearLayout root holding the ImageView
 * imgArrow, the RelativeLayout relBukydropDialog and the text view tvKnowMoreBukydrop. The inflate
 * overloads inflate the layout and delegate to bind, which finds the three children in that order
 * and builds the binding only if none is missing.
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
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class BusinessRecycleStarProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout relBukydropDialog;

  @NonNull
  public final SuperbuyTextView tvKnowMoreBukydrop;

  private BusinessRecycleStarProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout relBukydropDialog,
      @NonNull SuperbuyTextView tvKnowMoreBukydrop) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.relBukydropDialog = relBukydropDialog;
    this.tvKnowMoreBukydrop = tvKnowMoreBukydrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleStarProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleStarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_recycle_star_product, parent, false);
    // Attaching needs a non-null parent; the one-argument overload always passes false, so it
    // never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleStarProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_arrow;
      // Lookups run in a fixed order: img_arrow, relBukydropDialog, tvKnowMoreBukydrop; a null
      // result at any step skips the rest.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.relBukydropDialog;
      RelativeLayout relBukydropDialog = ViewBindings.findChildViewById(rootView, id);
      if (relBukydropDialog == null) {
        break missingId;
      }

      id = R.id.tvKnowMoreBukydrop;
      SuperbuyTextView tvKnowMoreBukydrop = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMoreBukydrop == null) {
        break missingId;
      }

      return new BusinessRecycleStarProductBinding((LinearLayout) rootView, imgArrow,
          relBukydropDialog, tvKnowMoreBukydrop);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tvKnowMoreBukydrop when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
