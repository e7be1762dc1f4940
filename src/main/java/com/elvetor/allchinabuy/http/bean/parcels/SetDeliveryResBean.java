/*
 * Holds risk text, a flag for whether a tariff check is needed, and item weight info.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;

public class SetDeliveryResBean implements Serializable {

    public String riskInfo;

    public boolean  isNeedCheckTariff;

    public ItemWeightInfo itemWeightInfo;
}
