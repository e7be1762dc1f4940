package com.elvetor.allchinabuy.http.bean.user;

/**
 * language holds a short code: en, ko or zh.
 */
public class LanguageBean {

    /**
     * language : zh
     */
    public String language;// 取值： en：英文，ko：韩文，zh：中文
}
