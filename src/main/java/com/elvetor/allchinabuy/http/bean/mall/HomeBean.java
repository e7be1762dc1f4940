/*
 * Groups the pieces of one home screen payload: a recommendation bean, a weekly goods bean and
 * three lists. Setters store the given list or bean itself and getters hand back that same
 * instance, so a caller's edits to a returned list show up here.
 */
package com.elvetor.allchinabuy.http.bean.mall;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * No constructor is declared, so every field stays null until its setter runs; callers must check
 * for null before iterating a list.
 */
public class HomeBean extends BaseBean {
    private SingleBean recs;
    private WeekGoodsBean week_goods;
    private ArrayList<HomeVpBean> roll_sels;
    private ArrayList<seckillInfoBean> seckill_info;
    private ArrayList<SelectedTopic> good_sales;

    public ArrayList<SelectedTopic> getGood_sales() {
        return good_sales;
    }

    public void setGood_sales(ArrayList<SelectedTopic> good_sales) {
        this.good_sales = good_sales;
    }

    public SingleBean getRecs() {
        return recs;
    }

    public void setRecs(SingleBean recs) {
        this.recs = recs;
    }

    public WeekGoodsBean getWeek_goods() {
        return week_goods;
    }

    public void setWeek_goods(WeekGoodsBean week_goods) {
        this.week_goods = week_goods;
    }

    public ArrayList<HomeVpBean> getRoll_sels() {
        return roll_sels;
    }

    public void setRoll_sels(ArrayList<HomeVpBean> roll_sels) {
        this.roll_sels = roll_sels;
    }

    public ArrayList<seckillInfoBean> getSeckill_info() {
        return seckill_info;
    }

    public void setSeckill_info(ArrayList<seckillInfoBean> seckill_info) {
        this.seckill_info = seckill_info;
    }
}
