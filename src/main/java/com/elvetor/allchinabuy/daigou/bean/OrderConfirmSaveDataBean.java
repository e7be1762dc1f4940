/*
 * Flat holder of per-shop confirmation choices; isConfirm starts true, and the other booleans
 * start false.
 */
package com.elvetor.allchinabuy.daigou.bean;

public class OrderConfirmSaveDataBean {

    public String shopId;

    public String shopRemark;

    public boolean isUrgentBuyChecked = false;

    public boolean isConfirm = true;

    public boolean isOriginalBoxChecked;
    public boolean isOriginalBoxRemindConfirmRemind;
    public boolean isPriorityStorage;
    public boolean isFirstShop;
}
