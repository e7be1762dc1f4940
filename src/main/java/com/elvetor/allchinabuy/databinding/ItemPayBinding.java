/*
 * Gives direct references to the views of the item_pay layout, so callers do not have to look them
 * up again. Control runs from inflate to bind to the private constructor. inflate builds the view
 * tree from R.layout.item_pay, bind finds each required child by id and stops at the first one
 * that is absent, and the constructor stores what bind found in final fields. The root must be a
 * LinearLayout, and getRoot and relRootView return that same object.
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

import view.CommonShapeButton;

/**
 * bind fills every public field once and nothing reassigns them, so after construction none of
 * them is null.
 */
public final class ItemPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonShapeButton btnDiscount;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayout linEmptyAddress;

  @NonNull
  public final LinearLayout linPayMethod;

  @NonNull
  public final LinearLayout linPayName;

  @NonNull
  public final LinearLayout linPaypalAddress;

  @NonNull
  public final LinearLayout llAddressTip;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final ImageView payImgChecked;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field can
   * never cause a missing-id failure.
   */
  @NonNull
  public final LinearLayout relRootView;

  @NonNull
  public final RelativeLayout rlPayItem;

  @NonNull
  public final SuperbuyTextView tvAddress;

  @NonNull
  public final SuperbuyTextView tvAddressTip;

  @NonNull
  public final SuperbuyTextView tvAddressTipTitle;

  @NonNull
  public final SuperbuyTextView tvBalanceNotEnough;

  @NonNull
  public final SuperbuyTextView tvBriefly;

  @NonNull
  public final SuperbuyTextView tvConsignee;

  @NonNull
  public final SuperbuyTextView tvCountrySelected;

  @NonNull
  public final SuperbuyTextView tvCountryTitle;

  @NonNull
  public final SuperbuyTextView tvKnowMore;

  @NonNull
  public final SuperbuyTextView tvPay;

  @NonNull
  public final SuperbuyTextView tvPayActiveTip;

  @NonNull
  public final SuperbuyTextView tvPayMethod618Tip;

  @NonNull
  public final SuperbuyTextView tvPhone;

  /**
   * Typed only as View, so bind accepts a view of any class under view_top_line, whereas the typed
   * fields fail with ClassCastException on a view of the wrong class.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull CommonShapeButton btnDiscount,
      @NonNull ImageView imgGoto, @NonNull ImageView imgPay, @NonNull LinearLayout linEmptyAddress,
      @NonNull LinearLayout linPayMethod, @NonNull LinearLayout linPayName,
      @NonNull LinearLayout linPaypalAddress, @NonNull LinearLayout llAddressTip,
      @NonNull LinearLayout llCountrySelect, @NonNull ImageView payImgChecked,
      @NonNull RelativeLayout relDefaultAddress, @NonNull LinearLayout relRootView,
      @NonNull RelativeLayout rlPayItem, @NonNull SuperbuyTextView tvAddress,
      @NonNull SuperbuyTextView tvAddressTip, @NonNull SuperbuyTextView tvAddressTipTitle,
      @NonNull SuperbuyTextView tvBalanceNotEnough, @NonNull SuperbuyTextView tvBriefly,
      @NonNull SuperbuyTextView tvConsignee, @NonNull SuperbuyTextView tvCountrySelected,
      @NonNull SuperbuyTextView tvCountryTitle, @NonNull SuperbuyTextView tvKnowMore,
      @NonNull SuperbuyTextView tvPay, @NonNull SuperbuyTextView tvPayActiveTip,
      @NonNull SuperbuyTextView tvPayMethod618Tip, @NonNull SuperbuyTextView tvPhone,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnDiscount = btnDiscount;
    this.imgGoto = imgGoto;
    this.imgPay = imgPay;
    this.linEmptyAddress = linEmptyAddress;
    this.linPayMethod = linPayMethod;
    this.linPayName = linPayName;
    this.linPaypalAddress = linPaypalAddress;
    this.llAddressTip = llAddressTip;
    this.llCountrySelect = llCountrySelect;
    this.payImgChecked = payImgChecked;
    this.relDefaultAddress = relDefaultAddress;
    this.relRootView = relRootView;
    this.rlPayItem = rlPayItem;
    this.tvAddress = tvAddress;
    this.tvAddressTip = tvAddressTip;
    this.tvAddressTipTitle = tvAddressTipTitle;
    this.tvBalanceNotEnough = tvBalanceNotEnough;
    this.tvBriefly = tvBriefly;
    this.tvConsignee = tvConsignee;
    this.tvCountrySelected = tvCountrySelected;
    this.tvCountryTitle = tvCountryTitle;
    this.tvKnowMore = tvKnowMore;
    this.tvPay = tvPay;
    this.tvPayActiveTip = tvPayActiveTip;
    this.tvPayMethod618Tip = tvPayMethod618Tip;
    this.tvPhone = tvPhone;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because with true, inflate would return parent instead of the layout's
    // own root, and bind needs that root; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // addView needs a non-null parent, so passing attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order inside the labeled missingId block. The
   * first null result breaks out of the block, and the code after it turns the id into an
   * exception, so reaching the return means every lookup succeeded.
   */
  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {

    // Declared outside the block so that its last value survives the break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.btn_discount;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      CommonShapeButton btnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscount == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.img_pay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.lin_empty_address;
      LinearLayout linEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyAddress == null) {
        break missingId;
      }

      id = R.id.lin_pay_method;
      LinearLayout linPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (linPayMethod == null) {
        break missingId;
      }

      id = R.id.lin_pay_name;
      LinearLayout linPayName = ViewBindings.findChildViewById(rootView, id);
      if (linPayName == null) {
        break missingId;
      }

      id = R.id.lin_paypal_address;
      LinearLayout linPaypalAddress = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_tip;
      LinearLayout llAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (llAddressTip == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCountrySelect == null) {
        break missingId;
      }

      id = R.id.pay_img_checked;
      ImageView payImgChecked = ViewBindings.findChildViewById(rootView, id);
      if (payImgChecked == null) {
        break missingId;
      }

      id = R.id.rel_default_address;
      RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (relDefaultAddress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before rl_pay_item and the later ids are checked.
      LinearLayout relRootView = (LinearLayout) rootView;

      id = R.id.rl_pay_item;
      RelativeLayout rlPayItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPayItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SuperbuyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      SuperbuyTextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_address_tip_title;
      SuperbuyTextView tvAddressTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_not_enough;
      SuperbuyTextView tvBalanceNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNotEnough == null) {
        break missingId;
      }

      id = R.id.tv_briefly;
      SuperbuyTextView tvBriefly = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefly == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      SuperbuyTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_country_selected;
      SuperbuyTextView tvCountrySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelected == null) {
        break missingId;
      }

      id = R.id.tv_country_title;
      SuperbuyTextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tv_know_more;
      SuperbuyTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      SuperbuyTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_active_tip;
      SuperbuyTextView tvPayActiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayActiveTip == null) {
        break missingId;
      }

      id = R.id.tv_pay_method_618_tip;
      SuperbuyTextView tvPayMethod618Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod618Tip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SuperbuyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // view_top_line is the last check; when several views are missing, only the first in this
      // order, starting from btn_discount, is reported.
      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object already held as relRootView.
      return new ItemPayBinding((LinearLayout) rootView, btnDiscount, imgGoto, imgPay,
          linEmptyAddress, linPayMethod, linPayName, linPaypalAddress, llAddressTip,
          llCountrySelect, payImgChecked, relDefaultAddress, relRootView, rlPayItem, tvAddress,
          tvAddressTip, tvAddressTipTitle, tvBalanceNotEnough, tvBriefly, tvConsignee,
          tvCountrySelected, tvCountryTitle, tvKnowMore, tvPay, tvPayActiveTip, tvPayMethod618Tip,
          tvPhone, viewTopLine);
    }
    // Example: if tv_briefly is absent, every earlier lookup passed, id equals R.id.tv_briefly,
    // and getResourceName gives a name of the form package:id/tv_briefly for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
