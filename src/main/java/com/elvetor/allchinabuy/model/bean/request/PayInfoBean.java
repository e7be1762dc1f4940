/*
 * Holds a cost label and its amount as text, with the sign carried separately in negative.
 */
package com.elvetor.allchinabuy.model.bean.request;

public class PayInfoBean
{

    public String coseName;
    public String cost;
    public boolean negative;//费用是否为负数

    public PayInfoBean(String coseName, String cost, boolean negative)
    {
        this.coseName = coseName;
        this.cost = cost;
        this.negative = negative;
    }
}
