/*
 * Connects the views of the activity_delivery_expert_services layout to typed, final fields, so
 * callers reach each widget without their own findViewById calls. Control runs from either inflate
 * overload into bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only after all of them are found, so a built instance never has a null field. A
 * missing id stops bind at the first failure and raises a NullPointerException that names that
 * id's resource. The layout root must be a LinearLayout, because bind casts it to that type and
 * getRoot returns it as one.
 */
package com.elvetor.allchinabuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.superbuy.widget.LoadingLayout;
import com.superbuy.widget.superbuy.SuperbuyEditText;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Implements ViewBinding, so its getRoot contract lets generic code treat this like any other
 * binding. Instances come only from the static inflate and bind methods, because the constructor
 * is private.
 */
public final class ActivityDeliveryExpertServicesBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and exposed through getRoot. bind casts the
     * view it receives to LinearLayout before storing it here, so this field never holds another
     * view type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is final and set once by the constructor. Its declared type
     * must match the class of the element with that id in the layout. findChildViewById's generic
     * result is cast to the variable's type at the assignment in bind, so a mismatch fails there
     * with ClassCastException rather than at compile time.
     */
    @NonNull
    public final CheckBox ckAutonnoDeduction;

    @NonNull
    public final CheckBox ckDirectDeduction;

    @NonNull
    public final CheckBox ckRule;

    /**
     * Typed as plain EditText, so code reading these fields sees only the platform EditText API.
     * This differs from etDeclareValue further down, which is typed as SuperbuyEditText.
     */
    @NonNull
    public final EditText editAddress;

    @NonNull
    public final EditText editCity;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editOtherRemark;

    @NonNull
    public final EditText editPostal;

    @NonNull
    public final EditText editTel;

    @NonNull
    public final EditText editUserName;

    /**
     * Declared with the SuperbuyEditText type rather than EditText. The layout's et_declare_value
     * element must therefore be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SuperbuyEditText etDeclareValue;

    @NonNull
    public final ImageView imgGoto;

    @NonNull
    public final ImageView ivGuideFinish;

    @NonNull
    public final ImageView ivIndex1Tip;

    @NonNull
    public final LinearLayout linChooseCountry;

    @NonNull
    public final LinearLayout linChooseProvince;

    @NonNull
    public final LinearLayout linFillAddress;

    @NonNull
    public final LinearLayout llRemovePackageItem;

    /**
     * Found by the loading_layout id like every other child. This class only stores the reference;
     * what is shown or hidden through it is decided by callers.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RadioButton radioAccept;

    @NonNull
    public final RadioButton radioComprehensive;

    /**
     * The RadioGroup fields are stored separately from the RadioButton fields. Which buttons sit
     * inside which group is set by the layout, not by this class, so callers can reach both a
     * group and its buttons directly.
     */
    @NonNull
    public final RadioGroup radioGroupAccept;

    @NonNull
    public final RadioGroup radioGroupPkgMethod;

    @NonNull
    public final RadioGroup radioGroupSendMethod;

    @NonNull
    public final RadioButton radioMostCheap;

    @NonNull
    public final RadioButton radioMostFast;

    @NonNull
    public final RadioButton radioMostMatchPkg;

    @NonNull
    public final RadioButton radioNotAccept;

    @NonNull
    public final RadioButton radioOriginalShipment;

    /**
     * rbIndex1 through rbIndex4 come from four separate lookups of rb_index1 to rb_index4. They
     * are exposed as individual fields, not as an array, so code that loops over them must list
     * them itself.
     */
    @NonNull
    public final RadioButton rbIndex1;

    @NonNull
    public final RadioButton rbIndex2;

    @NonNull
    public final RadioButton rbIndex3;

    @NonNull
    public final RadioButton rbIndex4;

    @NonNull
    public final RelativeLayout relCheckList;

    @NonNull
    public final RelativeLayout relDefaultAddress;

    @NonNull
    public final RelativeLayout relRule;

    /**
     * Like the other fields, this must be present under switch_check_is_superbuy_mail and be a
     * SwitchButton, or bind fails before any binding is built.
     */
    @NonNull
    public final SwitchButton switchCheckIsSuperbuyMail;

    @NonNull
    public final SuperbuyTextView tvAddress;

    @NonNull
    public final SuperbuyTextView tvAutonnoDecuction;

    @NonNull
    public final SuperbuyTextView tvConsignee;

    @NonNull
    public final SuperbuyTextView tvCountry;

    @NonNull
    public final SuperbuyTextView tvDeclareTip;

    @NonNull
    public final SuperbuyTextView tvDeclareTitle;

    @NonNull
    public final SuperbuyTextView tvDeclareValueTip;

    @NonNull
    public final SuperbuyTextView tvDerectiDecuction;

    /**
     * Plain TextView, unlike the surrounding SuperbuyTextView fields. Changing the class of the
     * layout's tv_go_pay element, or of any neighbouring text element, requires the field type
     * here and the variable type in bind to change with it.
     */
    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final SuperbuyTextView tvOtherRemarkTextCount;

    @NonNull
    public final SuperbuyTextView tvPhone;

    @NonNull
    public final SuperbuyTextView tvPrice;

    @NonNull
    public final SuperbuyTextView tvProvince;

    @NonNull
    public final SuperbuyTextView tvSelectGoodsCount;

    @NonNull
    public final SuperbuyTextView tvSendExportNewGuide;

    @NonNull
    public final SuperbuyTextView tvSendExportTitle;

    @NonNull
    public final SuperbuyTextView tvServiceRule;

    private ActivityDeliveryExpertServicesBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox ckAutonnoDeduction, @NonNull CheckBox ckDirectDeduction,
            @NonNull CheckBox ckRule, @NonNull EditText editAddress, @NonNull EditText editCity,
            @NonNull EditText editEmail, @NonNull EditText editOtherRemark,
            @NonNull EditText editPostal, @NonNull EditText editTel, @NonNull EditText editUserName,
            @NonNull SuperbuyEditText etDeclareValue, @NonNull ImageView imgGoto,
            @NonNull ImageView ivGuideFinish, @NonNull ImageView ivIndex1Tip,
            @NonNull LinearLayout linChooseCountry, @NonNull LinearLayout linChooseProvince,
            @NonNull LinearLayout linFillAddress, @NonNull LinearLayout llRemovePackageItem,
            @NonNull LoadingLayout loadingLayout, @NonNull RadioButton radioAccept,
            @NonNull RadioButton radioComprehensive, @NonNull RadioGroup radioGroupAccept,
            @NonNull RadioGroup radioGroupPkgMethod, @NonNull RadioGroup radioGroupSendMethod,
            @NonNull RadioButton radioMostCheap, @NonNull RadioButton radioMostFast,
            @NonNull RadioButton radioMostMatchPkg, @NonNull RadioButton radioNotAccept,
            @NonNull RadioButton radioOriginalShipment, @NonNull RadioButton rbIndex1,
            @NonNull RadioButton rbIndex2, @NonNull RadioButton rbIndex3,
            @NonNull RadioButton rbIndex4, @NonNull RelativeLayout relCheckList,
            @NonNull RelativeLayout relDefaultAddress, @NonNull RelativeLayout relRule,
            @NonNull SwitchButton switchCheckIsSuperbuyMail, @NonNull SuperbuyTextView tvAddress,
            @NonNull SuperbuyTextView tvAutonnoDecuction, @NonNull SuperbuyTextView tvConsignee,
            @NonNull SuperbuyTextView tvCountry, @NonNull SuperbuyTextView tvDeclareTip,
            @NonNull SuperbuyTextView tvDeclareTitle, @NonNull SuperbuyTextView tvDeclareValueTip,
            @NonNull SuperbuyTextView tvDerectiDecuction, @NonNull TextView tvGoPay,
            @NonNull SuperbuyTextView tvOtherRemarkTextCount, @NonNull SuperbuyTextView tvPhone,
            @NonNull SuperbuyTextView tvPrice, @NonNull SuperbuyTextView tvProvince,
            @NonNull SuperbuyTextView tvSelectGoodsCount,
            @NonNull SuperbuyTextView tvSendExportNewGuide,
            @NonNull SuperbuyTextView tvSendExportTitle, @NonNull SuperbuyTextView tvServiceRule) {
        // Plain assignments with no checks; all null checks happen in bind before this runs.
        this.rootView = rootView;
        this.ckAutonnoDeduction = ckAutonnoDeduction;
        this.ckDirectDeduction = ckDirectDeduction;
        this.ckRule = ckRule;
        this.editAddress = editAddress;
        this.editCity = editCity;
        this.editEmail = editEmail;
        this.editOtherRemark = editOtherRemark;
        this.editPostal = editPostal;
        this.editTel = editTel;
        this.editUserName = editUserName;
        this.etDeclareValue = etDeclareValue;
        this.imgGoto = imgGoto;
        this.ivGuideFinish = ivGuideFinish;
        this.ivIndex1Tip = ivIndex1Tip;
        this.linChooseCountry = linChooseCountry;
        this.linChooseProvince = linChooseProvince;
        this.linFillAddress = linFillAddress;
        this.llRemovePackageItem = llRemovePackageItem;
        this.loadingLayout = loadingLayout;
        this.radioAccept = radioAccept;
        this.radioComprehensive = radioComprehensive;
        this.radioGroupAccept = radioGroupAccept;
        this.radioGroupPkgMethod = radioGroupPkgMethod;
        this.radioGroupSendMethod = radioGroupSendMethod;
        this.radioMostCheap = radioMostCheap;
        this.radioMostFast = radioMostFast;
        this.radioMostMatchPkg = radioMostMatchPkg;
        this.radioNotAccept = radioNotAccept;
        this.radioOriginalShipment = radioOriginalShipment;
        this.rbIndex1 = rbIndex1;
        this.rbIndex2 = rbIndex2;
        this.rbIndex3 = rbIndex3;
        this.rbIndex4 = rbIndex4;
        this.relCheckList = relCheckList;
        this.relDefaultAddress = relDefaultAddress;
        this.relRule = relRule;
        this.switchCheckIsSuperbuyMail = switchCheckIsSuperbuyMail;
        this.tvAddress = tvAddress;
        this.tvAutonnoDecuction = tvAutonnoDecuction;
        this.tvConsignee = tvConsignee;
        this.tvCountry = tvCountry;
        this.tvDeclareTip = tvDeclareTip;
        this.tvDeclareTitle = tvDeclareTitle;
        this.tvDeclareValueTip = tvDeclareValueTip;
        this.tvDerectiDecuction = tvDerectiDecuction;
        this.tvGoPay = tvGoPay;
        this.tvOtherRemarkTextCount = tvOtherRemarkTextCount;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvProvince = tvProvince;
        this.tvSelectGoodsCount = tvSelectGoodsCount;
        this.tvSendExportNewGuide = tvSendExportNewGuide;
        this.tvSendExportTitle = tvSendExportTitle;
        this.tvServiceRule = tvServiceRule;
    }

    /**
     * Returns the same LinearLayout on every call. The return type narrows ViewBinding's View to
     * LinearLayout as a covariant override, which spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has no container to
     * build the root's layout params from, and the returned root is not attached anywhere; the
     * caller must add it.
     */
    @NonNull
    public static ActivityDeliveryExpertServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
     * parent must be non-null because it is dereferenced for addView. When false, parent may be
     * null and is only handed to the inflater.
     */
    @NonNull
    public static ActivityDeliveryExpertServicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true. With true, LayoutInflater returns the
        // parent instead of the inflated view, and bind would then search and cast the wrong root.
        // Passing parent still lets the inflater create layout params that suit it.
        View root = inflater.inflate(R.layout.activity_delivery_expert_services, parent, false);
        // Attachment is done by hand after inflation, so root keeps pointing at the inflated
        // layout rather than at parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. If a required id is missing, the root is already inside
        // parent when bind throws.
        return bind(root);
    }

    /**
     * Builds a binding from a view that was already inflated, possibly elsewhere. It looks up each
     * required id below rootView in a fixed sequence, then constructs the binding. It throws
     * NullPointerException for the first missing id, and ClassCastException if a found view, or
     * rootView itself, has a different type than expected.
     */
    @NonNull
    public static ActivityDeliveryExpertServicesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. It is declared outside the labelled block so
        // the code after the block can still read the id that failed.
        int id;
        // Labelled block: any failed lookup breaks out and lands on the throw below, while the
        // success path returns from inside, so the throw is reached only on failure. The later
        // String variable reuses the name missingId, which Java allows because labels and
        // variables are separate namespaces.
        missingId: {
            // Each step stores the id before looking it up. That order matters: on failure, id
            // then names this view and not the previous one.
            id = R.id.ck_autonno_deduction;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. The generic result is cast to CheckBox at this assignment.
            CheckBox ckAutonnoDeduction = ViewBindings.findChildViewById(rootView, id);
            // A null stops the sequence here, and the remaining ids are not checked, so a layout
            // missing several views reports only the earliest one in this order. Example: if
            // ck_autonno_deduction and ck_direct_deduction are found but ck_rule is absent, id
            // equals R.id.ck_rule when the break runs, and the error names ck_rule.
            if (ckAutonnoDeduction == null) {
                break missingId;
            }

            id = R.id.ck_direct_deduction;
            CheckBox ckDirectDeduction = ViewBindings.findChildViewById(rootView, id);
            if (ckDirectDeduction == null) {
                break missingId;
            }

            id = R.id.ck_rule;
            CheckBox ckRule = ViewBindings.findChildViewById(rootView, id);
            if (ckRule == null) {
                break missingId;
            }

            id = R.id.edit_address;
            EditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_city;
            EditText editCity = ViewBindings.findChildViewById(rootView, id);
            if (editCity == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_other_remark;
            EditText editOtherRemark = ViewBindings.findChildViewById(rootView, id);
            if (editOtherRemark == null) {
                break missingId;
            }

            id = R.id.edit_postal;
            EditText editPostal = ViewBindings.findChildViewById(rootView, id);
            if (editPostal == null) {
                break missingId;
            }

            id = R.id.edit_tel;
            EditText editTel = ViewBindings.findChildViewById(rootView, id);
            if (editTel == null) {
                break missingId;
            }

            id = R.id.edit_user_name;
            EditText editUserName = ViewBindings.findChildViewById(rootView, id);
            if (editUserName == null) {
                break missingId;
            }

            id = R.id.et_declare_value;
            SuperbuyEditText etDeclareValue = ViewBindings.findChildViewById(rootView, id);
            if (etDeclareValue == null) {
                break missingId;
            }

            id = R.id.img_goto;
            ImageView imgGoto = ViewBindings.findChildViewById(rootView, id);
            if (imgGoto == null) {
                break missingId;
            }

            id = R.id.iv_guide_finish;
            ImageView ivGuideFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideFinish == null) {
                break missingId;
            }

            id = R.id.iv_index_1_tip;
            ImageView ivIndex1Tip = ViewBindings.findChildViewById(rootView, id);
            if (ivIndex1Tip == null) {
                break missingId;
            }

            id = R.id.lin_choose_country;
            LinearLayout linChooseCountry = ViewBindings.findChildViewById(rootView, id);
            if (linChooseCountry == null) {
                break missingId;
            }

            id = R.id.lin_choose_province;
            LinearLayout linChooseProvince = ViewBindings.findChildViewById(rootView, id);
            if (linChooseProvince == null) {
                break missingId;
            }

            id = R.id.lin_fill_address;
            LinearLayout linFillAddress = ViewBindings.findChildViewById(rootView, id);
            if (linFillAddress == null) {
                break missingId;
            }

            id = R.id.ll_remove_package_item;
            LinearLayout llRemovePackageItem = ViewBindings.findChildViewById(rootView, id);
            if (llRemovePackageItem == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.radio_accept;
            RadioButton radioAccept = ViewBindings.findChildViewById(rootView, id);
            if (radioAccept == null) {
                break missingId;
            }

            id = R.id.radio_comprehensive;
            RadioButton radioComprehensive = ViewBindings.findChildViewById(rootView, id);
            if (radioComprehensive == null) {
                break missingId;
            }

            id = R.id.radio_group_accept;
            RadioGroup radioGroupAccept = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupAccept == null) {
                break missingId;
            }

            id = R.id.radio_group_pkg_method;
            RadioGroup radioGroupPkgMethod = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupPkgMethod == null) {
                break missingId;
            }

            id = R.id.radio_group_send_method;
            RadioGroup radioGroupSendMethod = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupSendMethod == null) {
                break missingId;
            }

            id = R.id.radio_most_cheap;
            RadioButton radioMostCheap = ViewBindings.findChildViewById(rootView, id);
            if (radioMostCheap == null) {
                break missingId;
            }

            id = R.id.radio_most_fast;
            RadioButton radioMostFast = ViewBindings.findChildViewById(rootView, id);
            if (radioMostFast == null) {
                break missingId;
            }

            id = R.id.radio_most_match_pkg;
            RadioButton radioMostMatchPkg = ViewBindings.findChildViewById(rootView, id);
            if (radioMostMatchPkg == null) {
                break missingId;
            }

            id = R.id.radio_not_accept;
            RadioButton radioNotAccept = ViewBindings.findChildViewById(rootView, id);
            if (radioNotAccept == null) {
                break missingId;
            }

            id = R.id.radio_original_shipment;
            RadioButton radioOriginalShipment = ViewBindings.findChildViewById(rootView, id);
            if (radioOriginalShipment == null) {
                break missingId;
            }

            id = R.id.rb_index1;
            RadioButton rbIndex1 = ViewBindings.findChildViewById(rootView, id);
            if (rbIndex1 == null) {
                break missingId;
            }

            id = R.id.rb_index2;
            RadioButton rbIndex2 = ViewBindings.findChildViewById(rootView, id);
            if (rbIndex2 == null) {
                break missingId;
            }

            id = R.id.rb_index3;
            RadioButton rbIndex3 = ViewBindings.findChildViewById(rootView, id);
            if (rbIndex3 == null) {
                break missingId;
            }

            id = R.id.rb_index4;
            RadioButton rbIndex4 = ViewBindings.findChildViewById(rootView, id);
            if (rbIndex4 == null) {
                break missingId;
            }

            id = R.id.rel_check_list;
            RelativeLayout relCheckList = ViewBindings.findChildViewById(rootView, id);
            if (relCheckList == null) {
                break missingId;
            }

            id = R.id.rel_default_address;
            RelativeLayout relDefaultAddress = ViewBindings.findChildViewById(rootView, id);
            if (relDefaultAddress == null) {
                break missingId;
            }

            id = R.id.rel_rule;
            RelativeLayout relRule = ViewBindings.findChildViewById(rootView, id);
            if (relRule == null) {
                break missingId;
            }

            id = R.id.switch_check_is_superbuy_mail;
            SwitchButton switchCheckIsSuperbuyMail = ViewBindings.findChildViewById(rootView, id);
            if (switchCheckIsSuperbuyMail == null) {
                break missingId;
            }

            id = R.id.tv_address;
            SuperbuyTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_autonno_decuction;
            SuperbuyTextView tvAutonnoDecuction = ViewBindings.findChildViewById(rootView, id);
            if (tvAutonnoDecuction == null) {
                break missingId;
            }

            id = R.id.tv_consignee;
            SuperbuyTextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
            if (tvConsignee == null) {
                break missingId;
            }

            id = R.id.tv_country;
            SuperbuyTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_declare_tip;
            SuperbuyTextView tvDeclareTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclareTip == null) {
                break missingId;
            }

            id = R.id.tv_declare_title;
            SuperbuyTextView tvDeclareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclareTitle == null) {
                break missingId;
            }

            id = R.id.tv_declare_value_tip;
            SuperbuyTextView tvDeclareValueTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDeclareValueTip == null) {
                break missingId;
            }

            id = R.id.tv_derecti_decuction;
            SuperbuyTextView tvDerectiDecuction = ViewBindings.findChildViewById(rootView, id);
            if (tvDerectiDecuction == null) {
                break missingId;
            }

            // Assigned to a TextView variable, so any TextView subclass in the layout passes here.
            // The other text lookups require the stricter SuperbuyTextView type.
            id = R.id.tv_go_pay;
            TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tv_other_remark_text_count;
            SuperbuyTextView tvOtherRemarkTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherRemarkTextCount == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            SuperbuyTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_price;
            SuperbuyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_province;
            SuperbuyTextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.tv_select_goods_count;
            SuperbuyTextView tvSelectGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_send_export_new_guide;
            SuperbuyTextView tvSendExportNewGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvSendExportNewGuide == null) {
                break missingId;
            }

            id = R.id.tv_send_export_title;
            SuperbuyTextView tvSendExportTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSendExportTitle == null) {
                break missingId;
            }

            // Last lookup in the sequence; reaching the return below means every required id was
            // found with a compatible type.
            id = R.id.tv_service_rule;
            SuperbuyTextView tvServiceRule = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceRule == null) {
                break missingId;
            }

            // rootView is cast only now, after every child lookup. A root that is not a
            // LinearLayout therefore fails here with ClassCastException even when all children
            // exist, not with the missing-view error.
            return new ActivityDeliveryExpertServicesBinding((LinearLayout) rootView,
                    ckAutonnoDeduction, ckDirectDeduction, ckRule, editAddress, editCity,
                    editEmail, editOtherRemark, editPostal, editTel, editUserName, etDeclareValue,
                    imgGoto, ivGuideFinish, ivIndex1Tip, linChooseCountry, linChooseProvince,
                    linFillAddress, llRemovePackageItem, loadingLayout, radioAccept,
                    radioComprehensive, radioGroupAccept, radioGroupPkgMethod, radioGroupSendMethod,
                    radioMostCheap, radioMostFast, radioMostMatchPkg, radioNotAccept,
                    radioOriginalShipment, rbIndex1, rbIndex2, rbIndex3, rbIndex4, relCheckList,
                    relDefaultAddress, relRule, switchCheckIsSuperbuyMail, tvAddress,
                    tvAutonnoDecuction, tvConsignee, tvCountry, tvDeclareTip, tvDeclareTitle,
                    tvDeclareValueTip, tvDerectiDecuction, tvGoPay, tvOtherRemarkTextCount, tvPhone,
                    tvPrice, tvProvince, tvSelectGoodsCount, tvSendExportNewGuide,
                    tvSendExportTitle, tvServiceRule);
        }
        // Runs only after a break, when id still holds the failed lookup's id. getResourceName
        // turns it into the full package:type/entry name, so the message ends in a readable name
        // such as id/ck_rule rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException when the layout and this binding disagree; bind itself
        // never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
