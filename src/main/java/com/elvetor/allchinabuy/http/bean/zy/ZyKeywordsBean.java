package com.elvetor.allchinabuy.http.bean.zy;

/**
 * The search keywords of the transport channel.
 */
public class ZyKeywordsBean {
}
