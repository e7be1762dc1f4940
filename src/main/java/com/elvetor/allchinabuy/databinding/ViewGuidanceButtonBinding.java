/*
 * Binds the view_guidance_button layout, a LinearLayout root with one Button, so callers reach the
 * button through a field. Both inflate overloads end in bind, which finds the button by id and
 * either builds the instance or throws, naming the missing id.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;

public final class ViewGuidanceButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGuidanceDaigouButton;

  private ViewGuidanceButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGuidanceDaigouButton) {
    this.rootView = rootView;
    this.btGuidanceDaigouButton = btGuidanceDaigouButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. If attachToParent is
    // true, addView is called afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.view_guidance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidanceButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.bt_guidance_daigou_button;
      Button btGuidanceDaigouButton = ViewBindings.findChildViewById(rootView, id);
      if (btGuidanceDaigouButton == null) {
        break missingId;
      }

      // Only reached once the button is found. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ViewGuidanceButtonBinding((LinearLayout) rootView, btGuidanceDaigouButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
