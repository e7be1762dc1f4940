/*
 * Pairs a total count, kept as text, with a list of BbsNewBean items. The getters return exactly
 * what the setters stored, including null or an empty list.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

import java.util.List;

public class BbsTopicDetailPostBean {

    private String totalCount;
    private List<BbsNewBean> list;

    public List<BbsNewBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setList(List<BbsNewBean> list) {
        this.list = list;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

}
