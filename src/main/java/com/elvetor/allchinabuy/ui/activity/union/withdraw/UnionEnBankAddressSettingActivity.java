/*
 * Collects a bank's name, region, street address and SWIFT code, plus the account holder's region
 * and street address, and submits them with a bank account string passed in through the launching
 * intent. Two region rows open EnAreaSelectActivity for a result under separate request codes, and
 * onActivityResult stores the returned AreaBean and shows its names. commit checks the six inputs
 * in on-screen order, then shows a loading dialog and calls UnionApi.addOrModifyEnBank. On success
 * it opens the success screen, posts UnionBankEditSuccessEventBean on the default EventBus and
 * finishes, and the dialog is dismissed in onAfter.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.bean.AreaBean;
import com.elvetor.allchinabuy.model.eventbean.UnionBankEditSuccessEventBean;
import com.elvetor.allchinabuy.ui.activity.common.EnAreaSelectActivity;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 海外联合版本英文银行地址设置
 */

public class UnionEnBankAddressSettingActivity extends DdbBaseActivity implements View.OnClickListener{

    /**
     * Intent extra key under which the caller passes the bank account string; onCreate reads it
     * into mBankAccount.
     */
    public static final String KEY_BANK_CODE = "key_bank_code";

    /**
     * Read once in onCreate and sent unchanged both to the API call and to the success screen; it
     * stays null if the extra is absent.
     */
    private String mBankAccount;

    /**
     * Stays null until a region is picked; commit refuses to submit while either area bean is
     * null.
     */
    private AreaBean mBankAreaBean;
    private AreaBean mUserAreaBean;

    private TextView mBankAreaTV;
    private TextView mUserAreaTV;

