/*
 * Wraps the view_guidance_search_common layout, whose RelativeLayout root is the only bound view.
 * Bind does no id lookups. It checks the root for null and exposes it twice, through getRoot and
 * as rlNewGuideSearch.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvetor.allchinabuy.R;

public final class ViewGuidanceSearchCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNewGuideSearch;

  private ViewGuidanceSearchCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNewGuideSearch) {
    this.rootView = rootView;
    this.rlNewGuideSearch = rlNewGuideSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. A true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guidance_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceSearchCommonBinding bind(@NonNull View rootView) {
    // This is the only failure path besides a wrong root type, which makes the casts below throw
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlNewGuideSearch = (RelativeLayout) rootView;

    return new ViewGuidanceSearchCommonBinding((RelativeLayout) rootView, rlNewGuideSearch);
  }
}
