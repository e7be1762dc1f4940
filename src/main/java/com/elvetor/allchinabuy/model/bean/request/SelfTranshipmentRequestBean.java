/*
 * Holds a package price and a list of SelfTransshipmentBean entries behind accessors, plus three
 * public status fields that are read and written directly.
 */
package com.elvetor.allchinabuy.model.bean.request;

import com.elvetor.allchinabuy.http.bean.zy.SelfTransshipmentBean;

import java.util.ArrayList;

public class SelfTranshipmentRequestBean
{
    private double pkgprice;
    private ArrayList<SelfTransshipmentBean> TransArray;

    public double getPkgprice()
    {
        return pkgprice;
    }
    
    public void setPkgprice(double pkgprice)
    {
        this.pkgprice = pkgprice;
    }

    public ArrayList<SelfTransshipmentBean> getTransArray()
    {
        return TransArray;
    }

    public void setTransArray(ArrayList<SelfTransshipmentBean> transArray)
    {
        TransArray = transArray;
    }
    
    /**
     * Unlike pkgprice and TransArray, the fields from here down have no accessors.
     */
    public int boxInStorage;
    public int boxInStorageChecked; //0不是，1是
    public String orderState; //包裹状态 0待申请，1审核中，2已驳回，3待付款，4已付款，5已取消
}
