/*
 * Route strings for Flutter pages under the flutterbus scheme; toString returns the stored string,
 * so string concatenation or String.valueOf gives the route itself rather than the constant's
 * name.
 */
package com.elvetor.allchinabuy.model.manager.jump;

/**
 * 目前存在 Flutter 页面的连接
 */
public enum  FlutterUrl {
    PACKAGE_INSURED_VALUE("flutterbus://packageInsuredValue"),
    PACKAGE_OPENBOX_TAKEPHOTO("flutterbus://packageOpenboxTakephoto"),
    PACKAGE_SELECT_REMOVE_PACK("flutterbus://packageSelectRemovePack"),
    PACKAGE_APPLY_PACKING("flutterbus://packageApplyPacking"),
    PERSONAL_FIRST_PAGE("flutterbus://personalFirstPage")
    ;

    private String name;

    FlutterUrl(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        return name;
    }
}
