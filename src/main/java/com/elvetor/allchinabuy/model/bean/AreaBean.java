/*
 * Serializable holder for a picked area, with numeric ids for country and province and Chinese and
 * English names for all three levels. The city has names only, no id.
 */
package com.elvetor.allchinabuy.model.bean;

import java.io.Serializable;

/**
 * A picked country/province/city, with Chinese and English names. The area pickers return it
 * under the extra "data".
 */
public class AreaBean implements Serializable {
    public int countryId;
    public int provinceId;
    public String countryCnName;
    public String provinceCnName;
    public String cityCnName;
    public String countryEnName;
    public String provinceEnName;
    public String cityEnName;
}
