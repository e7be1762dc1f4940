/*
 * Holds one cancel reason with its id, and getMsg hands its reasonDesc text to IBeanMessage
 * callers.
 */
package com.elvetor.allchinabuy.http.bean.order;

import com.elvetor.allchinabuy.http.callback.IBeanMessage;

public class CancelReasonItem implements IBeanMessage {
    public String id;
    public String reasonDesc;
    @Override
    public String getMsg() {
        return reasonDesc;
    }
}
