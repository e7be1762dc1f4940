/*
 * Pairs an int isCollection flag with a nested object that holds a String id; collectionInfo stays
 * null unless set.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class IsCollectionBean {

    /**
     * isCollection : 1
     * collectionInfo : {"id":"621bd17fddf4fd55a723b421"}
     */

    public int isCollection;
    public CollectionInfoBean collectionInfo;

    public static class CollectionInfoBean {
        /**
         * id : 621bd17fddf4fd55a723b421
         */

        public String id;
    }
}
