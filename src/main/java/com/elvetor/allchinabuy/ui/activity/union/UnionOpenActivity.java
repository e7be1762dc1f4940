/*
 * Collects the promoter's names for the account and group shown, then sends all four through
 * UnionApi.saveUnionUserName. On success it announces the opening on EventBus and opens
 * withdrawing with the returned user info. It also finishes, so the back key does not return to
 * the form. A loading dialog covers the request until onAfter.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.UnionApi;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.eventbean.UnionOpenSuccessEventBean;
import com.elvetor.allchinabuy.ui.activity.union.withdraw.UnionBankTypeSelectActivity;
import com.elvetor.allchinabuy.ui.activity.union.withdraw.UnionWithDrawActivity;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes the promoter's real names (Chinese or English) for the account key_email, a group's when
 * key_is_group; then withdrawing goes on with the updated info.
 */
public class UnionOpenActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_open);
        // The title and email come only from the starting intent; neither is checked here, and a
        // missing email shows empty.
        setFinishView(findViewById(R.id.rl_back));
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getBooleanExtra("key_is_group", false)
                ? R.string.union_open_group_title : R.string.union_open_title);
        ((TextView) findViewById(R.id.tv_email)).setText(getIntent().getStringExtra("key_email"));
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    public int statusBarColor() {
        return R.color.common_union_green;
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void commit() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The four fields are trimmed and sent as typed, and empty ones are sent as empty strings.
        UnionApi.saveUnionUserName(text(R.id.et_cn_family_name), text(R.id.et_cn_name), text(R.id.et_en_family_name),
                text(R.id.et_en_name), new HttpBaseResponseCallback<UnionUserInfo>() {
                    @Override
                    public void onSuccess(UnionUserInfo info) {
                        // Posted before leaving, so screens listening for
                        // UnionOpenSuccessEventBean can refresh while this one closes.
                        EventBus.getDefault().post(new UnionOpenSuccessEventBean());
                        startActivity(new Intent(UnionOpenActivity.this, UnionWithDrawActivity.class)
                                .putExtra(UnionBankTypeSelectActivity.KEY_USER_INFO, info));
                        // Finishing after the start replaces this form with the withdraw screen in
                        // the back stack.
                        finish();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtil3.show(msg);
                    }

                    @Override
                    public void onAfter(int code) {
                        // onAfter dismisses the dialog whether the call succeeded or failed.
                        loadingDialog.dismiss();
                    }
                }, UnionOpenActivity.class);
    }
}
