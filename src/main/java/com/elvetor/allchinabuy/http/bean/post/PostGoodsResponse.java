/*
 * Lists goods categories, each with a type code, a name, tips and subtypes.
 */
package com.elvetor.allchinabuy.http.bean.post;

import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 物品种类
 */
public class PostGoodsResponse {

    public List<PostGoodsType> goodsTypeList;

    public static class PostGoodsType {
        public int type;
        public String name;
        public List<PostGoods> subTypeList;
        public List<String> tips;

        /**
         * Returns a fresh list of subtype names in subTypeList order, so subtypes named A and B
         * give [A, B]; editing the result leaves subTypeList unchanged.
         */
        public List<String> getGoodsList() {
            List<String> goodsList = new ArrayList<>(ArrayUtil.size(subTypeList));
            for (int i = 0; i < ArrayUtil.size(subTypeList); i++) {
                goodsList.add(subTypeList.get(i).name);
            }
            return goodsList;
        }

    }

    public static class PostGoods {
        public String name;
    }
}
