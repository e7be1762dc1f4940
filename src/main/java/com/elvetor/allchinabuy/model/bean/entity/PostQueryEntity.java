/*
 * Gathers an area, a warehouse, a weight, volume text, goods types, limit ids, a volumetric weight
 * and a goods list into one Serializable object. The constructor copies the ids and names it needs
 * out of the area and warehouse beans, and stores the other arguments as given. No method runs
 * after construction, and every field is public.
 */
package com.elvetor.allchinabuy.model.bean.entity;

import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.daigou.RestricedGoodBean;
import com.elvetor.allchinabuy.http.bean.order.WareHouseListBean;
import com.elvetor.module.core.LanguageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostQueryEntity implements Serializable
{
    public int areaId;
    public String areaCnName;
    public String areaEnName;
    public String areaName;
    public int warehouseId;
    public String warehouseName;
    public double weight;
    public String volumn;
    public ArrayList<String> goodsTypeList;
    public ArrayList<String> limitIds;
    public int volummWeight;
    public String volumeString;
    public List<RestricedGoodBean> mLimitMialList;

    public PostQueryEntity(CountryStateBean.CountryBean areaBean, WareHouseListBean warehouseBean,
                           double weight, String volumn, String volumeString,
                           ArrayList<String> goodsTypeList, ArrayList<String> limitIds,
                           int volummWeight, List<RestricedGoodBean> mLimitMialList)
    {
        // A null areaBean leaves areaId at 0 and all three area names null.
        if(areaBean != null)
        {
            this.areaId = areaBean.areaId;
            this.areaCnName = areaBean.areaCnName;
            this.areaEnName = areaBean.areaEnName;
            // areaName is fixed here from LanguageManager.isChinese(), so a later language switch
            // does not change it, but areaCnName and areaEnName stay available for choosing again.
            this.areaName = LanguageManager.isChinese()? areaBean.areaCnName : areaBean.areaEnName;
        }
        // A null warehouseBean likewise leaves warehouseId at 0 and warehouseName null.
        if(warehouseBean != null)
        {
            this.warehouseId = warehouseBean.getId();
            this.warehouseName = warehouseBean.getName();
        }
        this.weight = weight;
        this.volumn = volumn;
        // The lists are stored by reference, not copied, so a caller that changes them afterwards
        // changes this object too.
        this.goodsTypeList = goodsTypeList;
        this.limitIds = limitIds;
        this.volummWeight = volummWeight;
        this.volumeString = volumeString;
        this.mLimitMialList = mLimitMialList;
    }
}
