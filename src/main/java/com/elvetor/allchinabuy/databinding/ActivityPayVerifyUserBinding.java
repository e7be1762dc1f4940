/*
 * Holds the four required child views of the pay user verification layout: a button, an action
 * bar, a text field and an image view. inflate feeds its root to bind, which finds each child in
 * order and returns a binding only if none is missing.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.ui.widget.CommonActionBar;

public final class ActivityPayVerifyUserBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivShow;

  private ActivityPayVerifyUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CommonActionBar commonActionBar, @NonNull EditText etPwd,
      @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.commonActionBar = commonActionBar;
    this.etPwd = etPwd;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent is used just for layout params, and attaching is done
    // by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_verify_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVerifyUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the block is left with id still set to that view; e.g. if et_pwd is
    // missing, btn_next and common_action_bar were found, iv_show is never searched, and the
    // exception names et_pwd.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.common_action_bar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      return new ActivityPayVerifyUserBinding((LinearLayout) rootView, btnNext, commonActionBar,
          etPwd, ivShow);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
