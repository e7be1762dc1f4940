package com.elvetor.allchinabuy.http.bean.bbs;

/**
 * One post in a forum post list.
 */
public class BbsNewBean {
}
