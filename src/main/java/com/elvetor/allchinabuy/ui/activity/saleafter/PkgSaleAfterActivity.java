/*
 * Builds the after-sale form at runtime from one SaleAfterApi.getPkgSaleAfterInfo reply: one
 * checkbox per parcel item and one radio button per after-sale type. The subtype radios are
 * rebuilt whenever a type is picked. The choices live in mItems, mType and mSubType until submit
 * reads them and sends AdvisoryApi.createAdvisory. On success AdvisoryDetailActivity opens for the
 * parcel and this screen closes.
 */
package com.elvetor.allchinabuy.ui.activity.saleafter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.api.SaleAfterApi;
import com.elvetor.allchinabuy.http.bean.saleafter.PkgSaleAfterInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale request for a parcel: its items and the after-sale types with their subtypes
 * (SaleAfterApi.getPkgSaleAfterInfo). The chosen type and subtype, items and description are sent
 * as an advisory about the parcel (AdvisoryApi.createAdvisory), whose thread then opens.
 */
public class PkgSaleAfterActivity extends BaseSwipeBackActivity {
    /**
     * Id of the parcel the request is for.
     */
    public static final String KEY_PACKAGE_ID = "key_package_id";
    /**
     * Advisories about a parcel have this aboutType.
     */
    private static final String ABOUT_TYPE_PACKAGE = "3";

    private String mPackageId;
    /**
     * One checkbox per parcel item, in reply order. The checkbox text is the item barcode, which
     * submit reads back.
     */
    private final List<CheckBox> mItems = new ArrayList<>();
    /**
     * The picked type; null until a type radio is tapped.
     */
    private PkgSaleAfterInfo.AfterSaleTypeListBean mType;
    /**
     * The picked subtype. It is reset to null whenever the type changes, so it always belongs to
     * mType.
     */
    private PkgSaleAfterInfo.SubTypeListBean mSubType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkg_sale_after);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mPackageId = getIntent().getStringExtra(KEY_PACKAGE_ID);
        findViewById(R.id.tv_sale_after_submit).setOnClickListener(v -> submit());
        SaleAfterApi.getPkgSaleAfterInfo(mPackageId, new HttpBaseResponseCallback<PkgSaleAfterInfo>() {
            @Override
            public void onSuccess(PkgSaleAfterInfo data) {
                // A null reply leaves the form empty and shows no message.
                if (data != null) {
                    show(data);
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, PkgSaleAfterActivity.class);
    }

    private void show(PkgSaleAfterInfo info) {
        ((TextView) findViewById(R.id.tv_sale_after_package_no)).setText(info.packageInfo.packageNo);
        LinearLayout items = findViewById(R.id.lin_sale_after_items);
        for (PkgSaleAfterInfo.ItemsBean item : info.packageInfo.items) {
            CheckBox box = new CheckBox(this);
            box.setText(item.itemBarcode);
            items.addView(box);
            mItems.add(box);
        }
        RadioGroup types = findViewById(R.id.rg_sale_after_types);
        for (PkgSaleAfterInfo.AfterSaleTypeListBean type : info.afterSaleTypeList) {
            // Each listener captures its own type bean, so tapping a radio hands exactly that bean
            // to chooseType.
            types.addView(radio(type.name, v -> chooseType(type)));
        }
    }

    private RadioButton radio(String name, View.OnClickListener listener) {
        RadioButton button = new RadioButton(this);
        button.setText(name);
        button.setOnClickListener(listener);
        return button;
    }

    private void chooseType(PkgSaleAfterInfo.AfterSaleTypeListBean type) {
        mType = type;
        // The old subtype is dropped together with its radios, so a subtype of another type cannot
        // be sent.
        mSubType = null;
        ((TextView) findViewById(R.id.tv_sale_after_tip)).setText(type.tip);
        RadioGroup subTypes = findViewById(R.id.rg_sale_after_sub_types);
        subTypes.removeAllViews();
        for (PkgSaleAfterInfo.SubTypeListBean subType : type.subTypeList) {
            subTypes.addView(radio(subType.name, v -> mSubType = subType));
        }
    }

    private void submit() {
        List<String> barcodes = new ArrayList<>();
        for (CheckBox box : mItems) {
            if (box.isChecked()) {
                barcodes.add(box.getText().toString());
            }
        }
        String desc = ((EditText) findViewById(R.id.et_sale_after_desc)).getText().toString().trim();
        // Computed before the request, so the detail screen gets the subtype exactly as it was
        // sent. No subtype gives "0"; an id of 12 gives "12".
        String subType = String.valueOf(mSubType == null ? 0 : mSubType.id);
        // Nothing is checked before sending. A missing type or subtype goes as 0, and no checked
        // items go as an empty barcode list.
        AdvisoryApi.createAdvisory(ABOUT_TYPE_PACKAGE, mPackageId, mType == null ? 0 : mType.id, mSubType == null ? 0 : mSubType.id, desc, barcodes,
                new HttpBaseResponseCallback<Long>() {
                    @Override
                    public void onSuccess(Long notifyId) {
                        // The detail screen is keyed by the parcel id, the parcel aboutType and
                        // the subtype string, not by the returned notifyId.
                        startActivity(new Intent(PkgSaleAfterActivity.this, AdvisoryDetailActivity.class).putExtra("orderId", mPackageId)
                                .putExtra("aboutType", ABOUT_TYPE_PACKAGE).putExtra("subType", subType));
                        finish();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtil.show(msg);
                    }
                }, PkgSaleAfterActivity.class);
    }
}
