/*
 * Pairs an integer count with a list of SingleGoods; HomeBean holds one under recs.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

public class SingleBean extends BaseBean {
    /**
     * Stored separately from goods and never computed from goods.size(), so the two can disagree
     * and callers should not assume they match.
     */
    private int count;
    private ArrayList<SingleGoods> goods;

    public SingleBean() {
    }

    public SingleBean(int count, ArrayList<SingleGoods> goods) {
        this.count = count;
        this.goods = goods;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<SingleGoods> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<SingleGoods> goods) {
        this.goods = goods;
    }
}
