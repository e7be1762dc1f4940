/*
 * Checks DaigouShoppingCartUtils on a cart built in memory: handleCartNum stores a badge count in
 * CachePrefer, addDaigouCartNum raises that stored count, and getSelectCount counts only the
 * selected goods that can be bought. goods and shop build the beans field by field, so each case
 * is visible in the argument lists.
 */
package com.elvetor.allchinabuy.shoppingcart.utils;

import com.elvetor.allchinabuy.http.bean.daigou.DaigouShoppingCartBean;
import com.elvetor.allchinabuy.http.bean.daigou.DaigouShoppingCartBean.ShopItemsBean;
import com.elvetor.allchinabuy.http.bean.daigou.DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DaigouShoppingCartUtilsTest {

    /**
     * Arguments in order: select, isTimeout, businessType, soldOutTag, sellableNum.
     */
    private static GoodsItemsBean goods(int select, int isTimeout, int businessType, int soldOutTag, int sellableNum) {
        GoodsItemsBean goods = new GoodsItemsBean();
        goods.select = select;
        goods.isTimeout = isTimeout;
        goods.businessType = businessType;
        goods.soldOutTag = soldOutTag;
        goods.sellableNum = sellableNum;
        return goods;
    }

    private static ShopItemsBean shop(GoodsItemsBean... goods) {
        ShopItemsBean shop = new ShopItemsBean();
        shop.goodsItems = new ArrayList<>(List.of(goods));
        return shop;
    }

    @Test
    public void theBadgeCountsEntriesAndBuyingCountsOnlySelectedGoodsThatCanBeBought() {
        DaigouShoppingCartBean cart = new DaigouShoppingCartBean();
        // Three shops with five goods in all; the empty middle shop checks that a shop with no
        // goods adds nothing.
        cart.shopItems = new ArrayList<>(List.of(
                shop(goods(1, 0, 1, 0, 5), goods(1, 1, 1, 0, 5), goods(0, 0, 1, 0, 5)),
                shop(),
                shop(goods(1, 0, 2, 0, 0), goods(1, 0, 2, 1, 3))));
        DaigouShoppingCartUtils.handleCartNum(cart);
        // The badge counts all five entries, whether or not they are selected, timed out or sold
        // out.
        assertEquals(5, CachePrefer.getInstance().getInt(CachePrefer.KEY.CART_NUM, 0));
        // Called with 0, it still raises the stored count from 5 to 6.
        DaigouShoppingCartUtils.addDaigouCartNum(0);
        assertEquals(6, CachePrefer.getInstance().getInt(CachePrefer.KEY.CART_NUM, 0));
        // Four goods are selected, but only 2 count, because the others are timed out, have
        // nothing sellable or carry the sold-out tag.
        assertEquals(2, DaigouShoppingCartUtils.getSelectCount(cart));
    }
}
