/*
 * Groups one property name with its list of values, and has no constructor, so both start null.
 */
package com.elvetor.allchinabuy.model.bean.request;

import java.util.ArrayList;

public class DaigouGoodsDetailKeyValueBean
{
    public String propName;
    /**
     * Stays null until it is set, so a caller must assign it before iterating getValueBeen().
     */
    public ArrayList<DaigouGoodsDetailValueBean> valueBeen;

    public String getPropName()
    {
        return propName;
    }

    public ArrayList<DaigouGoodsDetailValueBean> getValueBeen()
    {
        return valueBeen;
    }

    public void setPropName(final String propName)
    {
        this.propName = propName;
    }

    public void setValueBeen(final ArrayList<DaigouGoodsDetailValueBean> valueBeen)
    {
        this.valueBeen = valueBeen;
    }
}
