package com.elvetor.allchinabuy.http.bean.zy;

/**
 * The risk note of a goods category for transport.
 */
public class CategoryRiskBean {
}
