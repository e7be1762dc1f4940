/*
 * Nests CountryBean: one country as an area id plus its Chinese and English names, Serializable so
 * Java serialization can write it whole.
 */
package com.elvetor.allchinabuy.http.bean.country;

import java.io.Serializable;

/**
 * Countries and their states.
 */
public class CountryStateBean {

    public static class CountryBean implements Serializable {
        public int areaId;
        public String areaCnName;
        public String areaEnName;
    }
}
