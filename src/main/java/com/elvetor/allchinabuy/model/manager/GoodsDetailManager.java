/*
 * Opens the goods detail page that fits a goods item's type codes. Daigou goods go to JumpManager
 * by itemId, and the other kinds go to SimpleJumpManager by goodsId. The three entry points read
 * different codes. In each, a null context opens nothing, and so does an unlisted combination,
 * except in goDaigouSearchGoodsDetail, whose default opens the native daigou page.
 */
package com.elvetor.allchinabuy.model.manager;

import android.content.Context;

import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.model.manager.jump.SimpleJumpManager;

public class GoodsDetailManager {

    /**
     * Type 5 opens the cooperation page for platforms 2 to 4. Type 6 opens the kami page for
     * platforms 1 and 4 and the virtual charge page for 2. E.g. type 6 on platform 3 opens
     * nothing.
     */
    public static void goIndexGoodsDetail(Context context, int goodsType, int isShopPlatform, String itemId, String goodsId) {
        if (context == null) {
            return;
        }
        switch (goodsType) {
            case 1:
                JumpManager.goDaigouNative(context, itemId);
                break;
            case 2:
                JumpManager.goDaigouWebView(context, itemId);
                break;
            case 5:
                if (isShopPlatform == 2 || isShopPlatform == 3 || isShopPlatform == 4) {
                    SimpleJumpManager.goGoodsDetailCooperation(context, goodsId);
                }
                break;
            case 6:
                if (isShopPlatform == 1 || isShopPlatform == 4) {
                    SimpleJumpManager.goGoodsDetailKami(context, goodsId);
                } else if (isShopPlatform == 2) {
                    SimpleJumpManager.goGoodsDetailVirtualCharge(context, goodsId);
                }
                break;
            default:
                break;

        }
    }

    /**
     * typeId 1 picks by goodsGenre: genre 1 opens the native page and genres 2 to 4 open
     * cooperation. typeId 2 picks by buyType: 1 opens kami and 2 opens virtual charge. Other
     * typeIds do nothing.
     */
    public static void goNewIndexGoodsDetail(Context context, int typeId, int buyType, int goodsGenre, String itemId, String goodsId) {
        if (context == null) {
            return;
        }
        switch (typeId) {
            case 1:
                if (goodsGenre == 1) {
                    JumpManager.goDaigouNative(context, itemId);
                } else if (goodsGenre == 2 || goodsGenre == 3 || goodsGenre == 4) {
                    SimpleJumpManager.goGoodsDetailCooperation(context, goodsId);
                }
                break;
            case 2:
                if (buyType == 1) {
                    SimpleJumpManager.goGoodsDetailKami(context, goodsId);
                } else if (buyType == 2) {
                    SimpleJumpManager.goGoodsDetailVirtualCharge(context, goodsId);
                }
                break;
        }
    }

    public static void goDaigouSearchGoodsDetail(Context context, int goodsType, int isShopPlatform, String itemId, String goodsId) {
        if (context == null) {
            return;
        }
        // Unlike goIndexGoodsDetail, types 1 and 2 open nothing here, and any unlisted type, e.g.
        // 3, opens the native daigou page.
        switch (goodsType) {
            case 1:
            case 2:
                break;
            case 5:
                if (isShopPlatform == 2 || isShopPlatform == 3 || isShopPlatform == 4) {
                    SimpleJumpManager.goGoodsDetailCooperation(context, goodsId);
                }
                break;
            case 6:
                if (isShopPlatform == 1 || isShopPlatform == 4) {
                    SimpleJumpManager.goGoodsDetailKami(context, goodsId);
                } else if (isShopPlatform == 2) {
                    SimpleJumpManager.goGoodsDetailVirtualCharge(context, goodsId);
                }
                break;
            default:
                JumpManager.goDaigouNative(context, itemId);
                break;

        }
    }
}
