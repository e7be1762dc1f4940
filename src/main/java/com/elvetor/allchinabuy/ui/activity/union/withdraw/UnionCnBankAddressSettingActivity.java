/*
 * Final step for a Chinese bank account: the user picks an area and enters the bank name before
 * the account is saved. The account number and the bank name found earlier arrive as extras.
 * CnAreaSelectActivity returns the province id, city name and full area label through
 * onActivityResult. submit() checks both inputs and calls UnionApi.addOrModifyCnBank. On success
 * it opens UnionEditBankCardSuccessActivity, posts UnionBankEditSuccessEventBean so the earlier
 * steps close, and finishes itself.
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
import com.elvetor.allchinabuy.model.eventbean.UnionBankEditSuccessEventBean;
import com.elvetor.allchinabuy.ui.activity.common.CnAreaSelectActivity;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.DdbBaseActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class UnionCnBankAddressSettingActivity extends DdbBaseActivity implements
        View.OnClickListener {

    /**
     * Keys used by UnionBankAccountSettingActivity when it starts this screen.
     */
    public static final String KEY_BANK_CODE = "key_bank_code";
    public static final String KEY_BANK_NAME = "key_bank_name";

    /**
     * Lets onActivityResult recognise the area picker's result.
     */
    private static final int REQUESTCODE_AREA = 111;

    private String mBankAccount;
    private String mBankName;

    private TextView mAreaTV;

    /**
     * Both stay null until an area is picked; submit checks only mProvinceId.
     */
    private String mProvinceId;
    private String mCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_union_bank_address_setting);

        mBankAccount = getIntent().getStringExtra(KEY_BANK_CODE);
        mBankName = getIntent().getStringExtra(KEY_BANK_NAME);

        initViews();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_address) {
            startActivityForResult(new Intent(this, CnAreaSelectActivity.class), REQUESTCODE_AREA);
        } else if (id == R.id.tv_next) {
            submit();
        }
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    private void initViews() {
        setFinishView(findViewById(R.id.rl_back));

        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);

        mAreaTV = findViewById(R.id.tv_area);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null intent leaves the previous selection as it was.
        if (requestCode == REQUESTCODE_AREA && resultCode == RESULT_OK && data != null) {

            //返回省份id
            mProvinceId = data.getStringExtra("province_id");
            //返回城市name
            mCityName = data.getStringExtra("city_name");
            //显示整行name 比如 湖北省-黄石市-铁山区
            mAreaTV.setText(data.getStringExtra("total_name"));
        }
    }

    private void submit() {
        if (StringUtil.isEmpty(mProvinceId)) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_select) + " " + ResourceUtil.getString(R.string.bank_address));
            return;
        }

        // This field's text is sent as the address argument of addOrModifyCnBank; trimming makes
        // whitespace-only input count as empty.
        EditText addressET = findViewById(R.id.et_bank_name);
        String address = addressET.getText().toString().trim();

        if (StringUtil.isEmpty(address)) {
            ToastUtil3.show(ResourceUtil.getString(R.string.please_input_1) + " " + ResourceUtil.getString(R.string.cn_bank_name));
            return;
        }

        // The dialog shown here is dismissed in onAfter.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        UnionApi.addOrModifyCnBank(mBankName, mProvinceId, mCityName, address, mBankAccount, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String item) {
                // The success screen starts first, then the event is posted and this screen
                // finishes, so the earlier steps close while the success screen stays on top.
                startActivity(new Intent(UnionCnBankAddressSettingActivity.this, UnionEditBankCardSuccessActivity.class).putExtra(UnionEditBankCardSuccessActivity.KEY_BANK_NAME, mBankName).putExtra(UnionEditBankCardSuccessActivity.KEY_BANK_CARD, mBankAccount));

                EventBus.getDefault().post(new UnionBankEditSuccessEventBean());
                UnionCnBankAddressSettingActivity.this.finish();
            }

            @Override
            public void onError(String msg, int errorCode) {
                // On failure the message is shown and the screen stays open, so the user can
                // submit again.
                ToastUtil3.show(msg);
            }

            @Override
            public void onAfter(int backCode) {
                loadingDialog.dismiss();
            }
        }, UnionCnBankAddressSettingActivity.class);
    }
}
