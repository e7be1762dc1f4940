/*
 * Describes one warehouse as a flat set of public fields with no methods. Most fields are
 * English/Chinese name pairs for the company, region, sender, receiver, address, user-facing name
 * and checker. Unset strings are null, warehouseId, type and valid start at 0, and isChecked
 * starts false until code assigns it.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class WarehouseBean {

    public int warehouseId;

    public String name;
    public String companyEnName;
    public String companyCnName;
    public String provinceEnName;
    public String provinceCnName;

    public String senderEnName;
    public String senderCnName;
    public String senderMobile;
    public String senderTel;

    public String receiverEnName;
    public String receiverCnName;
    public String receiverMobile;
    public String receiverTel;

    public String countryEnName;
    public String countryCnName;
    public String code;
    public String countryCode;
    public String cityEnName;
    public String cityCnName;
    public String countyEnName;
    public String countyCnName;

    public String postcode;
    public String enAddress;
    public String cnAddress;

    public String enName4User;
    public String cnName4User;

    public String checkerEnName;
    public String checkerCnName;

    public int type;

    public int valid;

    public boolean isChecked;

}
