/*
 * onCreate sets up the RecyclerView and MessageAdapter once. Every onResume requests the first
 * page of the given type, so coming back from the detail screen reloads the list. The answer is
 * grouped by day, switches the empty view and replaces the adapter's list. Opening a row through
 * the adapter's CallBack marks it read locally, tells the backend and opens the detail screen
 * without waiting for that answer.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.MessageApi;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.http.bean.message.MessageListReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.mine.message.adapter.MessageAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.data.DataRefresher;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one type, opened with the type id under TYPE_ID: newest first, grouped by day. A
 * message opened is marked read and shown in StationLetterDetailV2Activity.
 */
public class MessageListActivity extends BaseSwipeBackActivity implements MessageAdapter.CallBack {
    /**
     * Intent key for the message type; without it, type 0 is requested.
     */
    public static final String TYPE_ID = "type_id";
    /**
     * Only the first page of this size is loaded.
     */
    private static final int PAGE_SIZE = 50;

    private MessageAdapter mAdapter;
    private View mTvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mTvEmpty = findViewById(R.id.tv_message_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(this, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MessageListReqBean req = new MessageListReqBean();
        req.currPage = 1;
        req.pageSize = PAGE_SIZE;
        req.msgTypeIdList = new ArrayList<>();
        // The request takes a list of types, but only the one from the intent is sent.
        req.msgTypeIdList.add(getIntent().getIntExtra(TYPE_ID, 0));
        MessageApi.getMessageList(req, new HttpBaseResponseCallback<MessageBean>() {
            @Override
            public void onSuccess(MessageBean data) {
                // A null answer or null list is treated as empty, so the empty view shows.
                List<MessageBean.ListBean> list = data != null && data.list != null ? data.list : new ArrayList<>();
                groupByDate(list);
                mTvEmpty.setVisibility(ArrayUtil.hasData(list) ? View.GONE : View.VISIBLE);
                mAdapter.setList(list);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, MessageListActivity.class);
    }

    /**
     * The list comes newest first: the first message of each day (China time) carries the day
     * as strAddTime, the others of that day none, so the adapter heads each day once.
     */
    private static void groupByDate(List<MessageBean.ListBean> list) {
        // Starts null, so the first message always carries its day.
        String day = null;
        for (MessageBean.ListBean bean : list) {
            // add_time is multiplied by 1000L, so it is read as seconds, and it is formatted as a
            // China-time day.
            String date = DateUtil.getChinaTime("yyyy-MM-dd", bean.add_time * 1000L);
            // For three messages, two from one day and then one from the day before, strAddTime
            // becomes that day, null, and then the earlier day.
            bean.strAddTime = date.equals(day) ? null : date;
            day = date;
        }
    }

    @Override
    public void readSingleMsg(MessageBean.ListBean bean) {
        if (bean.unread == 0) {
            // A value of 0 is switched to 1 before the request, so the row updates at once; a
            // failed request leaves it switched.
            bean.unread = 1;
            mAdapter.notifyDataSetChanged();
            MessageApi.readSingleMsg(bean._id, new HttpBaseResponseCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Unread counts are refreshed only after the backend confirms.
                    DataRefresher.refreshUnReadMsg();
                }

                @Override
                public void onError(String msg, int code) {
                }
            }, MessageListActivity.class);
        }
        // The detail screen opens on every tap, read or not, with the bean itself as the extra.
        startActivity(new Intent(this, StationLetterDetailV2Activity.class).putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, bean));
    }

    /**
     * A long press offers nothing here.
     */
    @Override
    public void longClick(MessageBean.ListBean bean) {
    }
}
