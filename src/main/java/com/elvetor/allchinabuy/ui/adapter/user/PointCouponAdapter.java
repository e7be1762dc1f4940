/*
 * Feeds a RecyclerView whose row 0 is a header of operating slots and whose later rows are coupon
 * cells, so the coupon at position p is mList entry p - 1. The header is rebuilt from mTopData and
 * mOtherData on every bind. Each cell compares mCurrentPoint with the coupon's point price to
 * enable its exchange button, which passes the coupon to Callback.onExchange.
 */
package com.elvetor.allchinabuy.ui.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.second.SecondRulesBean;
import com.elvetor.allchinabuy.http.bean.user.points.PointCoupon;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Points mall grid: a header row with the operating slots (banner, then the others; a slot opens
 * its page), then one cell per coupon. A coupon can
 * be exchanged only while the user has the points it needs. The setters do not notify; the caller
 * refreshes the list after them.
 */
public class PointCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
        void onExchange(PointCoupon data);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final Context mContext;
    private final Callback mCallback;
    /**
     * A private copy, refilled by setData; a null list leaves it empty.
     */
    private final List<PointCoupon> mList = new ArrayList<>();
    private int mCurrentPoint;
    /**
     * Either slot list may be null, and the header bind skips a null one.
     */
    private List<SecondRulesBean> mTopData;
    private List<SecondRulesBean> mOtherData;

    public PointCouponAdapter(Context context, int currentPoint, Callback callback) {
        mContext = context;
        mCurrentPoint = currentPoint;
        mCallback = callback;
    }

    public void setCurrentPoint(int currentPoint) {
        mCurrentPoint = currentPoint;
    }

    public void setData(List<PointCoupon> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setTopData(List<SecondRulesBean> topData) {
        mTopData = topData;
    }

    public void setOtherData(List<SecondRulesBean> otherData) {
        mOtherData = otherData;
    }

    /**
     * The header always counts, so a count of 1 means no coupons.
     */
    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_point_coupon_header : R.layout.item_point_coupon;
        // Both types use a bare ViewHolder; views are looked up by id at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            LinearLayout slots = holder.itemView.findViewById(R.id.ll_slots);
            // Cleared first because a bound header keeps its slot views, and rebinding would
            // otherwise add every slot again.
            slots.removeAllViews();
            List<SecondRulesBean> all = new ArrayList<>();
            // Top slots come before the other slots. A null part is skipped, so when both are null
            // the header is empty.
            for (List<SecondRulesBean> part : new List[]{mTopData, mOtherData}) {
                if (part != null) {
                    all.addAll(part);
                }
            }
            for (SecondRulesBean slot : all) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_point_slot, slots, false);
                DdtImageLoader.loadImage((ImageView) view.findViewById(R.id.iv_slot), slot.image, 0, 0, R.drawable.pc_user_header);
                ((TextView) view.findViewById(R.id.tv_slot_title)).setText(slot.title);
                // Each slot opens its url in the web view page.
                view.setOnClickListener(v -> JumpManager.goWebView(mContext, slot.url));
                slots.addView(view);
            }
            return;
        }
        // Offset by one because row 0 is the header.
        PointCoupon coupon = mList.get(position - 1);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_coupon_name)).setText(coupon.name);
        ((TextView) view.findViewById(R.id.tv_coupon_point)).setText(String.format(ResourceUtil.getString(R.string.point_coupon_need), coupon.point));
        TextView exchange = view.findViewById(R.id.tv_exchange);
        // Example: with 500 points, a 500-point coupon is enabled and an 800-point one is
        // disabled. mCurrentPoint is read at bind time, so after setCurrentPoint the cells change
        // only once they are rebound.
        exchange.setEnabled(mCurrentPoint >= coupon.point);
        // A disabled view delivers no clicks, so onExchange fires only for coupons affordable at
        // the last bind.
        exchange.setOnClickListener(v -> mCallback.onExchange(coupon));
    }
}
