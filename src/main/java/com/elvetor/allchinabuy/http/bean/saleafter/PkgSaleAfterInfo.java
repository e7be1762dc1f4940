/*
 * Public-field holder for a package and its after-sale choices: the package with its item list,
 * and after-sale types that each carry sub-types.
 */
package com.elvetor.allchinabuy.http.bean.saleafter;

import java.util.List;

public class PkgSaleAfterInfo {


    public PackageInfoBean packageInfo;
    public List<AfterSaleTypeListBean> afterSaleTypeList;

    public static class PackageInfoBean {
        public String packageNo;
        public String packageId;
        public List<ItemsBean> items;

    }


    /**
     * A sibling of PackageInfoBean, used as the element type of its items list.
     */
    public static class ItemsBean {

        public String itemBarcode;
        public String goodsPic;

    }


    public static class AfterSaleTypeListBean {

        public int id;
        public String name;
        public String tip;
        public List<SubTypeListBean> subTypeList;

    }

    public static class SubTypeListBean {

        public int id;
        public String name;

    }
}
