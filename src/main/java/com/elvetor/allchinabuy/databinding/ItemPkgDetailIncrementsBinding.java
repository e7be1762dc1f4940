/*
 * Binds the item_pkg_detail_increments layout, a LinearLayout root with a nested LinearLayout, a
 * title text view and a plain view under view_line. inflate builds the tree, and bind resolves
 * lin_container, tv_service_title and view_line in that order. bind throws at the first one that
 * is absent, so the constructor only ever receives non-null views.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ItemPkgDetailIncrementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this nested LinearLayout to be present but adds nothing to it.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final SuperbuyTextView tvServiceTitle;

  /**
   * Typed as View, so a widget of any class with id view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemPkgDetailIncrementsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainer, @NonNull SuperbuyTextView tvServiceTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.linContainer = linContainer;
    this.tvServiceTitle = tvServiceTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, and bind
    // must receive that root; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_pkg_detail_increments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkgDetailIncrementsBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      SuperbuyTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPkgDetailIncrementsBinding((LinearLayout) rootView, linContainer,
          tvServiceTitle, viewLine);
    }
    // Example: if lin_container is present but tv_service_title is absent, id holds
    // R.id.tv_service_title and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
