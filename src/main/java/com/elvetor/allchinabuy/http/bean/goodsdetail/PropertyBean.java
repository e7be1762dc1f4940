/*
 * Holds one property name and value pair with ids and an image link, and defines equality on those
 * ids and names.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.util.StringUtil;

import java.io.Serializable;

public class PropertyBean implements Serializable{

    public String propName;
    public String valueName;
    public String imgUrl;
    public long propId;
    public long valueId;

    @Override
    public boolean equals(Object o) {
        if (o instanceof PropertyBean) {
            final PropertyBean p = (PropertyBean) o;
            // imgUrl plays no part, so two beans with the same ids and names but different images
            // are equal.
            return propId == p.propId &&
                    StringUtil.equals(propName, p.propName) &&
                    valueId == p.valueId &&
                    StringUtil.equals(valueName, p.valueName);
        }
        // Anything that is not a PropertyBean, null included, goes to Object.equals, which returns
        // false for it.
        return super.equals(o);
    }
}
