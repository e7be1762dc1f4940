/*
 * onCreate parses the letter from the JSON extra once and shows its summary and body. send builds
 * the reply from that letter. The backend's message is shown as a toast for every answer, and only
 * code 10000 sets the success result and closes the screen.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.MessageApi;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.http.bean.message.MessageReplyResBean;
import com.elvetor.allchinabuy.http.bean.message.MsgReplyReqBean;
import com.elvetor.allchinabuy.http.callback.HttpCallback;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.base.GlobalData;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * Reply screen for a customer service message, opened with the message JSON in the "data" extra:
 * the letter and the user's reply to its sender (MessageApi.replyMessage). A sent reply ends the
 * screen with result 1000.
 */
public class CustomerServiceMsgReplyActivity extends BaseSwipeBackActivity {

    /**
     * Set in onCreate and read by send for the ids and names it copies.
     */
    private MessageBean.ListBean mLetter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_msg_reply);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mLetter = JSON.parseObject(getIntent().getStringExtra("data"), MessageBean.ListBean.class);
        ((TextView) findViewById(R.id.tv_msg_summary)).setText(mLetter.summary);
        ((TextView) findViewById(R.id.tv_msg_content)).setText(mLetter.detail_desc);
        findViewById(R.id.tv_msg_reply_send).setOnClickListener(v -> send());
    }

    private void send() {
        MsgReplyReqBean req = new MsgReplyReqBean();
        req.msgid = mLetter._id;
        req.nid = mLetter.order_id;
        req.trade_no = mLetter.trade_no;
        req.summary = mLetter.summary;
        // The names are swapped: the letter's receiver sends the reply and its sender receives it.
        req.sender_name = mLetter.receiver_name;
        req.receiver_name = mLetter.sender_name;
        // The typed reply is trimmed before it is sent.
        req.detail_desc = ((EditText) findViewById(R.id.et_msg_reply)).getText().toString().trim();
        MessageApi.replyMessage(req, new HttpCallback<MessageReplyResBean>() {
            @Override
            public void onSuccess(MessageReplyResBean data) {
                ToastUtil.show(data.Message);
                // Any other code keeps the screen open with the text still in place.
                if (data.Code == 10000) {
                    setResult(GlobalData.RESULT_SUCCESS);
                    finish();
                }
            }

            @Override
            public void onError(int code) {
                // This callback gives only a code, so a fixed text is shown.
                ToastUtil.show(R.string.net_data_error);
            }
        }, CustomerServiceMsgReplyActivity.class);
    }
}
