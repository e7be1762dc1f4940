/*
 * Gives typed, non-null references to the child views of the activity_package_delivery_info
 * layout, so calling code can use them without its own id lookups. An instance comes from one of
 * the two inflate methods, which inflate that layout and pass the resulting tree to bind, or from
 * calling bind directly on a tree that was already inflated. bind looks up every required child id
 * in a fixed order, stops at the first one it cannot find, and throws an exception that names that
 * id. When every lookup succeeds, bind passes the views in the same order to the private
 * constructor, which stores each one in a final field. The binding keeps no state beyond these
 * references, so one instance belongs to one inflated tree for as long as the caller keeps it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.views.warehouse.SettlementGoodsDataView;
import com.elvetor.allchinabuy.view.PrimeEntryView;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.StickyRestUserView;
import com.superbuy.widget.DashLineView;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.roundimageview.RoundedImageView;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Every public field is final and is set exactly once by the private constructor, so a binding can
 * never point at a different view later; to bind a new tree, call bind again and get a new
 * instance.
 */
public final class ActivityPackageDeliveryInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its LinearLayout type rests on the cast bind makes
   * before it constructs the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first view bind looks up, so if the layout has lost this id, the exception names actionbar
   * even when other ids are missing as well.
   */
  @NonNull
  public final CommonActionBar actionbar;

  /**
   * The two CheckBox fields are looked up by separate ids, ck_rule and ck_text_switcher, and the
   * binding does not tie them together in any way.
   */
  @NonNull
  public final CheckBox ckRule;

  @NonNull
  public final CheckBox ckTextSwitcher;

  /**
   * Both EditText fields are plain framework EditText, so text watchers and input settings go
   * straight onto them with no wrapper in between.
   */
  @NonNull
  public final EditText etUseDisscount;

  @NonNull
  public final EditText etUsePoint;

  @NonNull
  public final ImageView imgAddress;

  /**
   * Declared as RoundedImageView and not ImageView, so rounding settings can be reached through
   * this field without a cast.
   */
  @NonNull
  public final RoundedImageView imgDeliveryCompanyLogo;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linForecastDeposit;

  @NonNull
  public final LinearLayout linInsuranceDetail;

  @NonNull
  public final LinearLayout linTemp;

  /**
   * Typed as DashLineView, while the other fields around it are layouts or text views; bind
   * accepts only a view of this class under the line_disscount id.
   */
  @NonNull
  public final DashLineView lineDisscount;

  @NonNull
  public final LinearLayout llEmailValid;

  @NonNull
  public final LinearLayout llEmailValid2;

  @NonNull
  public final LinearLayout llPointHelp;

  /**
   * A LoadingLayout taken from the tree like any other child, so it must sit somewhere below the
   * root and not be the root itself.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * A PrimeEntryView from the app's own view package; bind only finds it and stores it, and any
   * setup it needs is left to its caller.
   */
  @NonNull
  public final PrimeEntryView primeEntryView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relCkSwitcher;

  @NonNull
  public final RelativeLayout relDefaultAddress;

  @NonNull
  public final RelativeLayout relDelayInsurance;

  @NonNull
  public final RelativeLayout relIncreaseService;

  @NonNull
  public final RelativeLayout relInsuranceDelay;

  @NonNull
  public final RelativeLayout relInsuranceDetail;

  @NonNull
  public final RelativeLayout relIossInfo;

  @NonNull
  public final RelativeLayout relMissInsurance;

  @NonNull
  public final RelativeLayout relMostPopular;

  @NonNull
  public final RelativeLayout relTax;

  /**
   * Typed LinearLayout even though its name starts with rel like the RelativeLayout fields. The
   * same holds for relUseDisscountTip and relUsePoint, so a cast based on the name prefix would
   * fail on these three.
   */
  @NonNull
  public final LinearLayout relUseDisscount;

  @NonNull
  public final LinearLayout relUseDisscountTip;

  @NonNull
  public final LinearLayout relUsePoint;

  @NonNull
  public final RelativeLayout relWarehousStorageFee;

  @NonNull
  public final RelativeLayout rlChinaOperateFee;

  /**
   * SettlementGoodsDataView and the StickyRestUserView below it are custom views; bind hands them
   * over exactly as the inflater built them.
   */
  @NonNull
  public final SettlementGoodsDataView settlementGoodsDataView;

  @NonNull
  public final StickyRestUserView stickyRestView;

  /**
   * Every field from here through tvWarehousStorageFee is a SuperbuyTextView, so code that formats
   * several of these labels can treat them through that one type.
   */
  @NonNull
  public final SuperbuyTextView tvAddress;

  @NonNull
  public final SuperbuyTextView tvChinaOperateFee;

  @NonNull
  public final SuperbuyTextView tvConsignee;

  @NonNull
  public final SuperbuyTextView tvCouponNum;

  @NonNull
  public final SuperbuyTextView tvDelayOfInsuranceFee;

  @NonNull
  public final SuperbuyTextView tvDeliveryCompany;

  @NonNull
  public final SuperbuyTextView tvDeliveryCycle;

  /**
   * Its id, tv_deliveryMarks, is in mixed case unlike its snake_case neighbours, and the field
   * name follows from it. Renaming the id in the layout changes this name.
   */
  @NonNull
  public final SuperbuyTextView tvDeliveryMarks;

  @NonNull
  public final SuperbuyTextView tvDetail;

  @NonNull
  public final SuperbuyTextView tvDiscountNumber;

  @NonNull
  public final SuperbuyTextView tvDiscountRouter;

  @NonNull
  public final SuperbuyTextView tvEmailValid;

  /**
   * The _2 suffix of the ids tv_email_valid_2 and ll_email_valid_2 becomes the trailing 2 in
   * tvEmailValid2 and llEmailValid2.
   */
  @NonNull
  public final SuperbuyTextView tvEmailValid2;

  @NonNull
  public final SuperbuyTextView tvForecastCash;

  @NonNull
  public final SuperbuyTextView tvForecastDepositTip;

  @NonNull
  public final SuperbuyTextView tvGotoRule;

  @NonNull
  public final SuperbuyTextView tvIncreaseDetail;

  @NonNull
  public final SuperbuyTextView tvIncreaseMoney;

  @NonNull
  public final SuperbuyTextView tvIncreaseService;

  @NonNull
  public final SuperbuyTextView tvInsuranceDelayValue;

  @NonNull
  public final SuperbuyTextView tvInsuranceDetail;

  @NonNull
  public final SuperbuyTextView tvInsuranceTotalMoney;

  @NonNull
  public final SuperbuyTextView tvIossFreight;

  @NonNull
  public final SuperbuyTextView tvMissInsuranceMoney;

  @NonNull
  public final SuperbuyTextView tvPhone;

  @NonNull
  public final SuperbuyTextView tvPiontHelp;

  @NonNull
  public final SuperbuyTextView tvPiontUseDec;

  @NonNull
  public final SuperbuyTextView tvRemark;

  @NonNull
  public final SuperbuyTextView tvRisk;

  @NonNull
  public final SuperbuyTextView tvRouteFeature;

  @NonNull
  public final SuperbuyTextView tvSubmit;

  @NonNull
  public final SuperbuyTextView tvTax;

  @NonNull
  public final SuperbuyTextView tvTaxTip;

  @NonNull
  public final SuperbuyTextView tvTotalDec;

  @NonNull
  public final SuperbuyTextView tvTotalFee;

  @NonNull
  public final SuperbuyTextView tvTotalMoney;

  @NonNull
  public final SuperbuyTextView tvUsablePoint;

  @NonNull
  public final SuperbuyTextView tvWarehousStorageFee;

  /**
   * Declared as a plain View, so bind accepts any view class under v_close_valid; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View vCloseValid;

  /**
   * Private, so bind is the only way in, and a binding is never created without all of its views
   * present. Each parameter maps by position to the field of the same name.
   */
  private ActivityPackageDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonActionBar actionbar, @NonNull CheckBox ckRule,
      @NonNull CheckBox ckTextSwitcher, @NonNull EditText etUseDisscount,
      @NonNull EditText etUsePoint, @NonNull ImageView imgAddress,
      @NonNull RoundedImageView imgDeliveryCompanyLogo, @NonNull LinearLayout linCoupon,
      @NonNull LinearLayout linForecastDeposit, @NonNull LinearLayout linInsuranceDetail,
      @NonNull LinearLayout linTemp, @NonNull DashLineView lineDisscount,
      @NonNull LinearLayout llEmailValid, @NonNull LinearLayout llEmailValid2,
      @NonNull LinearLayout llPointHelp, @NonNull LoadingLayout loadingLayout,
      @NonNull PrimeEntryView primeEntryView, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relCkSwitcher, @NonNull RelativeLayout relDefaultAddress,
      @NonNull RelativeLayout relDelayInsurance, @NonNull RelativeLayout relIncreaseService,
      @NonNull RelativeLayout relInsuranceDelay, @NonNull RelativeLayout relInsuranceDetail,
      @NonNull RelativeLayout relIossInfo, @NonNull RelativeLayout relMissInsurance,
      @NonNull RelativeLayout relMostPopular, @NonNull RelativeLayout relTax,
      @NonNull LinearLayout relUseDisscount, @NonNull LinearLayout relUseDisscountTip,
      @NonNull LinearLayout relUsePoint, @NonNull RelativeLayout relWarehousStorageFee,
      @NonNull RelativeLayout rlChinaOperateFee,
      @NonNull SettlementGoodsDataView settlementGoodsDataView,
      @NonNull StickyRestUserView stickyRestView, @NonNull SuperbuyTextView tvAddress,
      @NonNull SuperbuyTextView tvChinaOperateFee, @NonNull SuperbuyTextView tvConsignee,
      @NonNull SuperbuyTextView tvCouponNum, @NonNull SuperbuyTextView tvDelayOfInsuranceFee,
      @NonNull SuperbuyTextView tvDeliveryCompany, @NonNull SuperbuyTextView tvDeliveryCycle,
      @NonNull SuperbuyTextView tvDeliveryMarks, @NonNull SuperbuyTextView tvDetail,
      @NonNull SuperbuyTextView tvDiscountNumber, @NonNull SuperbuyTextView tvDiscountRouter,
      @NonNull SuperbuyTextView tvEmailValid, @NonNull SuperbuyTextView tvEmailValid2,
      @NonNull SuperbuyTextView tvForecastCash, @NonNull SuperbuyTextView tvForecastDepositTip,
      @NonNull SuperbuyTextView tvGotoRule, @NonNull SuperbuyTextView tvIncreaseDetail,
      @NonNull SuperbuyTextView tvIncreaseMoney, @NonNull SuperbuyTextView tvIncreaseService,
      @NonNull SuperbuyTextView tvInsuranceDelayValue, @NonNull SuperbuyTextView tvInsuranceDetail,
      @NonNull SuperbuyTextView tvInsuranceTotalMoney, @NonNull SuperbuyTextView tvIossFreight,
      @NonNull SuperbuyTextView tvMissInsuranceMoney, @NonNull SuperbuyTextView tvPhone,
      @NonNull SuperbuyTextView tvPiontHelp, @NonNull SuperbuyTextView tvPiontUseDec,
      @NonNull SuperbuyTextView tvRemark, @NonNull SuperbuyTextView tvRisk,
      @NonNull SuperbuyTextView tvRouteFeature, @NonNull SuperbuyTextView tvSubmit,
      @NonNull SuperbuyTextView tvTax, @NonNull SuperbuyTextView tvTaxTip,
      @NonNull SuperbuyTextView tvTotalDec, @NonNull SuperbuyTextView tvTotalFee,
      @NonNull SuperbuyTextView tvTotalMoney, @NonNull SuperbuyTextView tvUsablePoint,
      @NonNull SuperbuyTextView tvWarehousStorageFee, @NonNull View vCloseValid) {
    // Many parameters here share a type, such as the RelativeLayout and SuperbuyTextView runs. If
    // two same-typed arguments were swapped in bind's constructor call, the compiler would not
    // notice, and each field would then hold the other's view.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.ckRule = ckRule;
    this.ckTextSwitcher = ckTextSwitcher;
    this.etUseDisscount = etUseDisscount;
    this.etUsePoint = etUsePoint;
    this.imgAddress = imgAddress;
    this.imgDeliveryCompanyLogo = imgDeliveryCompanyLogo;
    this.linCoupon = linCoupon;
    this.linForecastDeposit = linForecastDeposit;
    this.linInsuranceDetail = linInsuranceDetail;
    this.linTemp = linTemp;
    this.lineDisscount = lineDisscount;
    this.llEmailValid = llEmailValid;
    this.llEmailValid2 = llEmailValid2;
    this.llPointHelp = llPointHelp;
    this.loadingLayout = loadingLayout;
    this.primeEntryView = primeEntryView;
    this.relBottom = relBottom;
    this.relCkSwitcher = relCkSwitcher;
    this.relDefaultAddress = relDefaultAddress;
    this.relDelayInsurance = relDelayInsurance;
    this.relIncreaseService = relIncreaseService;
    this.relInsuranceDelay = relInsuranceDelay;
    this.relInsuranceDetail = relInsuranceDetail;
    this.relIossInfo = relIossInfo;
    this.relMissInsurance = relMissInsurance;
    this.relMostPopular = relMostPopular;
    this.relTax = relTax;
    this.relUseDisscount = relUseDisscount;
    this.relUseDisscountTip = relUseDisscountTip;
    this.relUsePoint = relUsePoint;
    this.relWarehousStorageFee = relWarehousStorageFee;
    this.rlChinaOperateFee = rlChinaOperateFee;
    this.settlementGoodsDataView = settlementGoodsDataView;
    this.stickyRestView = stickyRestView;
    this.tvAddress = tvAddress;
    this.tvChinaOperateFee = tvChinaOperateFee;
    this.tvConsignee = tvConsignee;
    this.tvCouponNum = tvCouponNum;
    this.tvDelayOfInsuranceFee = tvDelayOfInsuranceFee;
    this.tvDeliveryCompany = tvDeliveryCompany;
    this.tvDeliveryCycle = tvDeliveryCycle;
    this.tvDeliveryMarks = tvDeliveryMarks;
    this.tvDetail = tvDetail;
    this.tvDiscountNumber = tvDiscountNumber;
    this.tvDiscountRouter = tvDiscountRouter;
    this.tvEmailValid = tvEmailValid;
    this.tvEmailValid2 = tvEmailValid2;
    this.tvForecastCash = tvForecastCash;
    this.tvForecastDepositTip = tvForecastDepositTip;
    this.tvGotoRule = tvGotoRule;
    this.tvIncreaseDetail = tvIncreaseDetail;
    this.tvIncreaseMoney = tvIncreaseMoney;
    this.tvIncreaseService = tvIncreaseService;
    this.tvInsuranceDelayValue = tvInsuranceDelayValue;
    this.tvInsuranceDetail = tvInsuranceDetail;
    this.tvInsuranceTotalMoney = tvInsuranceTotalMoney;
    this.tvIossFreight = tvIossFreight;
    this.tvMissInsuranceMoney = tvMissInsuranceMoney;
    this.tvPhone = tvPhone;
    this.tvPiontHelp = tvPiontHelp;
    this.tvPiontUseDec = tvPiontUseDec;
    this.tvRemark = tvRemark;
    this.tvRisk = tvRisk;
    this.tvRouteFeature = tvRouteFeature;
    this.tvSubmit = tvSubmit;
    this.tvTax = tvTax;
    this.tvTaxTip = tvTaxTip;
    this.tvTotalDec = tvTotalDec;
    this.tvTotalFee = tvTotalFee;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUsablePoint = tvUsablePoint;
    this.tvWarehousStorageFee = tvWarehousStorageFee;
    // This is the last of the 75 stored views, matching the last lookup in bind. A view added to
    // the layout needs a field, a parameter, an assignment and a lookup, all in the same position.
    this.vCloseValid = vCloseValid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so an activity can hand it to
    // setContentView and the fields will point into the tree it shows.
    return rootView;
  }

  @NonNull
  public static ActivityPackageDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's own layout attributes are not resolved against
    // any parent until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the root's layout_
    // attributes be turned into LayoutParams of the parent's kind. Attaching is then done by hand
    // below, so the root view itself is what gets returned.
    View root = inflater.inflate(R.layout.activity_package_delivery_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With attachToParent false, a null parent is allowed.
    if (attachToParent) {
      // Added as the last child of parent, using the LayoutParams the inflater built from the
      // parent passed above.
      parent.addView(root);
    }
    // Inflation and lookup are kept apart, so a failed lookup after a successful inflate still
    // throws from bind. If the root was just attached, it stays attached to parent when that
    // happens.
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this labeled block
    // therefore leaves id holding the one that failed, and the single throw after the block can
    // name it.
    missingId: {
      // The lookups run in the same order as the fields. For example, if ck_rule were missing but
      // actionbar present, the search would pass this step, set id to R.id.ck_rule, get null,
      // break, and the message would name ck_rule.
      id = R.id.actionbar;
      // findChildViewById is generic, and the target type comes from the variable. A view found
      // under this id but of another class gives a ClassCastException here, not the missing-view
      // exception.
      CommonActionBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        // Leaves the whole block at once, so no later id is even searched. Only the first missing
        // view is ever reported, even if several are gone.
        break missingId;
      }

      id = R.id.ck_rule;
      CheckBox ckRule = ViewBindings.findChildViewById(rootView, id);
      if (ckRule == null) {
        break missingId;
      }

      id = R.id.ck_text_switcher;
      CheckBox ckTextSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (ckTextSwitcher == null) {
        break missingId;
      }

      id = R.id.et_use_disscount;
      EditText etUseDisscount = ViewBindings.findChildViewById(rootView, id);
      if (etUseDisscount == null) {
        break missingId;
      }

      id = R.id.et_use_point;
      EditText etUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (etUsePoint == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_delivery_company_logo;
      RoundedImageView imgDeliveryCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDeliveryCompanyLogo == null) {
        break missingId;
      }

      // From lin_coupon through ll_point_help, six LinearLayout lookups follow. Each one needs its
      // id on a LinearLayout, or a subclass of it, in the inflated tree.
      id = R.id.lin_coupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.lin_forecast_deposit;
      LinearLayout linForecastDeposit = ViewBindings.findChildViewById(rootView, id);
      if (linForecastDeposit == null) {
        break missingId;
      }

      id = R.id.lin_insurance_detail;
      LinearLayout linInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (linInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.lin_temp;
      LinearLayout linTemp = ViewBindings.findChildViewById(rootView, id);
      if (linTemp == null) {
        break missingId;
      }

      id = R.id.line_disscount;
      DashLineView lineDisscount = ViewBindings.findChildViewById(rootView, id);
      if (lineDisscount == null) {
        break missingId;
      }

      id = R.id.ll_email_valid;
      LinearLayout llEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (llEmailValid == null) {
        break missingId;
      }

      id = R.id.ll_email_valid_2;
      LinearLayout llEmailValid2 = ViewBindings.findChildViewById(rootView, id);
      if (llEmailValid2 == null) {
        break missingId;
      }

      id = R.id.ll_point_help;
      LinearLayout llPointHelp = ViewBindings.findChildViewById(rootView, id);
      if (llPointHelp == null) {
        break missingId;
      }

      // The custom-class lookups such as loading_layout and prime_entry_view depend on those
      // classes being the ones the layout declares under these ids.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.prime_entry_view;
      PrimeEntryView primeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (primeEntryView == null) {
        break missingId;
      }

      // The RelativeLayout lookups from rel_bottom to rel_tax need each id on a RelativeLayout, or
      // a subclass of it.
      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_ck_switcher;
      RelativeLayout relCkSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (relCkSwitcher == null) {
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

      id = R.id.rel_increase_service;
      RelativeLayout relIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (relIncreaseService == null) {
        break missingId;
      }

      id = R.id.rel_insurance_delay;
      RelativeLayout relInsuranceDelay = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceDelay == null) {
        break missingId;
      }

      id = R.id.rel_insurance_detail;
      RelativeLayout relInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (relInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.rel_ioss_info;
      RelativeLayout relIossInfo = ViewBindings.findChildViewById(rootView, id);
      if (relIossInfo == null) {
        break missingId;
      }

      id = R.id.rel_miss_insurance;
      RelativeLayout relMissInsurance = ViewBindings.findChildViewById(rootView, id);
      if (relMissInsurance == null) {
        break missingId;
      }

      id = R.id.rel_most_popular;
      RelativeLayout relMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (relMostPopular == null) {
        break missingId;
      }

      id = R.id.rel_tax;
      RelativeLayout relTax = ViewBindings.findChildViewById(rootView, id);
      if (relTax == null) {
        break missingId;
      }

      // This id and the two after it are read as LinearLayout, unlike the RelativeLayout lookups
      // just above, so a layout change to RelativeLayout here would make the assignment throw.
      id = R.id.rel_use_disscount;
      LinearLayout relUseDisscount = ViewBindings.findChildViewById(rootView, id);
      if (relUseDisscount == null) {
        break missingId;
      }

      id = R.id.rel_use_disscount_tip;
      LinearLayout relUseDisscountTip = ViewBindings.findChildViewById(rootView, id);
      if (relUseDisscountTip == null) {
        break missingId;
      }

      id = R.id.rel_use_point;
      LinearLayout relUsePoint = ViewBindings.findChildViewById(rootView, id);
      if (relUsePoint == null) {
        break missingId;
      }

      id = R.id.rel_warehous_storage_fee;
      RelativeLayout relWarehousStorageFee = ViewBindings.findChildViewById(rootView, id);
      if (relWarehousStorageFee == null) {
        break missingId;
      }

      id = R.id.rl_china_operate_fee;
      RelativeLayout rlChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (rlChinaOperateFee == null) {
        break missingId;
      }

      // settlement_goods_data_view and sticky_rest_view are read as their custom types, so the
      // layout must declare exactly those classes, or subclasses of them, under these ids.
      id = R.id.settlement_goods_data_view;
      SettlementGoodsDataView settlementGoodsDataView = ViewBindings.findChildViewById(rootView, id);
      if (settlementGoodsDataView == null) {
        break missingId;
      }

      id = R.id.sticky_rest_view;
      StickyRestUserView stickyRestView = ViewBindings.findChildViewById(rootView, id);
      if (stickyRestView == null) {
        break missingId;
      }

      // The remaining lookups, up to tv_warehous_storage_fee, all read SuperbuyTextView. Any of
      // these ids placed on a plain TextView in the layout would fail the implicit cast.
      id = R.id.tv_address;
      SuperbuyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_china_operate_fee;
      SuperbuyTextView tvChinaOperateFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChinaOperateFee == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      SuperbuyTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      SuperbuyTextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_delay_of_insurance_fee;
      SuperbuyTextView tvDelayOfInsuranceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayOfInsuranceFee == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company;
      SuperbuyTextView tvDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cycle;
      SuperbuyTextView tvDeliveryCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCycle == null) {
        break missingId;
      }

      // The id constant is R.id.tv_deliveryMarks with its mixed case, so a layout that spells it
      // tv_delivery_marks would make this lookup return null and throw.
      id = R.id.tv_deliveryMarks;
      SuperbuyTextView tvDeliveryMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMarks == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      SuperbuyTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount_number;
      SuperbuyTextView tvDiscountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountNumber == null) {
        break missingId;
      }

      id = R.id.tv_discount_router;
      SuperbuyTextView tvDiscountRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRouter == null) {
        break missingId;
      }

      id = R.id.tv_email_valid;
      SuperbuyTextView tvEmailValid = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValid == null) {
        break missingId;
      }

      id = R.id.tv_email_valid_2;
      SuperbuyTextView tvEmailValid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValid2 == null) {
        break missingId;
      }

      id = R.id.tv_forecast_cash;
      SuperbuyTextView tvForecastCash = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastCash == null) {
        break missingId;
      }

      id = R.id.tv_forecast_deposit_tip;
      SuperbuyTextView tvForecastDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastDepositTip == null) {
        break missingId;
      }

      id = R.id.tv_goto_rule;
      SuperbuyTextView tvGotoRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoRule == null) {
        break missingId;
      }

      id = R.id.tv_increase_detail;
      SuperbuyTextView tvIncreaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseDetail == null) {
        break missingId;
      }

      id = R.id.tv_increase_money;
      SuperbuyTextView tvIncreaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseMoney == null) {
        break missingId;
      }

      id = R.id.tv_increase_service;
      SuperbuyTextView tvIncreaseService = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseService == null) {
        break missingId;
      }

      id = R.id.tv_insurance_delay_value;
      SuperbuyTextView tvInsuranceDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDelayValue == null) {
        break missingId;
      }

      id = R.id.tv_insurance_detail;
      SuperbuyTextView tvInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.tv_insurance_total_money;
      SuperbuyTextView tvInsuranceTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_ioss_freight;
      SuperbuyTextView tvIossFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvIossFreight == null) {
        break missingId;
      }

      id = R.id.tv_miss_insurance_money;
      SuperbuyTextView tvMissInsuranceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMissInsuranceMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      SuperbuyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_piont_help;
      SuperbuyTextView tvPiontHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPiontHelp == null) {
        break missingId;
      }

      id = R.id.tv_piont_use_dec;
      SuperbuyTextView tvPiontUseDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPiontUseDec == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      SuperbuyTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      SuperbuyTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_route_feature;
      SuperbuyTextView tvRouteFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFeature == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      SuperbuyTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      SuperbuyTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_tip;
      SuperbuyTextView tvTaxTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTip == null) {
        break missingId;
      }

      id = R.id.tv_total_dec;
      SuperbuyTextView tvTotalDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDec == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      SuperbuyTextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      SuperbuyTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_usable_point;
      SuperbuyTextView tvUsablePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUsablePoint == null) {
        break missingId;
      }

      id = R.id.tv_warehous_storage_fee;
      SuperbuyTextView tvWarehousStorageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehousStorageFee == null) {
        break missingId;
      }

      // The last lookup. Because vCloseValid is typed View, this step can fail only by the id
      // being absent, never by the view's class.
      id = R.id.v_close_valid;
      View vCloseValid = ViewBindings.findChildViewById(rootView, id);
      if (vCloseValid == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view, so bind never returns
      // null. The cast throws a ClassCastException if the root passed in is not a LinearLayout,
      // and that check comes only after all children were found.
      return new ActivityPackageDeliveryInfoBinding((LinearLayout) rootView, actionbar, ckRule,
          ckTextSwitcher, etUseDisscount, etUsePoint, imgAddress, imgDeliveryCompanyLogo, linCoupon,
          linForecastDeposit, linInsuranceDetail, linTemp, lineDisscount, llEmailValid,
          llEmailValid2, llPointHelp, loadingLayout, primeEntryView, relBottom, relCkSwitcher,
          relDefaultAddress, relDelayInsurance, relIncreaseService, relInsuranceDelay,
          relInsuranceDetail, relIossInfo, relMissInsurance, relMostPopular, relTax, relUseDisscount,
          relUseDisscountTip, relUsePoint, relWarehousStorageFee, rlChinaOperateFee,
          settlementGoodsDataView, stickyRestView, tvAddress, tvChinaOperateFee, tvConsignee,
          tvCouponNum, tvDelayOfInsuranceFee, tvDeliveryCompany, tvDeliveryCycle, tvDeliveryMarks,
          tvDetail, tvDiscountNumber, tvDiscountRouter, tvEmailValid, tvEmailValid2, tvForecastCash,
          tvForecastDepositTip, tvGotoRule, tvIncreaseDetail, tvIncreaseMoney, tvIncreaseService,
          tvInsuranceDelayValue, tvInsuranceDetail, tvInsuranceTotalMoney, tvIossFreight,
          tvMissInsuranceMoney, tvPhone, tvPiontHelp, tvPiontUseDec, tvRemark, tvRisk,
          tvRouteFeature, tvSubmit, tvTax, tvTaxTip, tvTotalDec, tvTotalFee, tvTotalMoney,
          tvUsablePoint, tvWarehousStorageFee, vCloseValid);
    }
    // Turns the numeric id left by the break into its full resource name, usually of the form
    // package:id/entry, so the message names the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the missing view's name. Code that catches failures
    // from bind must expect this type for a missing view and ClassCastException for a view of the
    // wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
