/*
 * Maps the current Config.URL_TYPE to base addresses for the API gateway, mall, forum, front end,
 * image host, mobile site, app site and main site, plus a short environment name. Each method
 * reads URL_TYPE when it is called, so a change to it takes effect on the next call. PRODUCT gets
 * an https address for most hosts, while TEST, DEVELOP and PRE share one http address in most
 * methods.
 */
package com.elvetor.allchinabuy.base;

import com.elvetor.allchinabuy.base.Config.URLTYPE;

import static com.elvetor.allchinabuy.base.Config.URL_TYPE;
import static com.elvetor.allchinabuy.base.Config.URLTYPE.DEVELOP;
import static com.elvetor.allchinabuy.base.Config.URLTYPE.PRE;
import static com.elvetor.allchinabuy.base.Config.URLTYPE.PRODUCT;
import static com.elvetor.allchinabuy.base.Config.URLTYPE.TEST;

/**
 * 应用程序JOSO与服务器接口约定
 */
public class URLManager {
    public static String REQUEST_URL() {
        // The if chains compare by identity, which is exact for enum constants; only a null
        // URL_TYPE reaches the final empty string.
        if (Config.URL_TYPE == PRODUCT) {
            return "https://api.shop.example/gateway/";
        } else if (URL_TYPE == TEST) {
            return "http://api.dev-shop.example/gateway/";
        } else if (URL_TYPE == DEVELOP) {
            return "http://api.dev-shop.example/gateway/";
        } else if (URL_TYPE == PRE) {
            return "http://api.dev-shop.example/gateway/";
        }
        return "";
    }

    public static String REQUEST_URL_2() {
        if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return "http://mall.market.example/";
        } else if (URL_TYPE == TEST) {
            return "http://mall.pre-market.example/";
        } else if (URL_TYPE == DEVELOP) {
            return "http://mall.pre-market.example/";
        } else if (URL_TYPE == PRE) {
            return "http://mall.pre-market.example/";
        }
        return "";
    }

    public static String REQUEST_URL_BBS() {
        if (Config.URL_TYPE == URLTYPE.PRODUCT) {
            return "https://bbs.shop.example/forum.php/";
        } else if (URL_TYPE == TEST) {
            return "http://bbs.dev-shop.example/forum.php/";
        } else if (URL_TYPE == DEVELOP) {
            return "http://bbs.dev-shop.example/forum.php/";
        } else if (URL_TYPE == PRE) {
            return "http://bbs.dev-shop.example/forum.php/";
        }
        return "";
    }

    public static String REQUEST_URL_NEW_FRAME() {
        if (Config.URL_TYPE == URLTYPE.PRODUCT) {
            return "https://api.shop.example/";
        } else if (URL_TYPE == TEST) {
            return "http://api.dev-shop.example/";
        } else if (URL_TYPE == DEVELOP) {
            return "http://api.dev-shop.example/";
        } else if (URL_TYPE == PRE) {
            return "http://api.dev-shop.example/";
        }
        return "";
    }

    public static String REQUET_URL_FRONT() {
        if (Config.URL_TYPE == URLTYPE.PRODUCT) {
            return "https://front.shop.example/";
        } else if (URL_TYPE == TEST) {
            return "http://front.dev-shop.example/";
        } else if (URL_TYPE == DEVELOP) {
            return "http://front.dev-shop.example/";
        } else if (URL_TYPE == PRE) {
            return "http://front.dev-shop.example/";
        }
        return "";
    }



    /**
     * Each of the four types has its own image host here; as in the other if chains, a null type
     * gives "".
     */
    public static String Image_URI() {
        if(Config.URL_TYPE == URLTYPE.PRODUCT){
            return "http://static.cdn.example/";
        }else if(Config.URL_TYPE == URLTYPE.TEST){
            return "http://static.test-cdn.example/";
        }else if(Config.URL_TYPE == URLTYPE.DEVELOP){
            return "http://static.dev.example/";
        }else if(Config.URL_TYPE == URLTYPE.PRE){
            return "http://static.pre-market.example/";
        }
        return "";
    }



    public static String getMUrl(){
        // Every type returns the same address; no enum constant reaches the final return, and a
        // null URL_TYPE makes the switch throw NullPointerException.
        switch(Config.URL_TYPE){
            case DEVELOP:
            case TEST:
            case PRE:
            case PRODUCT:
                return "https://m.shop.example/";
        }

        return "";
    }
    public static String getAppUrl(){
        // The only switch with a separate host for each type; PRODUCT alone uses https.
        switch(Config.URL_TYPE){
            case DEVELOP:
                return "http://app.dev.example/";
            case TEST:
                return "http://app.test.example/";
            case PRE:
                return "http://app.pre-market.example/";
            case PRODUCT:
                return "https://app.market.example/";
        }

        return "";
    }
    public static String getSuperbuyUrl(){
        // Like getMUrl, every type maps to one address.
        switch(Config.URL_TYPE){
            case DEVELOP:
            case TEST:
            case PRE:
            case PRODUCT:
                return "https://www.shop.example/";
        }

        return "";
    }


    /**
     * 获取当前环境名称--简写
     */
    public static String getEnvirmentShort() {
        // PRE is reported as "super"; a null URL_TYPE falls through to "release" rather than to an
        // empty string.
        if (Config.URL_TYPE == Config.URLTYPE.PRODUCT) {
            return "release";
        } else if (Config.URL_TYPE == Config.URLTYPE.TEST) {
            return "test";
        } else if (Config.URL_TYPE == Config.URLTYPE.DEVELOP) {
            return "dev";
        } else if (Config.URL_TYPE == Config.URLTYPE.PRE) {
            return "super";
        }
        return "release";

    }
}
