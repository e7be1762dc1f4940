package com.elvetor.allchinabuy.http.bean.post;

/**
 * 运费查询
 */
public class HistoryQueryResultBaseBean {
}
