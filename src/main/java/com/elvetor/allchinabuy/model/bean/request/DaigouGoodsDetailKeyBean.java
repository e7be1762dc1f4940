/*
 * Pairs a numeric property id with its name, both set by the constructor.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class DaigouGoodsDetailKeyBean
{
    public long propId;
    public String propName;
    
    public DaigouGoodsDetailKeyBean(long propId, String propName)
    {
        this.propId = propId;
        this.propName = propName;
    }

}
