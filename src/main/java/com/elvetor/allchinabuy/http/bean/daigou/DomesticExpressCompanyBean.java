/*
 * Holds a result code, a message and a list of entries. Each entry groups a courier and waybill
 * with item counts and the barcode, name and picture of each item.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import java.util.List;

public class DomesticExpressCompanyBean {

    public int Code;
    public String Message;
    public List<DataBean> Data;

    public static class DataBean {

        public String DeliveryCompany;
        public String DeliveryCompanyName;
        public int ItemsCount;
        public String WaybillNum;
        public String pcsNum;
        public int deliveryCount;
        public List<ItemsBean> Items;

        public static class ItemsBean {

            public String ItemBarcode;
            public String GoodsName;
            public String GoodsPic;
        }
    }
}
