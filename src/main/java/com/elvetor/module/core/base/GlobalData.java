/*
 * Holds shared constants: broadcast action strings for environment, language, currency, cart, user
 * and login changes; request and result codes; loading states; event type codes; contact
 * addresses; a data file name; and two external page URLs. Senders and receivers elsewhere match
 * on these values, so changing one changes what both sides must agree on.
 */
package com.elvetor.module.core.base;

public class GlobalData {
    public static final String ACTION_APPENV_CHANGED = "appenv_changed";
    public static final String ACTION_LANGUAGE_CHANGED = "language_changed";
    public static final String ACTION_CURRENCY_CHANGED = "currency_changed";
    public static final String ACTION_CART_CHANGE = "cart_change";
    public static final String ACTION_USER_CHANGE = "user_change";
    public static final String ACTION_LOGIN_SUCCESS = "login_success";

    public static final int REQUEST_CODE = 100;
    public static final int RESULT_SUCCESS = 1000;
    public static final int DECLARE_REQUEST_SUCCESS = 11;
    public static final int DECLARE_RESULT_SUCCESS = 12;
    /**
     * LOADING_TYPE_DATA and LOADING_START share the value 1, and EVENT_PAY below is also 1. A code
     * therefore only has meaning within its own group and must not be compared across groups.
     */
    public final static int LOADING_TYPE_DATA = 1;
    public final static int LOADING_START = 1;
    public final static int LOADING_OVER = 2;

    public static final int EVENT_PAY = 1;
    public static final int EVENT_ORDER_DAIGOU = 2;
    public static final int EVENT_ORDER_TRANSHIPMENT = 3;
    public static final int EVENT_ORDER_MALL = 4;
    public static final int EVENT_ORDER_PACKAGE = 5;
    public static final int EVENT_PENDING = 6;
    public static final int EVENT_VIRTUAL_ORDER = 11;
    public static final int EVENT_PAYSSION_PAY = 111;

    /**
     * The delivery-list and block-list codes (20 to 22) sit apart from the order event codes, so
     * they can share a handler with them without colliding.
     */
    public static final int EVENT_DELIVERY_LIST_OPEN = 20;
    public static final int EVENT_DELIVERY_LIST_CLOSED = 21;
    public static final int EVENT_BBS_BLOCK_LIST = 22;

    public static final String B2B_EMAIL_ADDRESS = "b2b@shop.example";//B2B邮箱地址
    public static final String SALES_EMAIL_ADDRESS = "sales@shop.example";//集运邮箱地址
    public static final String CEO_EMAIL = "ceo@shop.example";//CEO邮箱地址
    public static final String COMPLAINT_EMAIL = "care@shop.example";//投诉邮箱地址
    public static final String USER_SERVICE_ADVISE_EMAIL = "care@shop.example";//客服建议邮箱地址
    public static final String TRANSPORT_LISTING_DATA_FILENAME = "transportListing.txt";

    public static final String TABAO_ORDER = "https://main.m.taobao.com/olist/index.html";//淘宝订单
    public static final String TABAO_SHOPPING_CART = "https://main.m.taobao.com/cart/index.html";//淘宝购物车
}
