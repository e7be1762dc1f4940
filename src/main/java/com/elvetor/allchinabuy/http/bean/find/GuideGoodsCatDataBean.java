/*
 * Holds one page of BrandBean entries with the same currPage, pageSize and totalRow counters as
 * ChoicenessCatGoodsBean, through plain accessors with no validation.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

/**
 * 获取导购分类下商品数据
 */
public class GuideGoodsCatDataBean {

    private int currPage;
    /**
     * Null until set, and the getter returns this same list rather than a copy.
     */
    private List<BrandBean> listResult;
    private int pageSize;
    private int totalRow;

    public int getCurrPage() {
        return currPage;
    }

    public List<BrandBean> getListResult() {
        return listResult;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setListResult(List<BrandBean> listResult) {
        this.listResult = listResult;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }
}
