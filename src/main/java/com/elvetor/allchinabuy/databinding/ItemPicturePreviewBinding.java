/*
 * Binds the item_picture_preview layout, whose LinearLayout root holds an add image, a
 * PaypalUploadView and a text view. The static inflate methods create the tree and pass it to
 * bind. bind requires img_add, pictrue_upload_view and tv_max_num, in that order, before it builds
 * the binding.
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
import com.elvetor.module.core.ui.widget.PaypalUploadView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ItemPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Looked up by the id pictrue_upload_view as spelled in R.id; the view must be a
   * PaypalUploadView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PaypalUploadView pictrueUploadView;

  @NonNull
  public final SuperbuyTextView tvMaxNum;

  private ItemPicturePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull PaypalUploadView pictrueUploadView, @NonNull SuperbuyTextView tvMaxNum) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.pictrueUploadView = pictrueUploadView;
    this.tvMaxNum = tvMaxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView attaches the root when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicturePreviewBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.pictrue_upload_view;
      PaypalUploadView pictrueUploadView = ViewBindings.findChildViewById(rootView, id);
      if (pictrueUploadView == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      SuperbuyTextView tvMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the root cast fails if the
      // layout's root is not a LinearLayout.
      return new ItemPicturePreviewBinding((LinearLayout) rootView, imgAdd, pictrueUploadView,
          tvMaxNum);
    }
    // Only the first missing id in lookup order is reported; for example, img_add is named before
    // tv_max_num when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
