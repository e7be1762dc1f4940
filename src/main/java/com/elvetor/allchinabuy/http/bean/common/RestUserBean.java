/*
 * Pairs an int level, 0 when unset, with a static nested Data of public string fields.
 */
package com.elvetor.allchinabuy.http.bean.common;

public class RestUserBean {
    public int level;
    public RestUserBean.Data data;
    public static class Data{
        public String jumpUrl;
        public String message;
        public String messageId;
        public String messageTitle;
        public String templateTypeContent;
    }
}
