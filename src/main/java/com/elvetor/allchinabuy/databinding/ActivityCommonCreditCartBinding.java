/*
 * Binds the activity_common_credit_cart layout's two child views, a CommonActionBar and a
 * PayWebView, to typed final fields under a LinearLayout root. inflate inflates the layout and
 * passes the root to bind, which builds an instance only if both views are found.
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

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.views.PayWebView;

/**
 * Both public fields are non-null once an instance exists, because bind checks them before
 * construction.
 */
public final class ActivityCommonCreditCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final PayWebView payWebView;

  private ActivityCommonCreditCartBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull PayWebView payWebView) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.payWebView = payWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonCreditCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so a given parent only supplies layout params, and attaching through
   * addView needs a non-null parent.
   */
  @NonNull
  public static ActivityCommonCreditCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_credit_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If common_action_bar is found but pay_webView is not, id is left as R.id.pay_webView and the
   * exception names that id.
   */
  @NonNull
  public static ActivityCommonCreditCartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.pay_webView;
      PayWebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCommonCreditCartBinding((LinearLayout) rootView, commonActionBar,
          payWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
