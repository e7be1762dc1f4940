/*
 * Binds the dialog_1688 layout, a RelativeLayout root holding the CheckBox checkBox, the image
 * view ivClose1, the LinearLayout llBottom, the RelativeLayout rlTop and the text view tvConfirm.
 * The two inflate methods inflate that layout and pass its root to bind. bind looks up the five
 * ids in a fixed order and either returns a binding holding all of them or throws for the first
 * one absent.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class Dialog1688Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SuperbuyTextView tvConfirm;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private Dialog1688Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivClose1, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTop,
      @NonNull SuperbuyTextView tvConfirm) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivClose1 = ivClose1;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog1688Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with a true flag the root is added by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_1688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1688Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order checked is checkBox, iv_close_1, ll_bottom, rl_top, tv_confirm; if, say,
    // iv_close_1 is missing, checkBox has already been found but no binding is built and the error
    // names iv_close_1.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close_1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      SuperbuyTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new Dialog1688Binding((RelativeLayout) rootView, checkBox, ivClose1, llBottom, rlTop,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
