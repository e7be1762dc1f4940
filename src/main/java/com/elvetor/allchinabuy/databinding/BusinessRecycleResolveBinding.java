/*
 * Wraps the inflated business_recycle_resolve layout, a LinearLayout root holding three image
 * views, three relative layouts and three text views, and gives callers typed references to them.
 * Both inflate overloads end in bind, which is also the entry point for a view inflated elsewhere.
 * bind looks up the nine child ids in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first missing id. The fields are final and set once, so a
 * binding always refers to the views of the root it was built from.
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

public final class BusinessRecycleResolveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSolutionDetai2;

  @NonNull
  public final ImageView imgSolutionDetai3;

  @NonNull
  public final ImageView imgSolutionDetail;

  @NonNull
  public final RelativeLayout relSolutionMethod1;

  @NonNull
  public final RelativeLayout relSolutionMethod2;

  @NonNull
  public final RelativeLayout relSolutionMethod3;

  @NonNull
  public final SuperbuyTextView tvContactUsFirst;

  @NonNull
  public final SuperbuyTextView tvContactUsSecond;

  @NonNull
  public final SuperbuyTextView tvContactUsThird;

  private BusinessRecycleResolveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSolutionDetai2, @NonNull ImageView imgSolutionDetai3,
      @NonNull ImageView imgSolutionDetail, @NonNull RelativeLayout relSolutionMethod1,
      @NonNull RelativeLayout relSolutionMethod2, @NonNull RelativeLayout relSolutionMethod3,
      @NonNull SuperbuyTextView tvContactUsFirst, @NonNull SuperbuyTextView tvContactUsSecond,
      @NonNull SuperbuyTextView tvContactUsThird) {
    this.rootView = rootView;
    this.imgSolutionDetai2 = imgSolutionDetai2;
    this.imgSolutionDetai3 = imgSolutionDetai3;
    this.imgSolutionDetail = imgSolutionDetail;
    this.relSolutionMethod1 = relSolutionMethod1;
    this.relSolutionMethod2 = relSolutionMethod2;
    this.relSolutionMethod3 = relSolutionMethod3;
    this.tvContactUsFirst = tvContactUsFirst;
    this.tvContactUsSecond = tvContactUsSecond;
    this.tvContactUsThird = tvContactUsThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessRecycleResolveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessRecycleResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so a given parent only supplies the root's
    // layout params and inflate returns the layout root itself; addView below does the attaching,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_recycle_resolve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessRecycleResolveBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_solution_detai2;
      // findChildViewById searches the descendants of rootView and returns the first match; its
      // generic result is cast to ImageView here, so a view with this id of another class throws
      // ClassCastException instead of reaching the null check.
      ImageView imgSolutionDetai2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetai2 == null) {
        break missingId;
      }

      id = R.id.img_solution_detai3;
      ImageView imgSolutionDetai3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetai3 == null) {
        break missingId;
      }

      id = R.id.img_solution_detail;
      ImageView imgSolutionDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgSolutionDetail == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod1;
      RelativeLayout relSolutionMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod1 == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod2;
      RelativeLayout relSolutionMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod2 == null) {
        break missingId;
      }

      id = R.id.relSolutionMethod3;
      RelativeLayout relSolutionMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (relSolutionMethod3 == null) {
        break missingId;
      }

      id = R.id.tvContactUsFirst;
      SuperbuyTextView tvContactUsFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsFirst == null) {
        break missingId;
      }

      id = R.id.tvContactUsSecond;
      SuperbuyTextView tvContactUsSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsSecond == null) {
        break missingId;
      }

      id = R.id.tvContactUsThird;
      SuperbuyTextView tvContactUsThird = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsThird == null) {
        break missingId;
      }

      // Requires a LinearLayout layout root; any other root type throws ClassCastException at this
      // cast.
      return new BusinessRecycleResolveBinding((LinearLayout) rootView, imgSolutionDetai2,
          imgSolutionDetai3, imgSolutionDetail, relSolutionMethod1, relSolutionMethod2,
          relSolutionMethod3, tvContactUsFirst, tvContactUsSecond, tvContactUsThird);
    }
    // Example: if the two image views before it exist but img_solution_detail does not, id still
    // holds R.id.img_solution_detail, the message ends with its package:id/img_solution_detail
    // name, and the later six ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
