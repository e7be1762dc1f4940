/*
 * Carries one activityId string and no other data or logic.
 */
package com.elvetor.allchinabuy.http.bean.package2;

public class ShareRedPacketBean {

    public String activityId;
}
