/*
 * Describes one purchasable service.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import java.io.Serializable;

public class BuyableServiceExtBean implements Serializable {

    public String serviceTag;
    public String serviceDesc;
    public String serviceName;
    public int serviceNo;
    public String buyIcon;


    /**
     * Matches on runtime class and serviceNo only; for example, two beans with serviceNo 3 but
     * different names are equal, so List.contains or remove treat them as one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        if (o == null || getClass() != o.getClass()){
            return false;
        }

        BuyableServiceExtBean that = (BuyableServiceExtBean) o;
        return serviceNo == that.serviceNo;
    }
}
