/*
 * Describes one sellable SKU: its prices, quantity, id and the property values that identify it,
 * which PropertySelectManager matches against the user's choices.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.util.ArrayUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SkuListBean implements Serializable {
    public PriceBean price;
    public PriceBean fee;
    public int quantity;
    public ArrayList<PropertyBean> props;
    public String skuId;

    /**
     * Joins each property as name:value with a space and trims the end; [Color/Red, Size/S] gives
     * "Color:Red Size:S", and no props give an empty string.
     */
    public String getName2() {
        StringBuilder sb = new StringBuilder();
        if (ArrayUtil.hasData(props)) {
            for (PropertyBean p : props) {
                sb.append(p.propName + ":" + p.valueName + " ");
            }
        }
        return sb.toString().trim();
    }
}
