/*
 * Binds the eighteen child views of the activity_commit_transport_order_success layout to typed
 * final fields under a RelativeLayout root. Callers use an inflate overload, which inflates the
 * layout and passes the root to bind, or call bind on a root that is already inflated. bind looks
 * each view up in field order and constructs the object only after all eighteen are found, so
 * every public field can be used without a null check. The first view that is missing stops the
 * lookups, and its id name appears in the thrown exception.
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

public final class ActivityCommitTransportOrderSuccessBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linWarehouseAddress;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * textTitle and tvTitle are separate fields bound to the separate ids text_title and tv_title.
   */
  @NonNull
  public final SuperbuyTextView textTitle;

  @NonNull
  public final SuperbuyTextView tvAddress;

  /**
   * Bound from R.id.tv_area, the same app-wide id constant the area-select binding uses. Here it
   * is found only within this binding's own root, so the two fields never share a view.
   */
  @NonNull
  public final SuperbuyTextView tvArea;

  @NonNull
  public final SuperbuyTextView tvConsignee;

  @NonNull
  public final SuperbuyTextView tvGotoTbShoppingCart;

  @NonNull
  public final SuperbuyTextView tvJumpStorage;

  @NonNull
  public final SuperbuyTextView tvPhonenumber;

  @NonNull
  public final SuperbuyTextView tvReturnShopZy;

  @NonNull
  public final SuperbuyTextView tvTelphone;

  @NonNull
  public final SuperbuyTextView tvTelphoneText;

  @NonNull
  public final SuperbuyTextView tvTip;

  @NonNull
  public final SuperbuyTextView tvTitle;

  @NonNull
  public final SuperbuyTextView tvTransportOrderActiveTip;

  @NonNull
  public final SuperbuyTextView tvWarehouseTip;

  @NonNull
  public final SuperbuyTextView tvZipcode;

  /**
   * Private, so instances exist only after bind has found all eighteen views.
   */
  private ActivityCommitTransportOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linWarehouseAddress,
      @NonNull RelativeLayout relTitle, @NonNull SuperbuyTextView textTitle,
      @NonNull SuperbuyTextView tvAddress, @NonNull SuperbuyTextView tvArea,
      @NonNull SuperbuyTextView tvConsignee, @NonNull SuperbuyTextView tvGotoTbShoppingCart,
      @NonNull SuperbuyTextView tvJumpStorage, @NonNull SuperbuyTextView tvPhonenumber,
      @NonNull SuperbuyTextView tvReturnShopZy, @NonNull SuperbuyTextView tvTelphone,
      @NonNull SuperbuyTextView tvTelphoneText, @NonNull SuperbuyTextView tvTip,
      @NonNull SuperbuyTextView tvTitle, @NonNull SuperbuyTextView tvTransportOrderActiveTip,
      @NonNull SuperbuyTextView tvWarehouseTip, @NonNull SuperbuyTextView tvZipcode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linWarehouseAddress = linWarehouseAddress;
    this.relTitle = relTitle;
    this.textTitle = textTitle;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvConsignee = tvConsignee;
    this.tvGotoTbShoppingCart = tvGotoTbShoppingCart;
    this.tvJumpStorage = tvJumpStorage;
    this.tvPhonenumber = tvPhonenumber;
    this.tvReturnShopZy = tvReturnShopZy;
    this.tvTelphone = tvTelphone;
    this.tvTelphoneText = tvTelphoneText;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTransportOrderActiveTip = tvTransportOrderActiveTip;
    this.tvWarehouseTip = tvWarehouseTip;
    this.tvZipcode = tvZipcode;
  }

  /**
   * Returns the root instance given to bind; the narrowed type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent, if any, only provides layout params. Attaching is
   * then an explicit addView, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commit_transport_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so if bind throws, the root has already been attached to parent.
    return bind(root);
  }

  /**
   * The lookups run in the field order listed above. For example, if every view through
   * tv_phonenumber is found but tv_return_shop_zy is not, id stays R.id.tv_return_shop_zy, the
   * last seven lookups never run, and the exception names tv_return_shop_zy.
   */
  @NonNull
  public static ActivityCommitTransportOrderSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lin_warehouse_address;
      LinearLayout linWarehouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (linWarehouseAddress == null) {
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

      id = R.id.tv_address;
      SuperbuyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      SuperbuyTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      SuperbuyTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_goto_tb_shopping_cart;
      SuperbuyTextView tvGotoTbShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoTbShoppingCart == null) {
        break missingId;
      }

      id = R.id.tv_jump_storage;
      SuperbuyTextView tvJumpStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpStorage == null) {
        break missingId;
      }

      id = R.id.tv_phonenumber;
      SuperbuyTextView tvPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonenumber == null) {
        break missingId;
      }

      id = R.id.tv_return_shop_zy;
      SuperbuyTextView tvReturnShopZy = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnShopZy == null) {
        break missingId;
      }

      id = R.id.tv_telphone;
      SuperbuyTextView tvTelphone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphone == null) {
        break missingId;
      }

      id = R.id.tv_telphone_text;
      SuperbuyTextView tvTelphoneText = ViewBindings.findChildViewById(rootView, id);
      if (tvTelphoneText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      SuperbuyTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SuperbuyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_order_active_tip;
      SuperbuyTextView tvTransportOrderActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportOrderActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_tip;
      SuperbuyTextView tvWarehouseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTip == null) {
        break missingId;
      }

      id = R.id.tv_zipcode;
      SuperbuyTextView tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root view that is not a
      // RelativeLayout.
      return new ActivityCommitTransportOrderSuccessBinding((RelativeLayout) rootView, ivBack,
          linWarehouseAddress, relTitle, textTitle, tvAddress, tvArea, tvConsignee,
          tvGotoTbShoppingCart, tvJumpStorage, tvPhonenumber, tvReturnShopZy, tvTelphone,
          tvTelphoneText, tvTip, tvTitle, tvTransportOrderActiveTip, tvWarehouseTip, tvZipcode);
    }
    // Reached only through a break; getResourceName turns the saved int id into its full resource
    // name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
