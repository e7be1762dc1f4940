/*
 * Groups property options under one id and name, plus one selected entry in mSelectProperty.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.util.List;

public class PropertyGroup {

    public long propId;
    public String propName;
    public List<PropertyBean> propertyList;


    public PropertyBean mSelectProperty;
}
