/*
 * Generic page holder whose item type T is chosen by the caller. It keeps two lists of T and two
 * total counters side by side, none derived from another, so whichever pair was filled is the one
 * to read.
 */
package com.elvetor.allchinabuy.http.bean.find;

import java.util.List;

/**
 * Because of type erasure, a PageBean carries no record of T at runtime, so code building one from
 * untyped data must supply T separately.
 */
public class PageBean<T> {
    private int currPage;
    private List<T> listInfo;
    private List<T> listResult;
    private int pageSize;
    private int totalCount;
    private int totalRow;

    public int getCurrPage() {
        return currPage;
    }

    public List<T> getListInfo() {
        return listInfo;
    }

    public List<T> getListResult() {
        return listResult;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setListInfo(List<T> listInfo) {
        this.listInfo = listInfo;
    }

    public void setListResult(List<T> listResult) {
        this.listResult = listResult;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

}
