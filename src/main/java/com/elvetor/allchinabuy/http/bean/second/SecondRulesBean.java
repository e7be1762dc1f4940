package com.elvetor.allchinabuy.http.bean.second;

/**
 * One slot of an operating position (e.g. the points mall banner).
 */
public class SecondRulesBean {
}
