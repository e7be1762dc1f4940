/*
 * Gives a typed handle on the view_guidance_paltform_detail_button layout, a LinearLayout root
 * with one Button whose id is bt_guidance_platform_detail_button. Inflating and binding follow one
 * path: inflate builds the tree, and bind looks up the button and either returns an instance or
 * throws with the missing id's name.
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

public final class ViewGuidancePaltformDetailButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGuidancePlatformDetailButton;

  private ViewGuidancePaltformDetailButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGuidancePlatformDetailButton) {
    this.rootView = rootView;
    this.btGuidancePlatformDetailButton = btGuidancePlatformDetailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree comes back detached, and its root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts. Attaching happens
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_guidance_paltform_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidancePaltformDetailButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.bt_guidance_platform_detail_button;
      Button btGuidancePlatformDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (btGuidancePlatformDetailButton == null) {
        break missingId;
      }

      return new ViewGuidancePaltformDetailButtonBinding((LinearLayout) rootView,
          btGuidancePlatformDetailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
