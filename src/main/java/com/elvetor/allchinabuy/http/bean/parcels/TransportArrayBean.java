/*
 * Groups one order's TransportBean items and drives their delay selection. setItems stamps orderNo
 * onto each item. checkDelayAll sets isDelayCheck and delayMonthCount on the items, and
 * isAllDelayChecked reads isDelayCheck back as 1, -1 or 0.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 快递包裹对象的封装
 */
public class TransportArrayBean extends BaseBean implements Serializable {

    public String orderNo;
    public String platform;
    private boolean mergeWeight;
    private boolean alonePack;

    private ArrayList<TransportBean> items;
    public boolean isCheck = false;
    public boolean isEnable;//是否进行禁用
    public int boxInStorage;//箱子内都是是否都已入库，0 否 1 是

    public int delayFlag;// 是否需要显示超期单件处理滚动提示;
    public String expirationDesc;
    public String sourceIcon;
    public String orderState;
    public String orderType;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Both constructors start the group enabled, because the field on its own would default to
     * false.
     */
    public TransportArrayBean() {
        isEnable = true;
    }

    /**
     * Stores items as given without stamping mOrderNo, unlike setItems, so items passed in here
     * keep whatever order number they already carry.
     */
    public TransportArrayBean(String orderNo, String platform, ArrayList<TransportBean> items, boolean alonePack, boolean mergeWeight)
    {
        this.orderNo = orderNo;
        this.platform = platform;
        this.items = items;
        this.alonePack = alonePack;
        this.mergeWeight = mergeWeight;
        isEnable = true;
    }

    /**
     * Set orderNo first, since each item copies its value at this moment; a later setOrderNo does
     * not reach the items, and a null list throws NullPointerException in the loop.
     */
    public void setItems(ArrayList<TransportBean> items)
    {
        for (TransportBean item :items){
            item.mOrderNo = orderNo;
        }
        this.items = items;
    }

    public void checkDelayAll(boolean isDelayCheck){
        if(!ArrayUtil.hasData(items)){
            return ;
        }
        for (TransportBean bean:items){
            // Skips items whose shippingExperts is "1". For the rest, checking raises the month
            // count to at least 1 (0 becomes 1, 3 stays 3), and unchecking resets it to 0.
            if(!"1".equals(bean.shippingExperts)){
                bean.isDelayCheck = isDelayCheck;
                if(isDelayCheck){
                    if(bean.delayMonthCount<=0){
                        bean.delayMonthCount = 1;
                    }
                }else{
                    bean.delayMonthCount = 0;
                }
            }
        }
    }

    /**
     * desc:检查延长全选 1是否全选 -1是否全未选
     */
    public int isAllDelayChecked(){
        // Having no items also yields 0, the same value as a mixed selection.
        if(!ArrayUtil.hasData(items)){
            return 0;
        }
        boolean isAllChecked = true;
        for (TransportBean bean:items){
            if(!bean.isDelayCheck){
                isAllChecked = false;
            }
        }
        boolean isAllNoCheck = true;
        for (TransportBean bean:items){
            if(bean.isDelayCheck){
                isAllNoCheck = false;
            }
        }

        // A mixed selection returns 0, for example two of three items checked; items that
        // checkDelayAll skips still count, so one unchecked item with shippingExperts "1" keeps
        // this at 0.
        if(isAllChecked){
            return 1;
        }else if(isAllNoCheck){
            return -1;
        }else{
            return 0;
        }
    }

    public ArrayList<TransportBean> getItems() {
        return items;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isAlonePack() {
        return alonePack;
    }

    public boolean isMergeWeight() {
        return mergeWeight;
    }

    public void setAlonePack(boolean alonePack) {
        this.alonePack = alonePack;
    }

    public void setMergeWeight(boolean mergeWeight) {
        this.mergeWeight = mergeWeight;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }


}
