package com.elvetor.allchinabuy.http.bean.home;

/**
 * The config of the share codes that the app reads from the clipboard.
 */
public class SuperCodeConfigBean {
    /**
     * Pattern of a share code in the clipboard text; empty turns the check off.
     */
    public String regex;
}
