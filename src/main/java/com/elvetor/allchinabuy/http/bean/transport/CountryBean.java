/*
 * Carries one country or area record as strings: an id, English and Chinese names, a dialing code
 * and sortLetters, each with a getter and setter. toString prints the record as JSON through
 * fastjson.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

public class CountryBean extends BaseBean {

    /**
     * Fills only the id, English name and code. AreaCnName and sortLetters stay null until their
     * setters are called.
     */
    public CountryBean(String areaId, String areaEnName, String countrycode) {
        AreaId = areaId;
        AreaEnName = areaEnName;
        Countrycode = countrycode;
    }

    public CountryBean() {

    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    private String AreaId;   //区域ID
    private String  AreaEnName;   //英文名称

    private String  Countrycode;   //国家地区电话区域编码


    public String getAreaCnName() {
        return AreaCnName;
    }

    public void setAreaCnName(String areaCnName) {
        AreaCnName = areaCnName;
    }

    private String AreaCnName;    //中文名称


    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaEnName() {
        return AreaEnName;
    }

    public void setAreaEnName(String areaEnName) {
        AreaEnName = areaEnName;
    }

    public String getCountrycode() {
        return Countrycode;
    }

    public void setCountrycode(String countrycode) {
        Countrycode = countrycode;
    }

    /**
     * Neither constructor sets this; only setSortLetters writes it.
     */
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }




}
