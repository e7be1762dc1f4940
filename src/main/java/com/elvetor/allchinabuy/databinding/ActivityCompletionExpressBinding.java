/*
 * Gives typed access to the views of the activity_completion_express layout: a commit text, an
 * edit field, several text and image views, the storage-choice and title rows, and a divider.
 * inflate builds the view tree and passes its root to bind. bind looks up all fifteen children by
 * id in a fixed order and hands them to the private constructor only when every one is found.
 * Callers read the public final fields after binding and use getRoot as the screen's content. The
 * fields are set once in the constructor and never reassigned, so the binding keeps pointing at
 * the tree it was built from.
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
import com.superbuy.widget.ClearEditText;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityCompletionExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperbuyTextView completionExpressCommit;

  @NonNull
  public final ClearEditText completionExpressEditNo;

  @NonNull
  public final RelativeLayout completionExpressRel;

  @NonNull
  public final SuperbuyTextView completionExpressText1;

  @NonNull
  public final SuperbuyTextView completionExpressText2;

  @NonNull
  public final SuperbuyTextView completionExpressTextName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTextName;

  @NonNull
  public final RelativeLayout relChooseStorage;

  @NonNull
  public final RelativeLayout relTemp;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final SuperbuyTextView textTitle;

  @NonNull
  public final SuperbuyTextView tvChooseStorage;

  /**
   * Declared as a plain View, so the lookup in bind accepts a view of any class under
   * view_divider_2.
   */
  @NonNull
  public final View viewDivider2;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private ActivityCompletionExpressBinding(@NonNull LinearLayout rootView,
      @NonNull SuperbuyTextView completionExpressCommit,
      @NonNull ClearEditText completionExpressEditNo, @NonNull RelativeLayout completionExpressRel,
      @NonNull SuperbuyTextView completionExpressText1,
      @NonNull SuperbuyTextView completionExpressText2,
      @NonNull SuperbuyTextView completionExpressTextName, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull ImageView imgTextName,
      @NonNull RelativeLayout relChooseStorage, @NonNull RelativeLayout relTemp,
      @NonNull RelativeLayout relTitle, @NonNull SuperbuyTextView textTitle,
      @NonNull SuperbuyTextView tvChooseStorage, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.completionExpressCommit = completionExpressCommit;
    this.completionExpressEditNo = completionExpressEditNo;
    this.completionExpressRel = completionExpressRel;
    this.completionExpressText1 = completionExpressText1;
    this.completionExpressText2 = completionExpressText2;
    this.completionExpressTextName = completionExpressTextName;
    this.img = img;
    this.imgBack = imgBack;
    this.imgTextName = imgTextName;
    this.relChooseStorage = relChooseStorage;
    this.relTemp = relTemp;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvChooseStorage = tvChooseStorage;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is returned detached and lacks layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to produce layout params; attaching is done by hand below, so the
    // value given to bind is always the layout root. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_completion_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionExpressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view. For example, if completion_express_rel is missing, the commit and edit_no
    // lookups succeed, the third sets id to R.id.completion_express_rel and breaks, and the later
    // twelve lookups never run.
    missingId: {
      id = R.id.completion_express_commit;
      SuperbuyTextView completionExpressCommit = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressCommit == null) {
        break missingId;
      }

      id = R.id.completion_express_edit_no;
      ClearEditText completionExpressEditNo = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressEditNo == null) {
        break missingId;
      }

      id = R.id.completion_express_rel;
      RelativeLayout completionExpressRel = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressRel == null) {
        break missingId;
      }

      id = R.id.completion_express_text_1;
      SuperbuyTextView completionExpressText1 = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressText1 == null) {
        break missingId;
      }

      id = R.id.completion_express_text_2;
      SuperbuyTextView completionExpressText2 = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressText2 == null) {
        break missingId;
      }

      id = R.id.completion_express_text_name;
      SuperbuyTextView completionExpressTextName = ViewBindings.findChildViewById(rootView, id);
      if (completionExpressTextName == null) {
        break missingId;
      }

      // The ids here match the layout's id names, so renaming an id in the layout requires the
      // matching constant and field here to change too.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_text_name;
      ImageView imgTextName = ViewBindings.findChildViewById(rootView, id);
      if (imgTextName == null) {
        break missingId;
      }

      id = R.id.rel_choose_storage;
      RelativeLayout relChooseStorage = ViewBindings.findChildViewById(rootView, id);
      if (relChooseStorage == null) {
        break missingId;
      }

      id = R.id.rel_temp;
      RelativeLayout relTemp = ViewBindings.findChildViewById(rootView, id);
      if (relTemp == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      SuperbuyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_storage;
      SuperbuyTextView tvChooseStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStorage == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast requires the layout's top
      // element to be a LinearLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityCompletionExpressBinding((LinearLayout) rootView,
          completionExpressCommit, completionExpressEditNo, completionExpressRel,
          completionExpressText1, completionExpressText2, completionExpressTextName, img, imgBack,
          imgTextName, relChooseStorage, relTemp, relTitle, textTitle, tvChooseStorage,
          viewDivider2);
    }
    // getResourceName gives the full name of the failed id, so the error message identifies the
    // absent view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
