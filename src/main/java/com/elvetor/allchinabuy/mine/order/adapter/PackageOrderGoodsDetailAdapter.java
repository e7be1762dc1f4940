/*
 * Shows the goods of one package in a RecyclerView, each row with picture, name, property, count,
 * a view-photos link and a bottom divider. onBindViewHolder fills the cached views of a
 * GoodsViewHolder from the item at that position and sets or clears a tap that opens the item's
 * shopping page. getItemCount reports 0 when the list has no data.
 */
package com.elvetor.allchinabuy.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.package2.PackageOrderDetailBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.utils.business.ImageScanUtils;
import com.elvetor.allchinabuy.utils.business.IntentFactory;
import com.elvetor.module.core.base.GlobalApplication;

import java.util.List;

public class PackageOrderGoodsDetailAdapter extends RecyclerView.Adapter<PackageOrderGoodsDetailAdapter.GoodsViewHolder> {

    private List<PackageOrderDetailBean.ItemsBean> items;
    private Context context;
    /**
     * Passed unchanged to ImageScanUtils.handlePicture for every row.
     */
    private int isMeasuringDistance ;

    public PackageOrderGoodsDetailAdapter(List<PackageOrderDetailBean.ItemsBean> items, Context context,int isMeasuringDistance) {
        this.items = items;
        this.context = context;
        this.isMeasuringDistance = isMeasuringDistance;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given only for layout params, with attachToRoot false, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(GlobalApplication.getContext()).inflate(R.layout.item_pkg_order_detail_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final PackageOrderDetailBean.ItemsBean itemsBean = items.get(position);
        DdtImageLoader.loadImage(holder.imgGoods,
                itemsBean.GoodsPic,
                200, 200, R.drawable.default_img);
        holder.tvGoodsName.setText(itemsBean.GoodsName);
        holder.tvProperty.setText(itemsBean.Property);
        // The count is shown after a leading "X", so RealCount 2 reads "X2".
        holder.tvGoodsCount.setText("X" + itemsBean.RealCount);
        // handlePicture gets the HD QC, arrival and additional photo lists with the barcode and
        // the distance flag, and sets up tvViewPics.
        ImageScanUtils.handlePicture(context,
                holder.tvViewPics,
                itemsBean.hdQcPhotoList,
                itemsBean.ArrivalPicList,
                itemsBean.additionalAllPhotoList, null,itemsBean.ItemBarcode,isMeasuringDistance);

        // Only the last row hides its divider; with 3 items, position 2 hides it, and the else
        // branch is needed because holders are reused at other positions.
        if (position == getItemCount() - 1) {
            holder.viewBottomLine.setVisibility(View.GONE);
        } else {
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        }
        // A tap opens the item's shopping page only for a non-empty link that is not the
        // "#diy_pkg" marker; otherwise the listener is cleared so a reused holder does not keep an
        // old one.
        if (!StringUtil.isEmpty(itemsBean.GoodsLink) && !itemsBean.GoodsLink.equals("#diy_pkg")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = IntentFactory.getDaigouHomeIntent(context, itemsBean.GoodsLink);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgGoods;
        private final TextView tvGoodsName;
        private final TextView tvProperty;
        private final TextView tvGoodsCount;
        private final View viewBottomLine;
        private final TextView tvViewPics;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            imgGoods = (ImageView) itemView.findViewById(R.id.img_goods);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvProperty = (TextView) itemView.findViewById(R.id.tv_property);
            tvGoodsCount = (TextView) itemView.findViewById(R.id.tv_goods_count);
            tvViewPics = (TextView) itemView.findViewById(R.id.tv_view_pics);
            viewBottomLine = itemView.findViewById(R.id.view_line_bottom);
        }
    }

    @Override
    public int getItemCount() {
        // Checking hasData first lets an empty list give 0 without calling size() directly.
        if (ArrayUtil.hasData(items)) {
            return items.size();
        }
        return 0;
    }
}
