/*
 * Gives typed access to the view_contraband_all_dialog layout: a LinearLayout root with an
 * ImageView, a plain View and an inner LinearLayout, all required. Inflation and binding share one
 * path, since both inflate overloads end in bind, which either returns a fully filled instance or
 * throws.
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

public final class ViewContrabandAllDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contrabandIvDismiss;

  @NonNull
  public final View contrabandViewDismiss;

  @NonNull
  public final LinearLayout llContrabandItemDetail;

  private ViewContrabandAllDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contrabandIvDismiss, @NonNull View contrabandViewDismiss,
      @NonNull LinearLayout llContrabandItemDetail) {
    this.rootView = rootView;
    this.contrabandIvDismiss = contrabandIvDismiss;
    this.contrabandViewDismiss = contrabandViewDismiss;
    this.llContrabandItemDetail = llContrabandItemDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContrabandAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContrabandAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater hands back the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.view_contraband_all_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContrabandAllDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.contraband_iv_dismiss;
      ImageView contrabandIvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (contrabandIvDismiss == null) {
        break missingId;
      }

      id = R.id.contraband_view_dismiss;
      // Declared as a plain View, so any view type carrying this id is accepted; only its presence
      // is checked.
      View contrabandViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (contrabandViewDismiss == null) {
        break missingId;
      }

      id = R.id.ll_contraband_item_detail;
      LinearLayout llContrabandItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContrabandItemDetail == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new ViewContrabandAllDialogBinding((LinearLayout) rootView, contrabandIvDismiss,
          contrabandViewDismiss, llContrabandItemDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
