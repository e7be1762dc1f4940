package com.elvetor.allchinabuy.http.bean.property;

import java.util.List;

public class PropertyGroup {
    /**
     * Color -->  [Red, Blue, Black]
     * Size --> [M,L,XL,XXL]
     * SIM --> [iPhone, Galaxy, HWEI]
     */

    public int propId;
    public String propName;
    public List<PropertyBean> propertyList;

    /**
     * The current choice in this group; null means nothing is chosen, which makes isAllSelect
     * false.
     */
    public PropertyBean mSelectProperty;
}
