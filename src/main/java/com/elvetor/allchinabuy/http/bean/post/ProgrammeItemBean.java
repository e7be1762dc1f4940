/*
 * Wraps a paged list of package records. pageInfo holds the page, page size and total, and each
 * data entry describes a package with its items, customs declarations, packing services, carrier,
 * size, weights, prices and timestamps. All fields have no logic behind them. Most numeric values
 * are Strings, while the three timestamps are longs.
 */
package com.elvetor.allchinabuy.http.bean.post;

import java.io.Serializable;
import java.util.List;

public class ProgrammeItemBean implements Serializable {

    public PageInfo pageInfo;

    public List<DataBean> data;

    /**
     * PageInfo's fields have package access, so code outside this package cannot read them
     * directly.
     */
    public static class PageInfo {
        String pageSize;
        String page;
        String total;
    }

    /**
     * Extends HistoryQueryResultBaseBean like PostQueryItem, so a package record and a route quote
     * can share one list or handler type.
     */
    public static class DataBean extends HistoryQueryResultBaseBean implements Serializable {

        public List<PackageItemsBean> package_items;

        public String user_name;
        public String user_id;
        public String area_code;
        public String area_id;
        public String package_id;
        public String package_no;
        public String warehouse_weight;
        public String freight_rebate;
        public String final_weight;
        /**
         * package_time, receive_time and delivery_time are longs that stay 0 when never set; no
         * unit is stated here.
         */
        public long package_time;
        public List<DeclarationsBean> declarations;
        public List<ServiceBean> pack_services;

        public String delivery_id;
        public String delivery_logo;
        public String delivery_name;
        public String delivery_code;
        public String es_id;
        public String packageCount;
        public String real_package_price;
        public String package_price;
        public String currencySign;
        public String vip_type;

        /**
         * length, width and height are separate Strings, and no volume is derived from them here.
         */
        public String length;
        public String width;
        public String height;
        public long receive_time;
        public long delivery_time;
        public String guid;
        public String estimation_weight;
        public String area_name;


        /**
         * Each nested bean repeats package_id, so items, declarations and services can be matched
         * back to their package even when taken out of it.
         */
        public static class PackageItemsBean implements Serializable {
            public String goods_link;
            public String real_count;
            public String item_id;
            public String item_remark;
            public String item_type;
            public String package_id;
            public String merge_weight;
            public String weight;
            public String goods_name;
            public String goods_pic;
            public String language;
            public String package_item_id;
        }

        public static class DeclarationsBean implements Serializable {
            public String custom_id;
            public String hs_code;
            public String package_id;
            public String declaration_name;
            public String remark;
            public String package_no;
            public String declared_value;
            public String stockist_information;
            public String declaration_num;
            public String declaration_source;
        }


        public static class ServiceBean implements Serializable {
            public String package_id;
            public String service_count;
            public String service_name;
            public String service_id;
            public String compute_unit;
            public String service_price;
            public String service_price_currency_sign;
            public String service_total_cost;
        }
    }
}
