/*
 * Binds the views of the activity_cn_area_select layout to typed final fields, so callers reach
 * them without looking each one up. Both inflate overloads inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up all
 * fourteen child views in a fixed order and builds an instance only when every one is found, so
 * each public field is non-null for the life of the object. The root must be a LinearLayout,
 * because bind casts it before calling the private constructor.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

public final class ActivityCnAreaSelectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewC;

  @NonNull
  public final ListView listViewP;

  @NonNull
  public final LoadingLayout loadingLayoutC;

  @NonNull
  public final LoadingLayout loadingLayoutP;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlProvince;

  @NonNull
  public final SuperbuyTextView tvArea;

  @NonNull
  public final SuperbuyTextView tvCity;

  @NonNull
  public final SuperbuyTextView tvOk;

  @NonNull
  public final SuperbuyTextView tvProvince;

  @NonNull
  public final View vAreaIndicator;

  @NonNull
  public final View vCityIndicator;

  @NonNull
  public final View vProvinceIndicator;

  /**
   * Private, so the only way to get an instance is through bind, whose null checks make sure every
   * argument here is present.
   */
  private ActivityCnAreaSelectBinding(@NonNull LinearLayout rootView, @NonNull ListView listViewC,
      @NonNull ListView listViewP, @NonNull LoadingLayout loadingLayoutC,
      @NonNull LoadingLayout loadingLayoutP, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlProvince,
      @NonNull SuperbuyTextView tvArea, @NonNull SuperbuyTextView tvCity,
      @NonNull SuperbuyTextView tvOk, @NonNull SuperbuyTextView tvProvince,
      @NonNull View vAreaIndicator, @NonNull View vCityIndicator, @NonNull View vProvinceIndicator) {
    this.rootView = rootView;
    this.listViewC = listViewC;
    this.listViewP = listViewP;
    this.loadingLayoutC = loadingLayoutC;
    this.loadingLayoutP = loadingLayoutP;
    this.rlArea = rlArea;
    this.rlCity = rlCity;
    this.rlProvince = rlProvince;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvOk = tvOk;
    this.tvProvince = tvProvince;
    this.vAreaIndicator = vAreaIndicator;
    this.vCityIndicator = vCityIndicator;
    this.vProvinceIndicator = vProvinceIndicator;
  }

  /**
   * Returns the same root instance on every call; the narrowed return type lets callers use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root comes back
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCnAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params for the root, and any attaching is done by the explicit addView that follows.
   * Passing attachToParent as true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCnAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cn_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup follows the field order. For example, if list_view_c is found but list_view_p is
   * not, the break leaves id equal to R.id.list_view_p, none of the later views are looked up, and
   * the exception names list_view_p.
   */
  @NonNull
  public static ActivityCnAreaSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.list_view_c;
      ListView listViewC = ViewBindings.findChildViewById(rootView, id);
      if (listViewC == null) {
        break missingId;
      }

      id = R.id.list_view_p;
      ListView listViewP = ViewBindings.findChildViewById(rootView, id);
      if (listViewP == null) {
        break missingId;
      }

      id = R.id.loading_layout_c;
      LoadingLayout loadingLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutC == null) {
        break missingId;
      }

      id = R.id.loading_layout_p;
      LoadingLayout loadingLayoutP = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutP == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_province;
      RelativeLayout rlProvince = ViewBindings.findChildViewById(rootView, id);
      if (rlProvince == null) {
        break missingId;
      }

      id = R.id.tv_area;
      SuperbuyTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      SuperbuyTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      SuperbuyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_province;
      SuperbuyTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.v_area_indicator;
      View vAreaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vAreaIndicator == null) {
        break missingId;
      }

      id = R.id.v_city_indicator;
      View vCityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCityIndicator == null) {
        break missingId;
      }

      id = R.id.v_province_indicator;
      View vProvinceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vProvinceIndicator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is called directly on a root that is not a
      // LinearLayout.
      return new ActivityCnAreaSelectBinding((LinearLayout) rootView, listViewC, listViewP,
          loadingLayoutC, loadingLayoutP, rlArea, rlCity, rlProvince, tvArea, tvCity, tvOk,
          tvProvince, vAreaIndicator, vCityIndicator, vProvinceIndicator);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // int id into its full package:type/entry name, so the message shows the id's name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
