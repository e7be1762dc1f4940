package com.elvetor.allchinabuy.http.bean.user;

/**
 * buttonUrl and appButtonUrl are separate fields; appButtonUrl is empty in the sample.
 */
public class RedEnvelopeBean {

    /**
     * buttonMsg : 线下汇款方式
     * buttonName : ebspay
     * type : ontime
     * appButtonUrl :
     */

    public String buttonMsg;
    public String buttonName;
    public String type;
    public String buttonUrl;
    public String appButtonUrl;
}
