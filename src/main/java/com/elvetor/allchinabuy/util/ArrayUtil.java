/*
 * Size and emptiness checks for collections and arrays that accept null.
 */
package com.elvetor.allchinabuy.util;

import java.util.Collection;

public class ArrayUtil {

    /**
     * False for both a null and an empty collection.
     */
    public static boolean hasData(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * 0 for null.
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * 0 for a null array.
     */
    public static int size(Object[] array) {
        return array == null ? 0 : array.length;
    }
}
