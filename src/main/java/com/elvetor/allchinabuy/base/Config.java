/*
 * Compile-time switches plus the mutable URL_TYPE that URLManager reads on every call to choose
 * its hosts.
 */
package com.elvetor.allchinabuy.base;

public class Config {

    public static final boolean UseTest = false;
    public static final boolean IS_TEST = false;
    /**
     * false && anything is false, so IS_DEBUG stays false whatever IS_TEST is set to.
     */
    public static final boolean IS_DEBUG = false && !IS_TEST;
    public static final boolean IS_NET_DEBUG = false;
    public static final boolean IS_LEACK_CANAY = false;
    public static final boolean IS_BLOCK_CANAY = false;

    public static final boolean IS_TALKING_DATA = true;

    public final static String WtagQ = "";

    public final static String WtagA = "";
    public enum URLTYPE {DEVELOP, TEST, PRODUCT, PRE}

    /**
     * Not final, so assigning it changes every later URLManager result; it starts as PRODUCT.
     */
    public static URLTYPE URL_TYPE = URLTYPE.PRODUCT;

    public static int payRecodeStr = -1;

}
