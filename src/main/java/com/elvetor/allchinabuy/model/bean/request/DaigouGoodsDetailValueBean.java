/*
 * Describes one property value by id, name and image address. The fields are public and also
 * wrapped in getters and setters, so both routes read and write the same data.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class DaigouGoodsDetailValueBean
{
    /**
     * This is the only constructor, so every instance starts with all three values supplied by its
     * caller.
     */
    public DaigouGoodsDetailValueBean(long valueId, String valueName, String imgUrl)
    {
        this.valueId = valueId;
        this.valueName = valueName;
        this.imgUrl = imgUrl;
    }

    public String imgUrl;//图片
    public long valueId;//属性值id
    public String valueName;//属性值

    public String getImgUrl()
    {
        return imgUrl;
    }

    public long getValueId()
    {
        return valueId;
    }

    public String getValueName()
    {
        return valueName;
    }

    public void setImgUrl(final String imgUrl)
    {
        this.imgUrl = imgUrl;
    }

    public void setValueId(final long valueId)
    {
        this.valueId = valueId;
    }

    public void setValueName(final String valueName)
    {
        this.valueName = valueName;
    }
}
