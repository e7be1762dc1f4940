package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.bean.Advisory.AdvisoryDetailBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.DateUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

/**
 * The user's consultation opened with its id under "expert_advisory_first_notify_id" (the first
 * one a submitted expert-buy consultation made): its title and each of its entries
 * (AdvisoryApi.getAdvisoryDetail).
 */
public class MyConsultationActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_consultation);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        AdvisoryApi.getAdvisoryDetail(getIntent().getIntExtra("expert_advisory_first_notify_id", 0), new HttpBaseResponseCallback<AdvisoryDetailBean>() {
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
        }, MyConsultationActivity.class);
    }

    private void show(AdvisoryDetailBean advisory) {
        ((TextView) findViewById(R.id.tv_advisory_title)).setText(advisory.title);
        ((TextView) findViewById(R.id.tv_advisory_detail)).setText(advisory.detail);
        LinearLayout details = findViewById(R.id.lin_advisory_details);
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
    }
}
