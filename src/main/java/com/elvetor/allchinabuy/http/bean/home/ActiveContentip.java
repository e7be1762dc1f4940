/*
 * Two strings bound from JSON: the key of the place and the text shown there.
 */
package com.elvetor.allchinabuy.http.bean.home;

/**
 * A copywriting tip of an activity: the text shown at the place named by key.
 */
public class ActiveContentip {
    public String key;
    public String content;
}