    /**
     * These codes tell onActivityResult which of the two rows launched the shared area picker, so
     * the right field and label are filled.
     */
    private final int REQUEST_CODE_BANK_AREA = 112;
    private final int REQUEST_CODE_USER_AREA = 113;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_en_bank_address_setting);
        mBankAccount = getIntent().getStringExtra(KEY_BANK_CODE);
        initViews();
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both region rows open the same picker, and only the request code differs.
        if (id == R.id.rl_bank_area) {
            startActivityForResult(new Intent(this, EnAreaSelectActivity.class), REQUEST_CODE_BANK_AREA);
        }
        else if (id == R.id.rl_user_area) {
            startActivityForResult(new Intent(this, EnAreaSelectActivity.class), REQUEST_CODE_USER_AREA);
        }
        else if (id == R.id.tv_next) {
            commit();
        }
        else if (id == R.id.tv_4) {
            // Shows an explanatory dialog for the SWIFT code field and changes no state.
            DialogUtil.getUnionIKnowDialog(
                    this,
                    ResourceUtil.getString(R.string.swift_code),
                    ResourceUtil.getString(R.string.swift_code_tip),
                    false)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves the earlier selection and its
        // label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_BANK_AREA:
                    // The picker returns its selection under the "data" extra, and a null bean is
                    // ignored so an earlier choice survives.
                    AreaBean bankAreaBean = (AreaBean) data.getSerializableExtra("data");
                    if (bankAreaBean != null) {
                        mBankAreaBean = bankAreaBean;
                        // The label joins country, province and city with slashes in the app's
                        // current language; only the display depends on language, while the stored
                        // bean keeps both name sets.
                        mBankAreaTV.setText(LanguageManager.isChinese() ? (bankAreaBean.countryCnName + "/" + bankAreaBean.provinceCnName + "/" + bankAreaBean.cityCnName) : (bankAreaBean.countryEnName + "/" + bankAreaBean.provinceEnName + "/" + bankAreaBean.cityEnName));
                    }
                    break;
                case REQUEST_CODE_USER_AREA:
                    AreaBean userAreaBean = (AreaBean) data.getSerializableExtra("data");
                    if (userAreaBean != null) {
                        mUserAreaBean = userAreaBean;
                        mUserAreaTV.setText(LanguageManager.isChinese() ? (userAreaBean.countryCnName + "/" + userAreaBean.provinceCnName + "/" + userAreaBean.cityCnName) : (userAreaBean.countryEnName + "/" + userAreaBean.provinceEnName + "/" + userAreaBean.cityEnName));
                    }
                    break;
            }
        }

    }

    /**
     * Routes the action bar's back view to finish through setFinishView and registers this
     * activity as the click listener for the two region rows, the next button and the SWIFT help
     * text.
     */
    private void initViews() {
        CommonActionBar actionbar = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(actionbar.getBackView());
        mBankAreaTV = (TextView) findViewById(R.id.tv_bank_area);
        mUserAreaTV = (TextView) findViewById(R.id.tv_user_area);
        findViewById(R.id.rl_bank_area).setOnClickListener(this);
        findViewById(R.id.rl_user_area).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_4).setOnClickListener(this);
    }

    /**
     * Checks run in on-screen order, and each failure returns after one toast, so the user sees
     * only the first problem.
     */
    private void commit() {
        /* region 第一项银行名 */
        EditText bankET = (EditText) findViewById(R.id.et_bank_name);
        // The text is trimmed first, so input made only of whitespace counts as empty.
        String bankName = bankET.getText().toString().trim();
        if (StringUtil.isEmpty(bankName)) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_input_1) + " " + ResourceUtil.getString(R.string.bank_name));
            return;
        }
        /* endregion */

        /* region 第二项银行所在地址 */
        if (mBankAreaBean == null) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_select) + " " + ResourceUtil.getString(R.string.bank_address));
            return;
        }
        /* endregion */

        /* region 第三项银行详细地址 */
        EditText bankDetailAddressET = (EditText) findViewById(R.id.et_bank_detail_address);
        String bankDetailAddress = bankDetailAddressET.getText().toString().trim();
        if (StringUtil.isEmpty(bankDetailAddress)) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_input_1) + " " + ResourceUtil.getString(R.string.bank_detail_address));
            return;
        }
        /* endregion */

        /* region 第四项swift_code */
        EditText swiftET = (EditText) findViewById(R.id.et_swift);
        String swift = swiftET.getText().toString().trim();
        // The SWIFT code is checked only by its trimmed length: 8 or 11 characters pass and 10
        // fail, and an empty field has length 0 and also fails; the characters themselves are not
        // checked.
        int swiftLength = swift.length();
        if (swiftLength != 8 && swiftLength != 11) {
            ToastUtil3.show(R.string.swift_code_tip_1);
            return;
        }

        /* endregion */

        /* region 第五项用户所在地址 */
        if (mUserAreaBean == null) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_select) + " " + ResourceUtil.getString(R.string.user_address));
            return;
        }
        /* endregion */

        /* region 第六项用户详细地址 */
        EditText userDetailAddressET = (EditText) findViewById(R.id.et_user_detail_address);
        String userDetailAddress = userDetailAddressET.getText().toString().trim();
        if (StringUtil.isEmpty(userDetailAddress)) {
            ToastUtil3.show(R.string.user_detail_address);
            return;
        }
        /* endregion */

        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Country and province ids are turned into strings by concatenation, but for the city the
        // English name is sent, whatever the display language.
        UnionApi.addOrModifyEnBank(bankName,
                swift,
                mBankAreaBean.countryId + "",
                mBankAreaBean.provinceId +"",
                mBankAreaBean.cityEnName + "",
                bankDetailAddress,
                mUserAreaBean.countryId + "",
                mUserAreaBean.provinceId +"",
                mUserAreaBean.cityEnName + "",
                userDetailAddress,
                mBankAccount,
                new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The bank name and account are forwarded to the success screen under the keys
                // "key_bank_name" and "key_bank_card".
                startActivity(new Intent(UnionEnBankAddressSettingActivity.this, UnionEditBankCardSuccessActivity.class)
                        .putExtra("key_bank_name", bankName)
                        .putExtra("key_bank_card", mBankAccount));
                // Posted on the default EventBus so other subscribers can react to the edit before
                // this screen finishes.
                EventBus.getDefault().post(new UnionBankEditSuccessEventBean());
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                // The server's message is shown and the screen stays open with its inputs intact,
                // so the user can correct them and submit again.
                ToastUtil3.show(msg);
            }

            @Override
            public void onAfter(int code) {
                loadingDialog.dismiss();
            }
        }, UnionEnBankAddressSettingActivity.class);
    }
}
