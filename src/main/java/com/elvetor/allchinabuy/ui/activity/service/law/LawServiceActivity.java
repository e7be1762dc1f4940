/*
 * Collects a legal service request on one form and sends it with AdvisoryApi.commitLawService. The
 * chosen type is kept only as the text of tvServiceType. commit reads every field back from the
 * views and validates them together. On success it opens MyConsultationActivity with the returned
 * id and then closes.
 */
package com.elvetor.allchinabuy.ui.activity.service.law;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityCommitLawAdvisoryBinding;
import com.elvetor.allchinabuy.http.api.AdvisoryApi;
import com.elvetor.allchinabuy.http.bean.Advisory.LawServiceReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.MyConsultationActivity;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;

import java.util.ArrayList;

/**
 * Legal service: the user picks a service type, describes the case and gives an e-mail
 * (LawServiceReqBean; the form has no pictures); the request opens a consultation, which is shown
 * next.
 */
public class LawServiceActivity extends BaseSwipeBackActivity {

    private ActivityCommitLawAdvisoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCommitLawAdvisoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.actionbar.setOnBackClickListener(v -> scrollToFinishActivity());
        String[] types = getResources().getStringArray(R.array.law_service_types);
        mBinding.relServiceType.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(types, (dialog, which) -> mBinding.tvServiceType.setText(types[which])).show());
        mBinding.tvNumOfWords.setText(getString(R.string.law_service_words, 0));
        mBinding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows s.length(), so it counts characters with spaces included: "ab
                // c" shows 4.
                mBinding.tvNumOfWords.setText(getString(R.string.law_service_words, s.length()));
            }
        });
        mBinding.tvCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        LawServiceReqBean bean = new LawServiceReqBean();
        bean.type = mBinding.tvServiceType.getText().toString();
        bean.desc = mBinding.editContent.getText().toString().trim();
        bean.email = mBinding.editEmail.getText().toString().trim();
        // pics is sent as an empty list rather than left unset.
        bean.pics = new ArrayList<>();
        if (StringUtil.isEmpty(bean.type) || StringUtil.isEmpty(bean.desc) || !Patterns.EMAIL_ADDRESS.matcher(bean.email).matches()) {
            ToastUtil.show(R.string.law_service_incomplete);
            return;
        }
        AdvisoryApi.commitLawService(bean, new HttpBaseResponseCallback<Long>() {
            @Override
            public void onSuccess(Long notifyId) {
                startActivity(new Intent(LawServiceActivity.this, MyConsultationActivity.class)
                        .putExtra("expert_advisory_first_notify_id", notifyId.intValue()));
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, LawServiceActivity.class);
    }
}
