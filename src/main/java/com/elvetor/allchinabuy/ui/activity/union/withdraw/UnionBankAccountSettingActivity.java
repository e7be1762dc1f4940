/*
 * Collects and confirms a bank account number for a withdrawal account, then moves to the next
 * step based on the bank kind. The "chinese" extra is read once into isChineseBank. It decides the
 * tip text, the hint, how the holder's name is shown, the minimum length checked in next() and
 * which screen follows. For a Chinese bank, the first six digits are looked up through UnionApi
 * before the address screen opens with the account and the bank name. This screen stays open under
 * the later steps and closes only when a UnionBankEditSuccessEventBean arrives on the event bus.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.union.BankType;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.UnionBankEditSuccessEventBean;
import com.elvetor.allchinabuy.ui.widget.BankCardTextWatcher;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionBankAccountSettingActivity extends BaseSwipeBackActivity implements
        View.OnClickListener {

    /**
     * Key under which callers pass the serializable UnionUserInfo; initData closes the screen when
     * it is missing.
     */
    public static final String KEY_USER_INFO = "user_info";

    private View mClearCardNumView;//清空按钮
    private View mClearEnsureCardNumView;//清空按钮
    private TextView mNameTV;
    private EditText mCardNumET;
    private EditText mEnsureCardNumET;
    private UnionUserInfo mUnionUserInfo;

    /**
     * Defaults to true when the caller sends no "chinese" extra. It is set in initViews, which
     * onCreate runs before initData, so initData sees the right value.
     */
    private boolean isChineseBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_union_bank_setting);

        // initViews must run first because it sets isChineseBank and mNameTV, and initData uses
        // both.
        initViews();
        initData();
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.v_clear) {
            mCardNumET.setText("");
        } else if (id == R.id.iv_confirm_clear) {
            mEnsureCardNumET.setText("");
        } else if (id == R.id.tv_next) {
            next();
        } else if (id == R.id.tv_change_account) {
            // The change-account tip is only shown in a dialog; nothing is changed here.
            DialogUtil.getUnionIKnowDialog(this, null, ResourceUtil.getString(R.string.union_chage_account_tip), false).show();
        }
    }

    private void initViews() {
        setFinishView(findViewById(R.id.rl_back));

        mCardNumET = findViewById(R.id.et_num);
        mEnsureCardNumET = findViewById(R.id.et_confirm_num);
        mClearCardNumView = findViewById(R.id.v_clear);
        mClearEnsureCardNumView = findViewById(R.id.iv_confirm_clear);
        mNameTV = findViewById(R.id.tv_name);

        mClearCardNumView.setOnClickListener(this);
        mClearEnsureCardNumView.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_change_account).setOnClickListener(this);

        // Both fields get the same setup, so each clear button follows only its own field.
        setEdit(mCardNumET, mClearCardNumView);
        setEdit(mEnsureCardNumET, mClearEnsureCardNumView);

        isChineseBank = getIntent().getBooleanExtra("chinese", true);

        TextView tipsTV = findViewById(R.id.tv_tip);
        // Chinese banks get the first tip, and its listed phrases are handed to SpanUtil together
        // with the red colour for highlighting.
        if (isChineseBank) {
            String tips = ResourceUtil.getString(R.string.set_bank_account_tip_1);
            List<String> highLights = new ArrayList<>();
            highLights.add("银行账户开户名必须与您填写的真实姓名一致");
            highLights.add("US $25/笔以上");
            highLights.add("the bank account holder\\'s name must correspond to the real name you filled in");
            highLights.add("over US$25/transaction");
            tipsTV.setText(SpanUtil.getPannable(tips, highLights, ResourceUtil.getColor(R.color.common_union_red)));
        } else {
            String tips = ResourceUtil.getString(R.string.set_bank_account_tip_3_1);
            List<String> highLights = new ArrayList<>();
            highLights.add("US $25/笔以上");
            highLights.add("over US$25 per transaction");
            tipsTV.setText(SpanUtil.getPannable(tips, highLights, ResourceUtil.getColor(R.color.common_union_red)));

            // Only the non-Chinese case swaps the hint; for it, next() requires at least 10
            // digits.
            mCardNumET.setHint(R.string.num_10_to_19);
            mEnsureCardNumET.setHint(R.string.num_10_to_19);
        }
    }

    private void initData() {
        mUnionUserInfo = (UnionUserInfo) getIntent().getSerializableExtra(KEY_USER_INFO);
        // Without user info there is no name to show, so the screen shows a data-failure toast and
        // closes.
        if (mUnionUserInfo == null) {
            ToastUtil3.show(R.string.data_fail);
            this.finish();
            return;
        }

        // For Chinese banks the Chinese name is preferred, family name first, with the English
        // given-then-family name as fallback; other banks prefer the English form and fall back to
        // Chinese. The parts are joined with no separator, so cnFamilyName "A" and cnName "B" show
        // as "AB".
        if (isChineseBank) {
            if (!StringUtil.isEmpty(mUnionUserInfo.cnName)) {
                mNameTV.setText(StringUtil.toNotNull(mUnionUserInfo.cnFamilyName) + StringUtil.toNotNull(mUnionUserInfo.cnName));
            } else {
                mNameTV.setText(StringUtil.toNotNull(mUnionUserInfo.enName) + StringUtil.toNotNull(mUnionUserInfo.enFamilyName));
            }
        } else {
            if (StringUtil.isEmpty(mUnionUserInfo.enName)) {
                mNameTV.setText(StringUtil.toNotNull(mUnionUserInfo.cnFamilyName) + StringUtil.toNotNull(mUnionUserInfo.cnName));
            } else {
                mNameTV.setText(StringUtil.toNotNull(mUnionUserInfo.enName) + StringUtil.toNotNull(mUnionUserInfo.enFamilyName));
            }
        }
    }

    private void setEdit(EditText editText, View view) {
        // The watcher object is not stored; the listener added below only manages the clear
        // button's visibility.
        new BankCardTextWatcher(editText, 23);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Spaces are removed before the empty check, so a field holding only spaces still
                // hides its clear button. INVISIBLE keeps the button's space in the layout.
                String name = editText.getText().toString().replace(" ", "");
                view.setVisibility(StringUtil.isEmpty(name) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void next() {
        // Both numbers are compared without spaces, so "6222 0212" and "62220212" count as equal.
        String accountNum = mCardNumET.getText().toString().replace(" ", "");
        String ensureNum = mEnsureCardNumET.getText().toString().replace(" ", "");

        if (isChineseBank) {
            // Chinese accounts need at least 19 digits; no upper limit is checked here.
            if (accountNum.length() < 19) {
                ToastUtil3.show(R.string.please_input_19_bit_bank_account);
                return;
            }
        } else {
            if (accountNum.length() < 10) {
                ToastUtil3.show(R.string.please_input_10_19_bit_bank_account);
                return;
            }
        }

        // The match check runs after the length check, so a short entry reports the length problem
        // rather than a mismatch.
        if (!StringUtil.equals(accountNum, ensureNum)) {
            ToastUtil3.show(R.string.dif_input_account_tip);
            return;
        }

        if (isChineseBank) {
            LoadingDialog loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            // The length check guarantees at least 19 characters, so substring(0, 6) cannot fail.
            // Only this prefix is sent; for example, account "6222021234567890123" queries
            // "622202".
            UnionApi.getCnBankName(accountNum.substring(0, 6), new HttpBaseResponseCallback<BankType>() {
                @Override
                public void onSuccess(BankType item) {
                    // A null item gives a data-failure toast and an empty bankName gives an
                    // invalid-card toast. Only a found bank name moves on, carrying the full
                    // account number and that name.
                    if (item != null) {
                        if (StringUtil.isEmpty(item.bankName)) {
                            ToastUtil3.show(R.string.invalid_bank_card);
                        } else {
                            startActivity(new Intent(UnionBankAccountSettingActivity.this, UnionCnBankAddressSettingActivity.class).putExtra(UnionCnBankAddressSettingActivity.KEY_BANK_CODE, accountNum).putExtra(UnionCnBankAddressSettingActivity.KEY_BANK_NAME, item.bankName));
                        }
                    } else {
                        ToastUtil3.show(R.string.data_fail);
                    }
                }

                @Override
                public void onError(String msg, int errorCode) {
                    ToastUtil3.show(msg);
                }

                @Override
                public void onAfter(int backCode) {
                    // The loading dialog is dismissed here, not in onSuccess or onError.
                    loadingDialog.dismiss();
                }
            }, UnionBankAccountSettingActivity.class);
        } else {
            // The key string equals UnionCnBankAddressSettingActivity.KEY_BANK_CODE; non-Chinese
            // accounts skip the bank lookup.
            startActivity(new Intent(this, UnionEnBankAddressSettingActivity.class).putExtra("key_bank_code", accountNum));
        }
    }

    @Override
    public boolean openEventBus() {
        // Opts into the base class's event bus handling so onEditSuccess can receive events.
        return true;
    }

    /**
     * UnionCnBankAddressSettingActivity posts this event after a successful save; closing here
     * keeps this step off the back stack once the account is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean eventBean) {
        finish();
    }


}
