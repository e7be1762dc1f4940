/*
 * Binds the view_fine_photo_remarks layout, a LinearLayout root with one EditText and two
 * SuperbuyTextView labels, to public final fields. Both inflate overloads build the tree and pass
 * its root to bind. Bind checks the three children in order and either returns a complete instance
 * or throws, naming the first one absent.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ViewFinePhotoRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SuperbuyTextView tvFinePhotoRemarksNumber;

  @NonNull
  public final SuperbuyTextView tvRemarkNum;

  private ViewFinePhotoRemarksBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull SuperbuyTextView tvFinePhotoRemarksNumber,
      @NonNull SuperbuyTextView tvRemarkNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvFinePhotoRemarksNumber = tvFinePhotoRemarksNumber;
    this.tvRemarkNum = tvRemarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params while the inflater still returns the layout
    // root. A true attachToParent is applied afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_fine_photo_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFinePhotoRemarksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports its resource name.
    int id;
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // If et_remark was found but this child is absent, id already holds
      // tv_fine_photo_remarks_number when the break runs, so the message names it and not
      // et_remark.
      id = R.id.tv_fine_photo_remarks_number;
      SuperbuyTextView tvFinePhotoRemarksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFinePhotoRemarksNumber == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      SuperbuyTextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type fails with
      // ClassCastException only once all children exist.
      return new ViewFinePhotoRemarksBinding((LinearLayout) rootView, etRemark,
          tvFinePhotoRemarksNumber, tvRemarkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
