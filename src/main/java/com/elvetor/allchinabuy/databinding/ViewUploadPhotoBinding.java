/*
 * Holds typed references to the five views of the upload-photo layout. inflate builds the view
 * tree and hands it to bind, which finds each child by id. bind calls the private constructor only
 * once all five exist, and getRoot then gives back the tree's root. All fields are final and set
 * once, so a binding never changes after it is created.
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

/**
 * Binding for R.layout.view_upload_photo: the picture box with its placeholder and picked image,
 * and the change and submit texts, under a LinearLayout root.
 */
public final class ViewUploadPhotoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it is given; a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RelativeLayout relUploadPic;

  @NonNull
  public final SuperbuyTextView tvChangePic;

  @NonNull
  public final SuperbuyTextView tvSubmitPic;

  private ViewUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
      @NonNull ImageView imgPic, @NonNull RelativeLayout relUploadPic,
      @NonNull SuperbuyTextView tvChangePic, @NonNull SuperbuyTextView tvSubmitPic) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.imgPic = imgPic;
    this.relUploadPic = relUploadPic;
    this.tvChangePic = tvChangePic;
    this.tvSubmitPic = tvSubmitPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater can't resolve the root's layout_ attributes, so they are dropped
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only by the explicit addView below; parent must be non-null then.
    View root = inflater.inflate(R.layout.view_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order listed, and only the first missing id is reported.
   */
  @NonNull
  public static ViewUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the message names the view that was absent.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_upload_pic;
      RelativeLayout relUploadPic = ViewBindings.findChildViewById(rootView, id);
      if (relUploadPic == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      SuperbuyTextView tvChangePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_submit_pic;
      SuperbuyTextView tvSubmitPic = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPic == null) {
        break missingId;
      }

      return new ViewUploadPhotoBinding((LinearLayout) rootView, imgDefault, imgPic, relUploadPic,
          tvChangePic, tvSubmitPic);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the view
    // within the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
