/*
 * Holds typed references to the children of the activity_common_image_scan layout so callers reach
 * the indicator, action bar, top row and pager without doing their own lookups. Both inflate
 * overloads end in bind, which resolves every required child by id and builds the holder through
 * the private constructor. getRoot then returns the RelativeLayout root, which a caller can
 * install as its content view. If any child is missing, bind throws instead of returning a partly
 * filled binding.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzy.widget.CircleIndicator;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.order.utils.MultiTouchViewPager;
import com.elvetor.module.core.ui.widget.CommonActionBar;

public final class ActivityCommonImageScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private ActivityCommonImageScanBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CommonActionBar commonActionBar,
      @NonNull LinearLayout llTop, @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.commonActionBar = commonActionBar;
    this.llTop = llTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and then calling addView lets the parent supply layout params, while bind
    // still gets the layout root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_common_image_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonImageScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if ll_top is absent, circle_indicator and common_action_bar resolve, id becomes
    // R.id.ll_top, and the exception names ll_top. Lookups run in this order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonImageScanBinding((RelativeLayout) rootView, circleIndicator,
          commonActionBar, llTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
