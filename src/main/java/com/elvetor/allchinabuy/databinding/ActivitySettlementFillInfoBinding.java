/*
 * Turns the activity_settlement_fill_info layout into one object with a typed, final field for
 * each view the settlement form uses. Callers can inflate the layout through either inflate
 * method, both of which end in bind, or call bind directly on a view tree they inflated
 * themselves. bind resolves every listed id in a fixed order and passes the results to the private
 * constructor, so an instance exists only when all of those views were found. The first id that
 * cannot be resolved stops the lookup and ends in a NullPointerException naming that id. The
 * object holds no state beyond these view references.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.views.warehouse.SettlementGoodsDataView;
import com.elvetor.allchinabuy.ui.views.warehouse.SettlementSelectedRouteDetailView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot. The class is
 * final and its only constructor is private, so bind is the single way to get an instance, and
 * each field is set exactly once there.
 */
public final class ActivitySettlementFillInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. It is typed LinearLayout
   * because bind casts the view it receives to that type, which ties this class to a layout whose
   * root element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionbar;

  /**
   * A SwitchButton from the kyleduo library rather than a CheckBox, despite the checkbox prefix.
   * If the widget type in the layout changes, this field, its constructor parameter and its lookup
   * in bind must change together, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton checkboxPkgLostInsurance;

  @NonNull
  public final CheckBox ckDelayOfInsucrance;

  @NonNull
  public final CheckBox ckOriginalBoxTipNoMore;

  @NonNull
  public final CheckBox ckPrettyData;

  /**
   * One of two EditText fields, together with editRemark. The binding exposes them but attaches no
   * watchers or listeners, so reading or observing input is left to the caller.
   */
  @NonNull
  public final EditText editInsurance;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgCountryTip;

  @NonNull
  public final ImageView imgGoto;

  @NonNull
  public final ImageView ivDeclareRemind;

  @NonNull
  public final ImageView ivPackgeIossOpenInfo;

  @NonNull
  public final ImageView ivReciveInfoTo;

  @NonNull
  public final LinearLayout linInsuranceOp;

  @NonNull
  public final LinearLayout linMissInsurance;

  @NonNull
  public final LinearLayout linOriginalBox;

  @NonNull
  public final LinearLayout linPaypalBillAddress;

  @NonNull
  public final LinearLayout linServiceFee;

  @NonNull
  public final LinearLayout linTax;

  @NonNull
  public final LinearLayout linThirdInsurance;

  @NonNull
  public final LinearLayout llContainViewstub;

  @NonNull
  public final LinearLayout llDeclareOpen;

  @NonNull
  public final LinearLayout llIossFreight;

  @NonNull
  public final LinearLayout llPackageIossTax;

  /**
   * Two separate LoadingLayout instances: this one bound to loading_layout and the next to
   * loading_layout_address. They are distinct views, so each can be driven independently.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LoadingLayout loadingLayoutAddress;

  /**
   * Binding only finds this view. A RecyclerView shows nothing until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewInsurance;

  @NonNull
  public final RelativeLayout relAddressNetError;

  @NonNull
  public final RelativeLayout relCountryTip;

  @NonNull
  public final RelativeLayout relCreateWaybill;

  @NonNull
  public final RelativeLayout relDeclareValue;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final RelativeLayout relDelayInsurance;

  @NonNull
  public final RelativeLayout relDelayOfInsuranceCk;

  /**
   * Declared as LinearLayout, although the rel prefix is shared with the RelativeLayout fields
   * around it. The type follows the element in the layout, and bind must look the view up with the
   * same type or the cast fails.
   */
  @NonNull
  public final LinearLayout relEmptyAddress;

  @NonNull
  public final RelativeLayout relIncreaseService;

  @NonNull
  public final RelativeLayout relInsuranceEdit;

  @NonNull
  public final RelativeLayout relParcelLostInsurance;

  @NonNull
  public final RelativeLayout relPrettyData;

  @NonNull
  public final RelativeLayout relReciveInfo;

  @NonNull
  public final RelativeLayout relStorageOut;

  /**
   * Both the field name and its id are routeView in camel case, unlike the snake_case ids the
   * other fields are read from.
   */
  @NonNull
  public final SettlementSelectedRouteDetailView routeView;

  @NonNull
  public final SettlementGoodsDataView settlementGoodsDataView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  @NonNull
  public final SwitchButton swWarehouseInOriginalBox;

  @NonNull
  public final SuperbuyTextView tvAddress;

  @NonNull
  public final SuperbuyTextView tvButtonDiscount;

  @NonNull
  public final SuperbuyTextView tvConsignee;

  @NonNull
  public final SuperbuyTextView tvCountryTip;

  @NonNull
  public final SuperbuyTextView tvCreateWaybill;

  @NonNull
  public final SuperbuyTextView tvCreateWaybillNo;

  @NonNull
  public final SuperbuyTextView tvDeclareHinit;

  @NonNull
  public final SuperbuyTextView tvDeclareRang;

  @NonNull
  public final SuperbuyTextView tvDeclareTip;

  @NonNull
  public final SuperbuyTextView tvDeclareTipCurrency;

  @NonNull
  public final SuperbuyTextView tvDeclareValue;

  @NonNull
  public final SuperbuyTextView tvDelayOfInsurance;

  @NonNull
  public final SuperbuyTextView tvDelayOfInsuranceFee;

  @NonNull
  public final SuperbuyTextView tvDelayOfInsuranceTip;

  @NonNull
  public final SuperbuyTextView tvIncreaseServiceTip;

  @NonNull
  public final SuperbuyTextView tvInsuranceCancel;

  @NonNull
  public final SuperbuyTextView tvInsuranceFee;

  @NonNull
  public final SuperbuyTextView tvInsuranceRemind;

  @NonNull
  public final SuperbuyTextView tvInsuranceSubmit;

  @NonNull
  public final SuperbuyTextView tvInsuranceUpdate;

  @NonNull
  public final SuperbuyTextView tvIossFreight;

  @NonNull
  public final SuperbuyTextView tvIossValue;

  @NonNull
  public final SuperbuyTextView tvMissInsuranceEnterCurrencySymbol;

  @NonNull
  public final SuperbuyTextView tvMissInsuranceFormula;

  @NonNull
  public final SuperbuyTextView tvMissingPkgInsuranceTip;

  @NonNull
  public final SuperbuyTextView tvOriginalBoxConfirm;

  @NonNull
  public final SuperbuyTextView tvOut;

  @NonNull
  public final SuperbuyTextView tvPackageIossDec;

  @NonNull
  public final SuperbuyTextView tvPackageRemarksTitle;

  @NonNull
  public final SuperbuyTextView tvPaypalBillRemind;

  @NonNull
  public final SuperbuyTextView tvPhone;

  @NonNull
  public final SuperbuyTextView tvReciveInfo;

  @NonNull
  public final SuperbuyTextView tvServiceFee;

  @NonNull
  public final SuperbuyTextView tvTax;

  @NonNull
  public final SuperbuyTextView tvTemp;

  @NonNull
  public final SuperbuyTextView tvWarehouseOutOriginalBox;

  private ActivitySettlementFillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull SwitchButton checkboxPkgLostInsurance,
      @NonNull CheckBox ckDelayOfInsucrance, @NonNull CheckBox ckOriginalBoxTipNoMore,
      @NonNull CheckBox ckPrettyData, @NonNull EditText editInsurance,
      @NonNull EditText editRemark, @NonNull ImageView imgAddress, @NonNull ImageView imgCountryTip,
      @NonNull ImageView imgGoto, @NonNull ImageView ivDeclareRemind,
      @NonNull ImageView ivPackgeIossOpenInfo, @NonNull ImageView ivReciveInfoTo,
      @NonNull LinearLayout linInsuranceOp, @NonNull LinearLayout linMissInsurance,
      @NonNull LinearLayout linOriginalBox, @NonNull LinearLayout linPaypalBillAddress,
      @NonNull LinearLayout linServiceFee, @NonNull LinearLayout linTax,
      @NonNull LinearLayout linThirdInsurance, @NonNull LinearLayout llContainViewstub,
      @NonNull LinearLayout llDeclareOpen, @NonNull LinearLayout llIossFreight,
      @NonNull LinearLayout llPackageIossTax, @NonNull LoadingLayout loadingLayout,
      @NonNull LoadingLayout loadingLayoutAddress, @NonNull RecyclerView recyclerViewInsurance,
      @NonNull RelativeLayout relAddressNetError, @NonNull RelativeLayout relCountryTip,
      @NonNull RelativeLayout relCreateWaybill, @NonNull RelativeLayout relDeclareValue,
      @NonNull RelativeLayout relDefaultAddress, @NonNull RelativeLayout relDelayInsurance,
      @NonNull RelativeLayout relDelayOfInsuranceCk, @NonNull LinearLayout relEmptyAddress,
      @NonNull RelativeLayout relIncreaseService, @NonNull RelativeLayout relInsuranceEdit,
      @NonNull RelativeLayout relParcelLostInsurance, @NonNull RelativeLayout relPrettyData,
      @NonNull RelativeLayout relReciveInfo, @NonNull RelativeLayout relStorageOut,
      @NonNull SettlementSelectedRouteDetailView routeView,
      @NonNull SettlementGoodsDataView settlementGoodsDataView,
      @NonNull StickyRestUserView stickyRestView,
      @NonNull SwitchButton swWarehouseInOriginalBox, @NonNull SuperbuyTextView tvAddress,
      @NonNull SuperbuyTextView tvButtonDiscount, @NonNull SuperbuyTextView tvConsignee,
      @NonNull SuperbuyTextView tvCountryTip, @NonNull SuperbuyTextView tvCreateWaybill,
      @NonNull SuperbuyTextView tvCreateWaybillNo, @NonNull SuperbuyTextView tvDeclareHinit,
      @NonNull SuperbuyTextView tvDeclareRang, @NonNull SuperbuyTextView tvDeclareTip,
      @NonNull SuperbuyTextView tvDeclareTipCurrency, @NonNull SuperbuyTextView tvDeclareValue,
      @NonNull SuperbuyTextView tvDelayOfInsurance,
      @NonNull SuperbuyTextView tvDelayOfInsuranceFee,
      @NonNull SuperbuyTextView tvDelayOfInsuranceTip,
      @NonNull SuperbuyTextView tvIncreaseServiceTip,
      @NonNull SuperbuyTextView tvInsuranceCancel, @NonNull SuperbuyTextView tvInsuranceFee,
      @NonNull SuperbuyTextView tvInsuranceRemind, @NonNull SuperbuyTextView tvInsuranceSubmit,
      @NonNull SuperbuyTextView tvInsuranceUpdate, @NonNull SuperbuyTextView tvIossFreight,
      @NonNull SuperbuyTextView tvIossValue,
      @NonNull SuperbuyTextView tvMissInsuranceEnterCurrencySymbol,
      @NonNull SuperbuyTextView tvMissInsuranceFormula,
      @NonNull SuperbuyTextView tvMissingPkgInsuranceTip,
      @NonNull SuperbuyTextView tvOriginalBoxConfirm, @NonNull SuperbuyTextView tvOut,
      @NonNull SuperbuyTextView tvPackageIossDec,
      @NonNull SuperbuyTextView tvPackageRemarksTitle,
      @NonNull SuperbuyTextView tvPaypalBillRemind, @NonNull SuperbuyTextView tvPhone,
      @NonNull SuperbuyTextView tvReciveInfo, @NonNull SuperbuyTextView tvServiceFee,
      @NonNull SuperbuyTextView tvTax, @NonNull SuperbuyTextView tvTemp,
      @NonNull SuperbuyTextView tvWarehouseOutOriginalBox) {
    // Plain reference copies. No view is touched, so building the object has no side effect on the
    // tree.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.checkboxPkgLostInsurance = checkboxPkgLostInsurance;
    this.ckDelayOfInsucrance = ckDelayOfInsucrance;
    this.ckOriginalBoxTipNoMore = ckOriginalBoxTipNoMore;
    this.ckPrettyData = ckPrettyData;
    this.editInsurance = editInsurance;
    this.editRemark = editRemark;
    this.imgAddress = imgAddress;
    this.imgCountryTip = imgCountryTip;
    this.imgGoto = imgGoto;
    this.ivDeclareRemind = ivDeclareRemind;
    this.ivPackgeIossOpenInfo = ivPackgeIossOpenInfo;
    this.ivReciveInfoTo = ivReciveInfoTo;
    this.linInsuranceOp = linInsuranceOp;
    this.linMissInsurance = linMissInsurance;
    this.linOriginalBox = linOriginalBox;
    this.linPaypalBillAddress = linPaypalBillAddress;
    this.linServiceFee = linServiceFee;
    this.linTax = linTax;
    this.linThirdInsurance = linThirdInsurance;
    this.llContainViewstub = llContainViewstub;
    this.llDeclareOpen = llDeclareOpen;
    this.llIossFreight = llIossFreight;
    this.llPackageIossTax = llPackageIossTax;
    this.loadingLayout = loadingLayout;
    this.loadingLayoutAddress = loadingLayoutAddress;
    this.recyclerViewInsurance = recyclerViewInsurance;
    this.relAddressNetError = relAddressNetError;
    this.relCountryTip = relCountryTip;
    this.relCreateWaybill = relCreateWaybill;
    this.relDeclareValue = relDeclareValue;
    this.relDefaultAddress = relDefaultAddress;
    this.relDelayInsurance = relDelayInsurance;
    this.relDelayOfInsuranceCk = relDelayOfInsuranceCk;
    this.relEmptyAddress = relEmptyAddress;
    this.relIncreaseService = relIncreaseService;
    this.relInsuranceEdit = relInsuranceEdit;
    this.relParcelLostInsurance = relParcelLostInsurance;
    this.relPrettyData = relPrettyData;
    this.relReciveInfo = relReciveInfo;
    this.relStorageOut = relStorageOut;
    this.routeView = routeView;
    this.settlementGoodsDataView = settlementGoodsDataView;
    this.stickyRestView = stickyRestView;
    this.swWarehouseInOriginalBox = swWarehouseInOriginalBox;
    this.tvAddress = tvAddress;
    this.tvButtonDiscount = tvButtonDiscount;
    this.tvConsignee = tvConsignee;
    this.tvCountryTip = tvCountryTip;
    this.tvCreateWaybill = tvCreateWaybill;
    this.tvCreateWaybillNo = tvCreateWaybillNo;
    this.tvDeclareHinit = tvDeclareHinit;
    this.tvDeclareRang = tvDeclareRang;
    this.tvDeclareTip = tvDeclareTip;
    this.tvDeclareTipCurrency = tvDeclareTipCurrency;
    this.tvDeclareValue = tvDeclareValue;
    this.tvDelayOfInsurance = tvDelayOfInsurance;
    this.tvDelayOfInsuranceFee = tvDelayOfInsuranceFee;
    this.tvDelayOfInsuranceTip = tvDelayOfInsuranceTip;
    this.tvIncreaseServiceTip = tvIncreaseServiceTip;
    this.tvInsuranceCancel = tvInsuranceCancel;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvInsuranceRemind = tvInsuranceRemind;
    this.tvInsuranceSubmit = tvInsuranceSubmit;
    this.tvInsuranceUpdate = tvInsuranceUpdate;
    this.tvIossFreight = tvIossFreight;
    this.tvIossValue = tvIossValue;
    this.tvMissInsuranceEnterCurrencySymbol = tvMissInsuranceEnterCurrencySymbol;
    this.tvMissInsuranceFormula = tvMissInsuranceFormula;
    this.tvMissingPkgInsuranceTip = tvMissingPkgInsuranceTip;
    this.tvOriginalBoxConfirm = tvOriginalBoxConfirm;
    this.tvOut = tvOut;
    this.tvPackageIossDec = tvPackageIossDec;
    this.tvPackageRemarksTitle = tvPackageRemarksTitle;
    this.tvPaypalBillRemind = tvPaypalBillRemind;
    this.tvPhone = tvPhone;
    this.tvReciveInfo = tvReciveInfo;
    this.tvServiceFee = tvServiceFee;
    this.tvTax = tvTax;
    this.tvTemp = tvTemp;
    // Last assignment. All fields are final, so the set of views is fixed for the object's
    // lifetime, and a re-inflated layout needs a new binding.
    this.tvWarehouseOutOriginalBox = tvWarehouseOutOriginalBox;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type. Callers can pass the result
   * straight to setContentView or use it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  /**
   * Convenience form for the usual activity case, with no parent. Nothing is attached, and the
   * root's layout_ attributes are not resolved against a parent.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. With true here, the three-argument form would call
    // addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. When attachToParent is true, parent
   * must not be null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing the parent with false still lets it build
    // layout params from that parent. The returned view is then the layout's own root rather than
    // the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_settlement_fill_info, parent, false);
    // Attachment happens here, after inflation, so the added child already carries the layout
    // params derived from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent; the
    // caller gets no binding in that case.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout. Any other view fails either with a
   * missing-id NullPointerException or with a ClassCastException at the final cast.
   */
  @NonNull
  public static ActivitySettlementFillInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the block so that, after a
    // break, the code below still knows which id failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each null check breaks out of
    // it, while the success path returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById is generic and takes its return type from the variable. A view found
      // under this id but of another class therefore raises ClassCastException at this assignment
      // rather than giving null; only an absent id yields null.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.checkbox_pkg_lost_insurance;
      // Lookups run in the same order as the fields, and the first break ends the search. If both
      // checkbox_pkg_lost_insurance and edit_remark were absent, only checkbox_pkg_lost_insurance
      // would be reported.
      SwitchButton checkboxPkgLostInsurance = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPkgLostInsurance == null) {
        break missingId;
      }

      id = R.id.ck_delay_of_insucrance;
      CheckBox ckDelayOfInsucrance = ViewBindings.findChildViewById(rootView, id);
      if (ckDelayOfInsucrance == null) {
        break missingId;
      }

      id = R.id.ck_original_box_tip_no_more;
      CheckBox ckOriginalBoxTipNoMore = ViewBindings.findChildViewById(rootView, id);
      if (ckOriginalBoxTipNoMore == null) {
        break missingId;
      }

      id = R.id.ck_pretty_data;
      CheckBox ckPrettyData = ViewBindings.findChildViewById(rootView, id);
      if (ckPrettyData == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. Adding a view
      // means adding a block here, a field, a constructor parameter and an argument in the final
      // call, all in matching order.
      id = R.id.edit_insurance;
      EditText editInsurance = ViewBindings.findChildViewById(rootView, id);
      if (editInsurance == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_country_tip;
      ImageView imgCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTip == null) {
        break missingId;
      }

      id = R.id.img_goto;
      ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
      if (imgGoto == null) {
        break missingId;
      }

      id = R.id.iv_declare_remind;
      ImageView ivDeclareRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivDeclareRemind == null) {
        break missingId;
      }

      id = R.id.iv_packge_ioss_open_info;
      ImageView ivPackgeIossOpenInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPackgeIossOpenInfo == null) {
        break missingId;
      }

      id = R.id.iv_recive_info_to;
      ImageView ivReciveInfoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivReciveInfoTo == null) {
        break missingId;
      }

      id = R.id.lin_insurance_op;
      LinearLayout linInsuranceOp = ViewBindings.findChildViewById(rootView, id);
      if (linInsuranceOp == null) {
        break missingId;
      }

      id = R.id.lin_miss_insurance;
      LinearLayout linMissInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linMissInsurance == null) {
        break missingId;
      }

      id = R.id.lin_original_box;
      LinearLayout linOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (linOriginalBox == null) {
        break missingId;
      }

      id = R.id.lin_paypal_bill_address;
      LinearLayout linPaypalBillAddress = ViewBindings.findChildViewById(rootView, id);
      if (linPaypalBillAddress == null) {
        break missingId;
      }

      id = R.id.lin_service_fee;
      LinearLayout linServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (linServiceFee == null) {
        break missingId;
      }

      id = R.id.lin_tax;
      LinearLayout linTax = ViewBindings.findChildViewById(rootView, id);
      if (linTax == null) {
        break missingId;
      }

      id = R.id.lin_third_insurance;
      LinearLayout linThirdInsurance = ViewBindings.findChildViewById(rootView, id);
      if (linThirdInsurance == null) {
        break missingId;
      }

      id = R.id.ll_contain_viewstub;
      LinearLayout llContainViewstub = ViewBindings.findChildViewById(rootView, id);
      if (llContainViewstub == null) {
        break missingId;
      }

      id = R.id.ll_declare_open;
      LinearLayout llDeclareOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDeclareOpen == null) {
        break missingId;
      }

      id = R.id.ll_ioss_freight;
      LinearLayout llIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (llIossFreight == null) {
        break missingId;
      }

      id = R.id.ll_package_ioss_tax;
      LinearLayout llPackageIossTax = ViewBindings.findChildViewById(rootView, id);
      if (llPackageIossTax == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // loading_layout and loading_layout_address are distinct ids. Both must be present, even
      // though they share a type.
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout_address;
      LoadingLayout loadingLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view_insurance;
      RecyclerView recyclerViewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsurance == null) {
        break missingId;
      }

      // bind checks presence, not visibility. A view whose visibility is gone or invisible is
      // found and bound like any other.
      id = R.id.rel_address_net_error;
      RelativeLayout relAddressNetError = ViewBindings.findChildViewById(rootView, id);
      if (relAddressNetError == null) {
        break missingId;
      }

      id = R.id.rel_country_tip;
      RelativeLayout relCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (relCountryTip == null) {
        break missingId;
      }

      id = R.id.rel_create_waybill;
      RelativeLayout relCreateWaybill = ViewBindings.findChildViewById(rootView, id);
      if (relCreateWaybill == null) {
        break missingId;
      }

      id = R.id.rel_declare_value;
      RelativeLayout relDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (relDeclareValue == null) {
        break missingId;
      }

      id = R.id.rel_default_address;
      RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (relDefaultAddress == null) {
        break missingId;
      }

      id = R.id.rel_delay_insurance;
      RelativeLayout relDelayInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relDelayInsurance == null) {
        break missingId;
      }

      id = R.id.rel_delay_of_insurance_ck;
      RelativeLayout relDelayOfInsuranceCk = ViewBindings.findChildViewById(rootView, id);
      if (relDelayOfInsuranceCk == null) {
        break missingId;
      }

      id = R.id.rel_empty_address;
      // Looked up as LinearLayout to match its field. If the element in the layout became a
      // RelativeLayout, this assignment would throw ClassCastException.
      LinearLayout relEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (relEmptyAddress == null) {
        break missingId;
      }

      id = R.id.rel_increase_service;
      RelativeLayout relIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (relIncreaseService == null) {
        break missingId;
      }

      id = R.id.rel_insurance_edit;
      RelativeLayout relInsuranceEdit = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceEdit == null) {
        break missingId;
      }

      id = R.id.rel_parcel_lost_insurance;
      RelativeLayout relParcelLostInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relParcelLostInsurance == null) {
        break missingId;
      }

      id = R.id.rel_pretty_data;
      RelativeLayout relPrettyData = ViewBindings.findChildViewById(rootView, id);
      if (relPrettyData == null) {
        break missingId;
      }

      id = R.id.rel_recive_info;
      RelativeLayout relReciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (relReciveInfo == null) {
        break missingId;
      }

      id = R.id.rel_storage_out;
      RelativeLayout relStorageOut = ViewBindings.findChildViewById(rootView, id);
      if (relStorageOut == null) {
        break missingId;
      }

      id = R.id.routeView;
      // The only camel-case id in this list. The R.id constant name must match the layout
      // attribute exactly, so renaming the id in the layout breaks compilation here.
      SettlementSelectedRouteDetailView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.settlement_goods_data_view;
      // Custom views from the app's warehouse package are checked the same way as platform
      // widgets. Their constructors already ran during inflation, so they are fully built when
      // stored.
      SettlementGoodsDataView settlementGoodsDataView = ViewBindings.findChildViewById(rootView, id);
      if (settlementGoodsDataView == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      id = R.id.sw_warehouse_in_original_box;
      // A second SwitchButton, bound separately from checkbox_pkg_lost_insurance under its own id.
      SwitchButton swWarehouseInOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (swWarehouseInOriginalBox == null) {
        break missingId;
      }

      id = R.id.tv_address;
      SuperbuyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_button_discount;
      SuperbuyTextView tvButtonDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDiscount == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      SuperbuyTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_country_tip;
      SuperbuyTextView tvCountryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTip == null) {
        break missingId;
      }

      id = R.id.tv_create_waybill;
      SuperbuyTextView tvCreateWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWaybill == null) {
        break missingId;
      }

      id = R.id.tv_create_waybill_no;
      SuperbuyTextView tvCreateWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateWaybillNo == null) {
        break missingId;
      }

      // Ids are kept exactly as spelled in the layout, such as tv_declare_hinit and
      // tv_declare_rang. The R.id constants here must match those spellings or the code does not
      // compile.
      id = R.id.tv_declare_hinit;
      SuperbuyTextView tvDeclareHinit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareHinit == null) {
        break missingId;
      }

      id = R.id.tv_declare_rang;
      SuperbuyTextView tvDeclareRang = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareRang == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip;
      SuperbuyTextView tvDeclareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTip == null) {
        break missingId;
      }

      id = R.id.tv_declare_tip_currency;
      SuperbuyTextView tvDeclareTipCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareTipCurrency == null) {
        break missingId;
      }

      id = R.id.tv_declare_value;
      SuperbuyTextView tvDeclareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareValue == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance;
      SuperbuyTextView tvDelayOfInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsurance == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_fee;
      SuperbuyTextView tvDelayOfInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_tip;
      SuperbuyTextView tvDelayOfInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceTip == null) {
        break missingId;
      }

      id = R.id.tv_increase_service_tip;
      SuperbuyTextView tvIncreaseServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseServiceTip == null) {
        break missingId;
      }

      // tv_insurance_cancel, tv_insurance_submit and tv_insurance_update are bound as plain text
      // views. Any click handling is attached by the caller after binding.
      id = R.id.tv_insurance_cancel;
      SuperbuyTextView tvInsuranceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCancel == null) {
        break missingId;
      }

      id = R.id.tv_insurance_fee;
      SuperbuyTextView tvInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_insurance_remind;
      SuperbuyTextView tvInsuranceRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceRemind == null) {
        break missingId;
      }

      id = R.id.tv_insurance_submit;
      SuperbuyTextView tvInsuranceSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceSubmit == null) {
        break missingId;
      }

      id = R.id.tv_insurance_update;
      SuperbuyTextView tvInsuranceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ioss_freight;
      SuperbuyTextView tvIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvIossFreight == null) {
        break missingId;
      }

      id = R.id.tv_ioss_value;
      SuperbuyTextView tvIossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIossValue == null) {
        break missingId;
      }

      // Each variable and field name is its id converted to camel case, so
      // tv_miss_insurance_enter_currency_symbol becomes tvMissInsuranceEnterCurrencySymbol.
      // routeView is the only exception, since its id is already camel case.
      id = R.id.tv_miss_insurance_enter_currency_symbol;
      SuperbuyTextView tvMissInsuranceEnterCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceEnterCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_miss_insurance_formula;
      SuperbuyTextView tvMissInsuranceFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceFormula == null) {
        break missingId;
      }

      id = R.id.tv_missing_pkg_insurance_tip;
      SuperbuyTextView tvMissingPkgInsuranceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingPkgInsuranceTip == null) {
        break missingId;
      }

      id = R.id.tv_original_box_confirm;
      SuperbuyTextView tvOriginalBoxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalBoxConfirm == null) {
        break missingId;
      }

      id = R.id.tv_out;
      SuperbuyTextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_package_ioss_dec;
      SuperbuyTextView tvPackageIossDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageIossDec == null) {
        break missingId;
      }

      id = R.id.tv_package_remarks_title;
      SuperbuyTextView tvPackageRemarksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRemarksTitle == null) {
        break missingId;
      }

      id = R.id.tv_paypal_bill_remind;
      SuperbuyTextView tvPaypalBillRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvPaypalBillRemind == null) {
        break missingId;
      }

      // Worked case: if the layout lacked tv_phone, id would be set to R.id.tv_phone here and the
      // null check would break out. The exception below would then read "Missing required view
      // with ID:" followed by a resource name ending in id/tv_phone.
      id = R.id.tv_phone;
      SuperbuyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recive_info;
      SuperbuyTextView tvReciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReciveInfo == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      SuperbuyTextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      SuperbuyTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      SuperbuyTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_out_original_box;
      // Last lookup. Reaching the return below means every id above resolved.
      SuperbuyTextView tvWarehouseOutOriginalBox = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseOutOriginalBox == null) {
        break missingId;
      }

      // The cast is the only check on the root itself. If rootView is not a LinearLayout, it
      // throws ClassCastException even though all child lookups succeeded.
      return new ActivitySettlementFillInfoBinding((LinearLayout) rootView, actionbar,
          checkboxPkgLostInsurance, ckDelayOfInsucrance, ckOriginalBoxTipNoMore, ckPrettyData,
          editInsurance, editRemark, imgAddress, imgCountryTip, imgGoto, ivDeclareRemind,
          ivPackgeIossOpenInfo, ivReciveInfoTo, linInsuranceOp, linMissInsurance, linOriginalBox,
          linPaypalBillAddress, linServiceFee, linTax, linThirdInsurance, llContainViewstub,
          llDeclareOpen, llIossFreight, llPackageIossTax, loadingLayout, loadingLayoutAddress,
          recyclerViewInsurance, relAddressNetError, relCountryTip, relCreateWaybill, relDeclareValue,
          relDefaultAddress, relDelayInsurance, relDelayOfInsuranceCk, relEmptyAddress,
          relIncreaseService, relInsuranceEdit, relParcelLostInsurance, relPrettyData, relReciveInfo,
          relStorageOut, routeView, settlementGoodsDataView, stickyRestView, swWarehouseInOriginalBox,
          tvAddress, tvButtonDiscount, tvConsignee, tvCountryTip, tvCreateWaybill, tvCreateWaybillNo,
          tvDeclareHinit, tvDeclareRang, tvDeclareTip, tvDeclareTipCurrency, tvDeclareValue,
          tvDelayOfInsurance, tvDelayOfInsuranceFee, tvDelayOfInsuranceTip, tvIncreaseServiceTip,
          tvInsuranceCancel, tvInsuranceFee, tvInsuranceRemind, tvInsuranceSubmit, tvInsuranceUpdate,
          tvIossFreight, tvIossValue, tvMissInsuranceEnterCurrencySymbol, tvMissInsuranceFormula,
          tvMissingPkgInsuranceTip, tvOriginalBoxConfirm, tvOut, tvPackageIossDec,
          tvPackageRemarksTitle, tvPaypalBillRemind, tvPhone, tvReciveInfo, tvServiceFee, tvTax, tvTemp,
          tvWarehouseOutOriginalBox);
    }
    // Turns the stored id into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a bare number. It reads the resources from rootView, so it
    // uses whichever context inflated the tree.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract of the fields: a missing view counts as
    // an absent required reference. No partial binding exists, since the constructor was never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
