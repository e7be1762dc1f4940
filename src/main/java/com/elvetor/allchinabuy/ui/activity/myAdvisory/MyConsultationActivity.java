/*
 * onCreate wires the reply button and calls load with mShow, the one callback that renders every
 * response. load is the overridable step: subclasses replace only it, and the rest of the screen
 * stays the same. show stores the consultation's notifyId for reply, rebuilds the entry list from
 * scratch and shows the reply bar only when replies are allowed. A successful reply clears the
 * input and calls load again, which goes through any override.
 */
package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.bean.Advisory.AdvisoryDetailBean;
import com.elvetor.allchinabuy.http.bean.Advisory.ReplyAdvisoryReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * The user's consultation opened with its id under "expert_advisory_first_notify_id" (the first
 * one a submitted expert-buy consultation made): its title and each of its entries
 * (AdvisoryApi.getAdvisoryDetail), and a reply where it takes one (AdvisoryApi.replyAdvisory).
 */
public class MyConsultationActivity extends BaseSwipeBackActivity {

    /**
     * Set by show from the last loaded consultation and sent by reply as text. It stays 0 until a
     * load has succeeded.
     */
    private long mNotifyId;
    private EditText mEtReply;

    /**
     * Shared by the first load and by each reload after a reply. A null body is ignored and leaves
     * the screen as it was.
     */
    private final HttpBaseResponseCallback<AdvisoryDetailBean> mShow = new HttpBaseResponseCallback<AdvisoryDetailBean>() {
        @Override
        public void onSuccess(AdvisoryDetailBean data) {
            if (data != null) {
                show(data);
            }
        }

        @Override
        public void onError(String msg, int code) {
            ToastUtil.show(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consultation);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mEtReply = findViewById(R.id.et_advisory_reply);
        findViewById(R.id.tv_advisory_reply_send).setOnClickListener(v -> reply());
        load(mShow);
    }

    /**
     * Loads the consultation for the callback to show.
     */
    protected void load(HttpBaseResponseCallback<AdvisoryDetailBean> callback) {
        // 0 is used when the id extra is missing.
        AdvisoryApi.getAdvisoryDetail(getIntent().getIntExtra("expert_advisory_first_notify_id", 0), callback, MyConsultationActivity.class);
    }

    private void show(AdvisoryDetailBean advisory) {
        mNotifyId = advisory.notifyId;
        ((TextView) findViewById(R.id.tv_advisory_title)).setText(advisory.title);
        ((TextView) findViewById(R.id.tv_advisory_detail)).setText(advisory.detail);
        LinearLayout details = findViewById(R.id.lin_advisory_details);
        // Cleared first because show runs again after every reply; otherwise the entries would be
        // listed twice.
        details.removeAllViews();
        if (ArrayUtil.hasData(advisory.notifyDetails)) {
            for (AdvisoryDetailBean.NotifyDetailsBean detail : advisory.notifyDetails) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_advisory_detail, details, false);
                ((TextView) view.findViewById(R.id.tv_advisory_sender)).setText(detail.senderName + "  "
                        + DateUtil.getChinaTime("yyyy-MM-dd HH:mm", detail.addTime));
                ((TextView) view.findViewById(R.id.tv_advisory_content)).setText(detail.detailContent);
                details.addView(view);
            }
        }
        // Only canReply equal to 1 shows the reply bar; any other value hides it.
        findViewById(R.id.lin_advisory_reply).setVisibility(advisory.canReply == 1 ? View.VISIBLE : View.GONE);
    }

    private void reply() {
        ReplyAdvisoryReqBean req = new ReplyAdvisoryReqBean();
        req.notifyId = String.valueOf(mNotifyId);
        req.desc = mEtReply.getText().toString().trim();
        AdvisoryApi.replyAdvisory(req, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Clearing and reloading happen only on success, so a failed reply keeps the typed
                // text in the field.
                mEtReply.setText("");
                load(mShow);
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, MyConsultationActivity.class);
    }
}
