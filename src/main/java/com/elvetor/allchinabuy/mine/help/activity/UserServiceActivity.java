/*
 * Hosts the customer-service screen and opens the online chat. onCreate inflates the layout and
 * gives the RecyclerView a vertical layout manager. It then sets a UserServiceAdapter built from
 * the HelpCenterQuestion array, passing a callback that runs getEchatConfig when the user asks for
 * online service. getEchatConfig fetches chat data from the server, logs the current user into the
 * chat SDK with it and opens the chat screen, with a loading dialog covering the request.
 */
package com.elvetor.allchinabuy.mine.help.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.EchatApi;
import com.elvetor.allchinabuy.http.bean.echat.EchatBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.help.adapter.UserServiceAdapter;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.ui.dialog.LoadingDialog;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.elvetor.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.elvetor.module.core.utils.LoginUtils;
import com.superbuy.widget.MoveCloseKeyBordRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserServiceActivity extends SwipeBackActivity {
    private MoveCloseKeyBordRecyclerView mRecyclerView;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the SDK preload is requested again every time this screen becomes
        // visible.
        EChatSDK.getInstance().preload(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
        // initView must run first, because initData sets the adapter on mRecyclerView, which
        // initView looks up.
        initView();
        initData();
        initDialog();
    }

    private void initView() {
        CommonActionBar actionbar = (CommonActionBar) findViewById(R.id.actionbar);
        actionbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = (MoveCloseKeyBordRecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        String[] strings=getResources().getStringArray(R.array.HelpCenterQuestion);
        List<String> questions=new ArrayList<>();
        Collections.addAll(questions,strings);
        // The lambda is the adapter's CallBack; each goEchat call starts a fresh server request in
        // getEchatConfig.
        mRecyclerView.setAdapter(new UserServiceAdapter(questions, this,()->getEchatConfig()));
    }

    private void getEchatConfig() {
        // A new dialog is created per request, and onAfter dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        EchatApi.getUrlData(new HttpBaseResponseCallback<EchatBean>() {
            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(EchatBean response) {
                // The login status callback is empty, and openChat below runs right away without
                // waiting for it.
                EChatSDK.getInstance().userLogin(LoginUtils.getUserID(UserServiceActivity.this), response.metaData, new ICore.StatusCallback() {
                    @Override
                    public void onStatus(boolean b, String s) {

                    }
                });
                ChatParamConfig config = new ChatParamConfig();
                // The language is "zh" when the app language is Chinese and "en" for every other
                // language.
                EChatSDK.getInstance().setLan(LanguageManager.isChinese() ? "zh" : "en");
                EChatSDK.getInstance().openChat(UserServiceActivity.this,
                        Long.valueOf(532910L), config, new ExtraParamConfig());
            }

            @Override
            public void onError(String er, int code) {
                // On failure only the server's message is toasted and no chat opens.
                ToastUtil.show(er);
            }
        }, UserServiceActivity.class);
    }

    private void initDialog() {
    }

    @Override
    public String getTCEventString() {
        return "帮助中心";
    }

    @Override
    public boolean isEnabledEchatStickyMsg() {
        return false;
    }
}
