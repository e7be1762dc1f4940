/*
 * Holds one home category entry: image, display name, search keyword and shopBagId.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

public class IndexCategoryBean {
    /**
     * "name": "男鞋",
     * keyword : 12
     */

    public String img;

    public String name ;

    public String keyword ;

    public String shopBagId ;


}
