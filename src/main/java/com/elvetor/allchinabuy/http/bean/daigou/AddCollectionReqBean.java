/*
 * Carries ten public string fields naming a user, shop and product for one collection request;
 * toString renders them as a JSON string through fastjson.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.alibaba.fastjson.JSON;

public class AddCollectionReqBean {
    public String goodsId;//收藏商品的ID
    public String userId;//商品的收藏与采购用户ID
    public String shopId;//商品所要的店铺ID
    public String goodsURL;//商品URL
    public String goodsIconURL;//商品icon地址
    public String goodsPrice;//商品价格
    public String goodsName;//商品名称
    public String goodsSource;//商品来源
    public String goodsCat;//商品分类
    public String goodsCatName;//商品分类名称

    @Override public String toString() {
        return JSON.toJSONString(this);
    }
}
