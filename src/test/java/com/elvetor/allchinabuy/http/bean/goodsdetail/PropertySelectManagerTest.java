/*
 * Builds PropertySelectManager from the first selected goods of the backend seed file and walks it
 * through the choices a user makes. It checks which values stay selectable and what the change
 * listener receives. choose mimics one tap on a value. The listener stores its five arguments in
 * last: whether the choice is complete, the SKU, the promotion, the original price text and the
 * image.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The SKU rules on the selected goods SP1001 of the stand-in's seed: Colour (Grey, Navy), Volume
 * (20 L, 30 L), Material (Canvas); Navy in 30 L has no stock, Grey in 30 L an active direct cut.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertySelectManagerTest {
    private Object[] last;

    private static SuperbuySelectGoodsDetailBean goods() throws Exception {
        // Read from a path relative to the working directory, so the test must run from the module
        // folder.
        return JSON.parseObject(Files.readString(Path.of("stubs/backend/seed-goods.json")))
                .getJSONArray("selectGoods").getJSONObject(0).toJavaObject(SuperbuySelectGoodsDetailBean.class);
    }

    private static void choose(PropertySelectManager manager, int group, int value) {
        PropertyGroup propertyGroup = manager.groupList.get(group);
        // Same order as a tap: release the group's previous value, store and select the new one,
        // then call onChange, after which last holds the listener's latest arguments.
        manager.removeSelect(propertyGroup.mSelectProperty);
        propertyGroup.mSelectProperty = propertyGroup.propertyList.get(value);
        manager.select(propertyGroup.mSelectProperty);
        manager.onChange();
    }

    @Test
    public void onlyValuesWithStockCanBeChosenAndAFullChoiceFindsItsSku() throws Exception {
        PropertySelectManager manager = new PropertySelectManager(goods(),
                (all, sku, promotion, original, image) -> last = new Object[]{all, sku, promotion, original, image});
        PropertyGroup colour = manager.groupList.get(0);
        PropertyGroup volume = manager.groupList.get(1);
        assertEquals(3, manager.groupList.size());
        // Material has one value and is chosen from the start, and 30 L is open because Grey in 30
        // L has stock.
        assertTrue(manager.isSelected(manager.groupList.get(2).propertyList.get(0)));
        assertTrue(manager.canSelect(volume.propertyList.get(1), volume));

        choose(manager, 0, 1);
        // With Navy chosen, 30 L is blocked because Navy in 30 L has no stock. The choice is still
        // incomplete, so the listener gets false and no SKU.
        assertFalse(manager.canSelect(volume.propertyList.get(1), volume));
        assertTrue(manager.canSelect(volume.propertyList.get(0), volume));
        assertEquals(false, last[0]);
        assertNull(last[1]);

        choose(manager, 0, 0);
        assertTrue(manager.canSelect(volume.propertyList.get(1), volume));
        // Navy stays open while Volume is unset, since Navy in 20 L has stock; choosing 30 L next
        // blocks it.
        assertTrue(manager.canSelect(colour.propertyList.get(1), colour));
        choose(manager, 1, 1);
        assertFalse(manager.canSelect(colour.propertyList.get(1), colour));
        assertEquals(true, last[0]);
        // Grey, 30 L and Canvas together give SKU SP1001-G30 with its active promotion, the
        // original price text and Grey's image.
        assertEquals("SP1001-G30", ((SkuListBean) last[1]).skuId);
        assertEquals("Summer price", ((SaleInfoBean.PromotionInfo) last[2]).promotionName);
        assertEquals("CN ¥149.00", last[3]);
        assertEquals("http://static.test-cdn.example/sp1001-grey.jpg", last[4]);
    }

    @Test
    public void offShelfGoodsLetNothingBeChosen() throws Exception {
        SuperbuySelectGoodsDetailBean goods = goods();
        // Setting upAndDown to 2 takes the goods off the shelf; this manager is built without a
        // listener.
        goods.upAndDown = 2;
        PropertySelectManager manager = new PropertySelectManager(goods, null);
        PropertyGroup colour = manager.groupList.get(0);
        assertFalse(manager.isUseable);
        assertFalse(manager.canSelect(colour.propertyList.get(0), colour));
        // Off the shelf, even the single Material value is not chosen in advance.
        assertNull(manager.groupList.get(2).mSelectProperty);
    }
}
