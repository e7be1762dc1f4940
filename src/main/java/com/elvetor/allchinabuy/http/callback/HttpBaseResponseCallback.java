/*
 * Subclasses implement only onSuccess and onError; transport failures and bad bodies also land in
 * onError, so one handler covers every failure.
 */
package com.elvetor.allchinabuy.http.callback;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.bean.BaseResponse;

/**
 * Gets the data of a {state, serverTime, msg, data} answer: state 0 calls onSuccess with data,
 * any other state calls onError with the server's msg and the state.
 */
public abstract class HttpBaseResponseCallback<T> extends BaseCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(String msg, int code);

    @Override
    public void onResponse(String body) {
        BaseResponse<T> response = parseEnvelope(body, "data");
        if (response == null) {
            // A body that is not an envelope reports the app's data-error text with code -1.
            onError(BaseApplication.getInstance().getString(R.string.net_data_error), -1);
        } else if (response.state == 0) {
            // data may be null here when the envelope has no data key.
            onSuccess(response.data);
        } else {
            onError(response.msg, response.state);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        onError(msg, code);
    }
}
