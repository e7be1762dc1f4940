/*
 * Lists the user's message types in a RecyclerView. onCreate builds the list and its adapter once.
 * Each onResume then asks MessageApi for the types and hands the answer's SettingInfo to the
 * adapter. The adapter always exists before the first answer, since onCreate runs before onResume.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.MessageApi;
import com.elvetor.allchinabuy.http.bean.message.SettingInfoBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.message.adapter.MyMessageTypeAdapter;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * The user's message types, each with its unread count (MessageApi.getMessageTypes), read again
 * whenever the screen shows so that messages read meanwhile count no more.
 */
public class MyMessageTypeListActivity extends BaseSwipeBackActivity {
    private MyMessageTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyMessageTypeAdapter(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageApi.getMessageTypes(new HttpBaseResponseCallback<SettingInfoBean>() {
            @Override
            public void onSuccess(SettingInfoBean data) {
                // A null answer passes null on to setMsgList instead of being skipped, so what an
                // empty list looks like is left to the adapter.
                mAdapter.setMsgList(data != null ? data.SettingInfo : null);
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the list from the last good answer stays on screen, and only the
                // server's message is toasted.
                ToastUtil.show(msg);
            }
        }, MyMessageTypeListActivity.class);
    }
}
