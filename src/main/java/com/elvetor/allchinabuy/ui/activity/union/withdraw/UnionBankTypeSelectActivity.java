/*
 * Lets the user choose whether the withdrawal bank is Chinese or not, then forwards the user info
 * to UnionBankAccountSettingActivity with the "chinese" flag. initData skips the choice when only
 * one of the Chinese and English names is set: it goes straight to the matching kind and closes
 * itself. Otherwise it shows both options with Chinese preselected, and switchType keeps
 * mCurrentType, the markers and the text colours in step. The screen closes when a
 * UnionBankEditSuccessEventBean arrives after the bank is saved.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.model.eventbean.UnionBankEditSuccessEventBean;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnionBankTypeSelectActivity extends BaseSwipeBackActivity implements
        View.OnClickListener {

    /**
     * After the first switchType call, only these two values ever reach mCurrentType.
     */
    private final int TYPE_CHINESE = 1;
    private final int TYPE_OTHER = 2;

    /**
     * Same key string as UnionBankAccountSettingActivity.KEY_USER_INFO, so the object is passed on
     * under one name.
     */
    public static final String KEY_USER_INFO = "user_info";

    private UnionUserInfo mUnionUserInfo;

    private TextView mChineseTV;
    private TextView mOtherTV;
    private View mChineseView;
    private View mOtherView;
    /**
     * Starts at 0, which matches neither type, so the first switchType(TYPE_CHINESE) from initData
     * is not stopped by its early return.
     */
    private int mCurrentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_union_bank_type_select);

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
        if (id == R.id.rl_chinese) {
            switchType(TYPE_CHINESE);
        } else if (id == R.id.rl_other) {
            switchType(TYPE_OTHER);
        } else if (id == R.id.tv_next) {
            // The flag is true only when Chinese is the current choice.
            startActivity(new Intent(this, UnionBankAccountSettingActivity.class).putExtra("chinese", mCurrentType == TYPE_CHINESE).putExtra(UnionBankAccountSettingActivity.KEY_USER_INFO, mUnionUserInfo));
        }
    }

    private void initViews() {
        setFinishView(findViewById(R.id.rl_back));

        mChineseView = findViewById(R.id.v_chinese);
        mOtherView = findViewById(R.id.v_other);
        mChineseTV = findViewById(R.id.tv_chinese);
        mOtherTV = findViewById(R.id.tv_other_country);

        findViewById(R.id.rl_chinese).setOnClickListener(this);
        findViewById(R.id.rl_other).setOnClickListener(this);

        findViewById(R.id.tv_next).setOnClickListener(this);

        // The second tip is built the same way as the first, but its phrase list leaves out the
        // name rule.
        TextView tipsTV = findViewById(R.id.tv_tip_1);

        String tips = ResourceUtil.getString(R.string.set_bank_account_tip_1);
        List<String> highLights = new ArrayList<>();
        highLights.add("银行账户开户名必须与您填写的真实姓名一致");
        highLights.add("US $25/笔以上");
        highLights.add("the bank account holder\\'s name must correspond to the real name you filled in");
        highLights.add("over US$25/transaction");
        tipsTV.setText(SpanUtil.getPannable(tips, highLights, ResourceUtil.getColor(R.color.common_union_red)));

        tipsTV = findViewById(R.id.tv_tip_3);

        tips = ResourceUtil.getString(R.string.set_bank_account_tip_3);
        highLights = new ArrayList<>();
        highLights.add("US $25/笔以上");
        highLights.add("over US$25/transaction");
        tipsTV.setText(SpanUtil.getPannable(tips, highLights, ResourceUtil.getColor(R.color.common_union_red)));
    }

    private void initData() {
        mUnionUserInfo = (UnionUserInfo) getIntent().getSerializableExtra(KEY_USER_INFO);
        if (mUnionUserInfo == null) {
            ToastUtil.show(R.string.data_fail);
            this.finish();
            return;
        }

        // An English name alone means a non-Chinese bank, and a Chinese name alone means a Chinese
        // bank; both or neither leave the choice to the user. Calling finish after startActivity
        // removes this screen, so Back from the next screen skips it.
        if (StringUtil.isEmpty(mUnionUserInfo.cnName) && !StringUtil.isEmpty(mUnionUserInfo.enName)) {
            startActivity(new Intent(this, UnionBankAccountSettingActivity.class).putExtra("chinese", false).putExtra(UnionBankAccountSettingActivity.KEY_USER_INFO, mUnionUserInfo));
            finish();
        } else if (!StringUtil.isEmpty(mUnionUserInfo.cnName) && StringUtil.isEmpty(mUnionUserInfo.enName)) {
            startActivity(new Intent(this, UnionBankAccountSettingActivity.class).putExtra("chinese", true).putExtra(UnionBankAccountSettingActivity.KEY_USER_INFO, mUnionUserInfo));
            finish();
        } else {
            switchType(TYPE_CHINESE);
        }
    }

    private void switchType(int type) {
        // Tapping the option that is already selected does nothing.
        if (mCurrentType == type) return;

        mCurrentType = type;

        // The selected option shows its marker view and green text; the other option hides its
        // marker with GONE and uses the t333 colour.
        if (type == TYPE_CHINESE) {
            mChineseView.setVisibility(View.VISIBLE);
            mOtherView.setVisibility(View.GONE);
            mChineseTV.setTextColor(ResourceUtil.getColor(R.color.common_union_green));
            mOtherTV.setTextColor(ResourceUtil.getColor(R.color.t333));
        } else {
            mChineseView.setVisibility(View.GONE);
            mOtherView.setVisibility(View.VISIBLE);
            mChineseTV.setTextColor(ResourceUtil.getColor(R.color.t333));
            mOtherTV.setTextColor(ResourceUtil.getColor(R.color.common_union_green));
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * Same event as in UnionBankAccountSettingActivity, so both screens close once the save
     * succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccess(UnionBankEditSuccessEventBean eventBean) {
        finish();
    }
}
