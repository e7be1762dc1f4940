/*
 * Public fields only: paging text, the search key and a list of BbsNewBean items, each null until
 * assigned.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

import java.util.List;

public class BbsSearchResult {

    public String currentPage;
    public String pageSize;
    public String key;

    public List<BbsNewBean> list;
}
