/*
 * Extends the share sheet with a promoter preview. After the base constructor has inflated
 * layout_promoter_share_dialog and wired the share entries, this class loads the shop logo. It
 * then fills a row with up to three goods cards, each showing an icon, a name and a price, with
 * every card given an equal share of the width.
 */
package com.elvetor.module.core.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;
import com.elvetor.allchinabuy.http.bean.daigou.FavoritesDataBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;

import java.util.List;

/**
 * Share sheet for a promoter's shop: above the share entries it shows the shop logo and the first
 * goods of the shop.
 */
public class PromoterShareDialog extends CommonShareDialog {

    /**
     * Number of goods shown in the preview.
     */
    private static final int PREVIEW_GOODS_COUNT = 3;

    public PromoterShareDialog(Context context, String cnTitle, String enTitle, String cnSubTitle, String enSubTitle,
                               String cnUrl, String enUrl, String imgUrl, ShareIml.Callback callback,
                               List<FavoritesDataBean.CollectionListEntity> goodsList) {
        // The base constructor calls getLayoutId, so the promoter layout is already inflated here
        // and its preview views can be looked up right after this call.
        super(context, cnTitle, enTitle, cnSubTitle, enSubTitle, cnUrl, enUrl, callback);
        DdtImageLoader.loadImage((ImageView) findViewById(R.id.promoter_share_dialog_logo), imgUrl, 0, 0, 0);
        LinearLayout goodsLayout = findViewById(R.id.promoter_share_dialog_goods);
        // A null list gives no cards. For example, five goods give min(3, 5) = 3 cards, and two
        // goods give two cards.
        int count = goodsList == null ? 0 : Math.min(PREVIEW_GOODS_COUNT, goodsList.size());
        for (int i = 0; i < count; i++) {
            FavoritesDataBean.CollectionListEntity goods = goodsList.get(i);
            View item = LayoutInflater.from(context).inflate(R.layout.layout_promoter_share_dialog_goods, goodsLayout, false);
            DdtImageLoader.loadImage((ImageView) item.findViewById(R.id.promoter_share_dialog_goods_image), goods.getGoodsIconURL(), 0, 0, 0);
            ((TextView) item.findViewById(R.id.promoter_share_dialog_goods_name)).setText(goods.getGoodsName());
            ((TextView) item.findViewById(R.id.promoter_share_dialog_goods_price)).setText((goods.getCurrencySymbol() == null ? "" : goods.getCurrencySymbol()) + goods.getGoodsPrice());
            goodsLayout.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_promoter_share_dialog;
    }
}
