/*
 * mRequest carries the parcel number from the intent and grows a list of picture URLs as uploads
 * finish. Each picture picked from storage or the camera goes straight to OssUploadManager. Only
 * successful uploads add their URL and update the count text. submit copies the description into
 * the same request and sends it whole, so it includes only pictures whose upload has already
 * finished.
 */
package com.elvetor.allchinabuy.ui.activity.order;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ServiceException;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.package2.PackageApplyClearanceReqBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.oss.upload.OssUploadCallback;
import com.elvetor.allchinabuy.oss.upload.OssUploadManager;
import com.elvetor.allchinabuy.oss.upload.UploadRunnable;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;

import java.util.ArrayList;

/**
 * Customs clearance of the parcel given as packageNo: a description of the goods and pictures,
 * each uploaded when picked, sent as a PackageApplyClearanceReqBean.
 */
public class CustomsClearanceActivity extends BaseSwipeBackActivity {
    /**
     * Built once per screen. pictureList is created in onCreate, before any upload can add to it.
     */
    private final PackageApplyClearanceReqBean mRequest = new PackageApplyClearanceReqBean();
    private TextView mTvPictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customs_clearance);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mRequest.packageNo = getIntent().getStringExtra("packageNo");
        mRequest.pictureList = new ArrayList<>();
        ((TextView) findViewById(R.id.tv_package_no)).setText(mRequest.packageNo);
        mTvPictures = findViewById(R.id.tv_pictures);
        findViewById(R.id.tv_add_pic).setOnClickListener(v -> getSDOrCameraPicture());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onSDPictureResult(String path) {
        // Both picture sources end in the same upload.
        upload(path);
    }

    @Override
    protected void onTakeCameraResult(String path) {
        upload(path);
    }

    private void upload(String path) {
        OssUploadManager.getInstance().upload(new UploadRunnable(path, new OssUploadCallback() {
            @Override
            public void onProgress(String objectKey, int progress) {
            }

            @Override
            public void onFail(String objectKey, Exception clientException, ServiceException serviceException) {
                // The upload callbacks are posted to the UI thread before showing a toast or
                // touching the list and views.
                runOnUiThread(() -> ToastUtil.show(R.string.img_upload_fail_retry));
            }

            @Override
            public void onSuccess(String objectKey, String url) {
                runOnUiThread(() -> {
                    // The request keeps the URL returned by the upload, not the local path.
                    mRequest.pictureList.add(url);
                    mTvPictures.setText(getString(R.string.customs_clearance_pictures, mRequest.pictureList.size()));
                });
            }
        }));
    }

    private void submit() {
        // The description is read untrimmed at send time.
        mRequest.content = ((EditText) findViewById(R.id.et_content)).getText().toString();
        // The request is sent as its toString form.
        PackageApi.applyClearance(mRequest.toString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show(R.string.customs_clearance_sent);
                // The screen closes only on success. On error it stays open with its uploaded
                // pictures kept for another try.
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
            }
        }, CustomsClearanceActivity.class);
    }
}
