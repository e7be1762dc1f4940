/*
 * Holds one warehouse page's goods groups and keeps item checks and group checks in step. checkAll
 * and onGoodsItemSelect set item flags, always masking them with isEnable. They then call
 * refreshGroupCheck, so each group's isCheck is recomputed from its items. isAllChecked reads the
 * same flags back for a select-all control. Only mTransportBeanList takes part in selection;
 * mSaleAfterBeanList is never touched here.
 */
package com.elvetor.allchinabuy.model.bean;

import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportSaleAfterBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;

/**
 * One warehouse page of stored goods: its orders awaiting shipment, its after-sale orders and
 * the selection over them. A group's isCheck is true only while every item in it is checked.
 */
public class WarehouseBean {
    /**
     * Item status of goods whose storage runs out within ten days.
     */
    private static final int ITEM_STATUS_OVERDUE_INNER_10_DAYS = 8;

    public String name;
    public int itemTotal;
    public boolean isScreenChecked;
    public ArrayList<TransportArrayBean> mTransportBeanList = new ArrayList<>();
    public ArrayList<TransportSaleAfterBean> mSaleAfterBeanList = new ArrayList<>();

    /**
     * Exact match against the constant, with no range check.
     */
    public static boolean isOverdueInner10Days(int itemStatus) {
        return itemStatus == ITEM_STATUS_OVERDUE_INNER_10_DAYS;
    }

    /**
     * Checks or clears every enabled item; disabled items are always left unchecked.
     */
    public void checkAll(boolean isCheck) {
        for (TransportArrayBean arrayBean : mTransportBeanList) {
            if (ArrayUtil.hasData(arrayBean.getItems())) {
                for (TransportBean bean : arrayBean.getItems()) {
                    bean.isCheck = isCheck && bean.isEnable;
                }
            }
            // Runs for every group, even one with no items, so an empty group is set to unchecked.
            refreshGroupCheck(arrayBean);
        }
    }

    /**
     * 1 when every enabled item is checked, -1 when none is, 0 for a mix or no enabled item.
     */
    public int isAllChecked() {
        // Only enabled items are counted, so disabled ones never block the all-checked state.
        // Example: 3 enabled items with 3 checked give 1, with 0 checked give -1, and with 2
        // checked give 0.
        int checked = 0;
        int enabled = 0;
        for (TransportArrayBean arrayBean : mTransportBeanList) {
            if (ArrayUtil.hasData(arrayBean.getItems())) {
                for (TransportBean bean : arrayBean.getItems()) {
                    if (bean.isEnable) {
                        enabled++;
                        if (bean.isCheck) {
                            checked++;
                        }
                    }
                }
            }
        }
        if (enabled == 0) {
            return 0;
        } else if (checked == enabled) {
            return 1;
        } else if (checked == 0) {
            return -1;
        }
        return 0;
    }

    /**
     * Items of an alone-pack or merged-weight group are shipped together, so the whole group
     * follows the selected item.
     */
    public void onGoodsItemSelect(TransportArrayBean arrayBean, TransportBean bean, boolean isCheck) {
        // A disabled item in such a group stays unchecked, so the group's isCheck then stays
        // false.
        if (arrayBean.isAlonePack() || arrayBean.isMergeWeight()) {
            for (TransportBean item : arrayBean.getItems()) {
                item.isCheck = isCheck && item.isEnable;
            }
        } else {
            bean.isCheck = isCheck && bean.isEnable;
        }
        refreshGroupCheck(arrayBean);
    }

    /**
     * A group counts as checked only if it has items and none of them is unchecked; a group
     * holding a disabled item can therefore never be checked.
     */
    private void refreshGroupCheck(TransportArrayBean arrayBean) {
        boolean allChecked = ArrayUtil.hasData(arrayBean.getItems());
        if (allChecked) {
            for (TransportBean item : arrayBean.getItems()) {
                if (!item.isCheck) {
                    allChecked = false;
                    break;
                }
            }
        }
        arrayBean.isCheck = allChecked;
    }
}
