/*
 * Parses the envelope the same way as HttpBaseResponseCallback, but onSuccess gets state,
 * serverTime, msg and data, so non-zero states arrive there too.
 */
package com.elvetor.allchinabuy.http.callback;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.bean.BaseResponse;

/**
 * Gets the whole envelope whatever its state; the caller checks state itself. The data is read
 * from getDataKey().
 */
public abstract class HttpBaseResponseCallback2<T> extends BaseCallback<T> {

    public abstract void onSuccess(BaseResponse<T> response);

    public abstract void onError(String msg, int code);

    /**
     * Override this to read data from another key, e.g. return "list" to take json.list as the
     * data.
     */
    public String getDataKey() {
        return "data";
    }

    @Override
    public void onResponse(String body) {
        BaseResponse<T> response = parseEnvelope(body, getDataKey());
        if (response == null) {
            // Only a body that is not an envelope, or a failed request, reaches onError.
            onError(BaseApplication.getInstance().getString(R.string.net_data_error), -1);
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        onError(msg, code);
    }
}
