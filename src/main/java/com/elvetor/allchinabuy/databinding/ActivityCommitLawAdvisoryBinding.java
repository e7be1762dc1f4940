/*
 * Binds the views of the activity_commit_law_advisory layout to typed final fields, so callers
 * reach them without separate lookups. The inflate overloads inflate the layout and hand its root
 * to bind, and bind can also be called directly on an existing root. bind fetches the nine child
 * views in field order and constructs an instance only once all nine are found, so no public field
 * is ever null. The root is cast to LinearLayout and is exposed through getRoot.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityCommitLawAdvisoryBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final LinearLayout linFormContent;

  @NonNull
  public final RelativeLayout relServiceType;

  @NonNull
  public final SuperbuyTextView tvCommit;

  @NonNull
  public final SuperbuyTextView tvNumOfWords;

  @NonNull
  public final SuperbuyTextView tvServiceType;

  @NonNull
  public final SuperbuyTextView tvServiceTypeRemind;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityCommitLawAdvisoryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull EditText editContent,
      @NonNull EditText editEmail, @NonNull LinearLayout linFormContent,
      @NonNull RelativeLayout relServiceType, @NonNull SuperbuyTextView tvCommit,
      @NonNull SuperbuyTextView tvNumOfWords, @NonNull SuperbuyTextView tvServiceType,
      @NonNull SuperbuyTextView tvServiceTypeRemind) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.editContent = editContent;
    this.editEmail = editEmail;
    this.linFormContent = linFormContent;
    this.relServiceType = relServiceType;
    this.tvCommit = tvCommit;
    this.tvNumOfWords = tvNumOfWords;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeRemind = tvServiceTypeRemind;
  }

  /**
   * Returns the LinearLayout root stored at construction, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is returned detached and
   * without parent layout params.
   */
  @NonNull
  public static ActivityCommitLawAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because attachToRoot is
   * false; attaching happens through addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCommitLawAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commit_law_advisory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks stop at the first absent view. For example, if actionbar and edit_content are
   * present but edit_email is missing, id is left as R.id.edit_email, the remaining six lookups
   * are skipped, and the exception names edit_email.
   */
  @NonNull
  public static ActivityCommitLawAdvisoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.actionbar;
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.lin_form_content;
      LinearLayout linFormContent = ViewBindings.findChildViewById(rootView, id);
      if (linFormContent == null) {
        break missingId;
      }

      id = R.id.rel_service_type;
      RelativeLayout relServiceType = ViewBindings.findChildViewById(rootView, id);
      if (relServiceType == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperbuyTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num_of_words;
      SuperbuyTextView tvNumOfWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfWords == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      SuperbuyTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_remind;
      SuperbuyTextView tvServiceTypeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeRemind == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type passed to
      // bind directly throws ClassCastException here.
      return new ActivityCommitLawAdvisoryBinding((LinearLayout) rootView, actionbar, editContent,
          editEmail, linFormContent, relServiceType, tvCommit, tvNumOfWords, tvServiceType,
          tvServiceTypeRemind);
    }
    // Reached only when a break left the block; it resolves the saved id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
