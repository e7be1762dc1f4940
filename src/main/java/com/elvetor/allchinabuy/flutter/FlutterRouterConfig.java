/*
 * Provides fixed Flutter route paths through static getters, each returning a constant string.
 * SuperbuyFlutterActivity compares its launch route with getGoodsDetailRouter.
 */
package com.elvetor.allchinabuy.flutter;

/**
 * Description: 用于配置flutter路由
 */
public class FlutterRouterConfig {


    /**
     * 获取包裹详情路由
     */
    public static String getPackageDetailRouter(){
        return "/pkgDetail";
    }




    /**
     * 获取国际快递询价的路由
     */
    public static String getPreSaleConsultRouter(){
        return "/preSaleConsult";
    }


    /**
     * 获取计算器结果的路由
     */
    public static String getCalculatorResultListRouter(){
        return "/calculatorResultList";
    }


    /**
     * 获取代购商品详情路由
     */
    public static String getGoodsDetailRouter(){
        // SuperbuyFlutterActivity.onStart compares the current route with this value to run its
        // goods-detail handling.
        return "/goodsDetail";
    }


    /**
     * 获取查询的路由
     */
    public static String getDtQueryRouter(){
        return "/dtQuery";
    }


    /**
     *  获取订单列表的路由
     */
    public static String getDtOrderListRouter(){

        return "/dtOrderList";
    }

    /**
     *  获取代购商品搜索结果的路由
     */
    public static String getGoodsSearchRouter(){

        return "/goodsSearch";
    }
}
