/*
 * Contact and address details of one warehouse: id, title and name, the phone parts (area code,
 * number, extension, telephone), area, address, zip code, consignee name and a formatted user id.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class WarehouseAddressBean {

    /**
     * warehouseId : 3
     * warehouseTitle : 深圳沙井
     * phoneNumber :
     * telephoneAreaCode :
     * extension :
     */

    public int warehouseId;
    public String warehouseTitle;
    public String warehouseName;
    public String phoneNumber;
    public String formatUserId;
    public String telephoneAreaCode;
    public String telephone;
    public String extension;
    public String area;
    public String address;
    public String zipCode;
    public String consigneeName;
}
