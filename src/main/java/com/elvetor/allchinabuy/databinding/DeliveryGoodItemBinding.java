/*
 * Binds the delivery_good_item layout, a RelativeLayout root whose sixteen child views (three
 * image views, two LinearLayouts, two RelativeLayouts, a TagFlowLayout, a CheckBox, a
 * MyRelativeLayout and six text views) become final public fields. Callers reach it through either
 * inflate overload, or through bind directly when the view already exists. bind resolves the
 * sixteen ids one after another into locals that the constructor receives in field order. The
 * first missing id aborts with an exception naming it, so a binding is only ever built with every
 * field set.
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
import com.elvetor.allchinabuy.view.MyRelativeLayout;
import com.superbuy.widget.flowlayout.TagFlowLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class DeliveryGoodItemBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCountDown;

  @NonNull
  public final ImageView ivSBPackageType;

  @NonNull
  public final LinearLayout linBottomLine;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relCountDown;

  @NonNull
  public final TagFlowLayout tagFlowLayoutUndelivery;

  @NonNull
  public final CheckBox transportGoodItemCheckbox;

  @NonNull
  public final ImageView transportGoodItemImg;

  @NonNull
  public final LinearLayout transportGoodItemLinTemp;

  @NonNull
  public final MyRelativeLayout transportGoodItemRelCheckbox;

  @NonNull
  public final SuperbuyTextView transportGoodItemTextName;

  @NonNull
  public final SuperbuyTextView transportGoodItemTextNum;

  @NonNull
  public final SuperbuyTextView transportGoodItemTextType;

  @NonNull
  public final SuperbuyTextView transportGoodItemTextVolume;

  @NonNull
  public final SuperbuyTextView transportGoodItemTextWeight;

  @NonNull
  public final SuperbuyTextView tvCountDown;

  /**
   * The argument order must match the order bind passes; several parameters share a type (six text
   * views, three image views), so swapping two of them would still compile but bind the wrong
   * views.
   */
  private DeliveryGoodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCountDown, @NonNull ImageView ivSBPackageType,
      @NonNull LinearLayout linBottomLine, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relCountDown, @NonNull TagFlowLayout tagFlowLayoutUndelivery,
      @NonNull CheckBox transportGoodItemCheckbox, @NonNull ImageView transportGoodItemImg,
      @NonNull LinearLayout transportGoodItemLinTemp,
      @NonNull MyRelativeLayout transportGoodItemRelCheckbox,
      @NonNull SuperbuyTextView transportGoodItemTextName,
      @NonNull SuperbuyTextView transportGoodItemTextNum,
      @NonNull SuperbuyTextView transportGoodItemTextType,
      @NonNull SuperbuyTextView transportGoodItemTextVolume,
      @NonNull SuperbuyTextView transportGoodItemTextWeight,
      @NonNull SuperbuyTextView tvCountDown) {
    this.rootView = rootView;
    this.imgCountDown = imgCountDown;
    this.ivSBPackageType = ivSBPackageType;
    this.linBottomLine = linBottomLine;
    this.relContent = relContent;
    this.relCountDown = relCountDown;
    this.tagFlowLayoutUndelivery = tagFlowLayoutUndelivery;
    this.transportGoodItemCheckbox = transportGoodItemCheckbox;
    this.transportGoodItemImg = transportGoodItemImg;
    this.transportGoodItemLinTemp = transportGoodItemLinTemp;
    this.transportGoodItemRelCheckbox = transportGoodItemRelCheckbox;
    this.transportGoodItemTextName = transportGoodItemTextName;
    this.transportGoodItemTextNum = transportGoodItemTextNum;
    this.transportGoodItemTextType = transportGoodItemTextType;
    this.transportGoodItemTextVolume = transportGoodItemTextVolume;
    this.transportGoodItemTextWeight = transportGoodItemTextWeight;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params of the parent's type for the root,
    // while false keeps inflate returning the root itself for bind.
    View root = inflater.inflate(R.layout.delivery_good_item, parent, false);
    // When attachToParent is true the parent must be non-null; addView appends the root as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryGoodItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in alphabetical order of the resource names, which decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.img_count_down;
      ImageView imgCountDown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountDown == null) {
        break missingId;
      }

      id = R.id.iv_s_b_package_type;
      ImageView ivSBPackageType = ViewBindings.findChildViewById(rootView, id);
      if (ivSBPackageType == null) {
        break missingId;
      }

      id = R.id.lin_bottom_line;
      LinearLayout linBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (linBottomLine == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_count_down;
      RelativeLayout relCountDown = ViewBindings.findChildViewById(rootView, id);
      if (relCountDown == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_undelivery;
      // The result is cast to TagFlowLayout, so a view with this id of another class throws
      // ClassCastException rather than yielding null.
      TagFlowLayout tagFlowLayoutUndelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutUndelivery == null) {
        break missingId;
      }

      id = R.id.transport_good_item_checkbox;
      CheckBox transportGoodItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_img;
      ImageView transportGoodItemImg = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemImg == null) {
        break missingId;
      }

      id = R.id.transport_good_item_lin_temp;
      LinearLayout transportGoodItemLinTemp = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemLinTemp == null) {
        break missingId;
      }

      id = R.id.transport_good_item_rel_checkbox;
      // The stored reference keeps the MyRelativeLayout type, so a view with this id must be of
      // that class, not a plain RelativeLayout.
      MyRelativeLayout transportGoodItemRelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemRelCheckbox == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_name;
      SuperbuyTextView transportGoodItemTextName = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextName == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_num;
      SuperbuyTextView transportGoodItemTextNum = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextNum == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_type;
      SuperbuyTextView transportGoodItemTextType = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextType == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_volume;
      SuperbuyTextView transportGoodItemTextVolume = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextVolume == null) {
        break missingId;
      }

      id = R.id.transport_good_item_text_weight;
      SuperbuyTextView transportGoodItemTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (transportGoodItemTextWeight == null) {
        break missingId;
      }

      // tv_count_down is the last lookup, so it is reported only if all fifteen earlier views were
      // found.
      id = R.id.tv_count_down;
      SuperbuyTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null result broke out of the block
      // above; the cast requires a RelativeLayout root.
      return new DeliveryGoodItemBinding((RelativeLayout) rootView, imgCountDown, ivSBPackageType,
          linBottomLine, relContent, relCountDown, tagFlowLayoutUndelivery, transportGoodItemCheckbox,
          transportGoodItemImg, transportGoodItemLinTemp, transportGoodItemRelCheckbox,
          transportGoodItemTextName, transportGoodItemTextNum, transportGoodItemTextType,
          transportGoodItemTextVolume, transportGoodItemTextWeight, tvCountDown);
    }
    // Example: with rel_content and tv_count_down both missing, the lookups stop at rel_content
    // after three successful ones, id holds R.id.rel_content, and the message ends with
    // id/rel_content; tv_count_down is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
