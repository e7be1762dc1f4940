/*
 * Sends the sign-for-parcel request from its constructor, so creating an instance is the whole
 * call and nothing needs to be kept afterwards. A LoadingDialog on the given activity is shown in
 * onBefore and dismissed in onAfter. The outcome goes to the caller's SuccessGetData: onSuccess
 * with no data, or onError after the server's message has been toasted.
 */
package com.elvetor.allchinabuy.mine.mypackage.utils;

import android.app.Activity;

import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.ui.dialog.LoadingDialog;

import okhttp3.Request;

/**
 * Signs for a parcel as soon as it is built. json holds the rating ({content, star}); from tells
 * which list the parcel was opened from.
 */
public class ReceivingUtils {

    public ReceivingUtils(Activity activity, String userId, String packageId, String json, String from, SuccessGetData callback) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        PackageApi.receivePackage(userId, packageId, json, from, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onBefore(Request request, int id) {
                loadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onError(String errorMessage, int errorCode) {
                ToastUtil.show(errorMessage);
                callback.onError();
            }
        }, ReceivingUtils.class);
    }

    /**
     * Neither method carries the response or the error text, so a caller that needs the message
     * gets it only from the toast.
     */
    public interface SuccessGetData {
        void onSuccess();

        void onError();
    }
}
