/*
 * Binds the business_recycle_service_characteristic layout, exposing its LinearLayout root, the
 * linIndicatorContainer LinearLayout and the viewPagerService ViewPager. Both inflate overloads
 * route through bind, which checks linIndicatorContainer first and viewPagerService second, and
 * throws on the first one absent.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.allchinabuy.R;

public final class BusinessRecycleServiceCharacteristicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linIndicatorContainer;

  @NonNull
  public final ViewPager viewPagerService;

  private BusinessRecycleServiceCharacteristicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linIndicatorContainer, @NonNull ViewPager viewPagerService) {
    this.rootView = rootView;
    this.linIndicatorContainer = linIndicatorContainer;
    this.viewPagerService = viewPagerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only sets the root's layout params here; attaching is left to addView so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.business_recycle_service_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleServiceCharacteristicBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both children are missing, the error names only linIndicatorContainer, because the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.linIndicatorContainer;
      LinearLayout linIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (linIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.viewPagerService;
      ViewPager viewPagerService = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerService == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new BusinessRecycleServiceCharacteristicBinding((LinearLayout) rootView,
          linIndicatorContainer, viewPagerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
