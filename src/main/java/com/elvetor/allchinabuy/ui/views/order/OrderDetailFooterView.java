/*
 * Fills an order-detail footer from one OrderPkgDetailBean, showing or hiding each section of a
 * single inflated layout according to that bean. The constructor looks up every child view once,
 * and initData then decides section by section. The payment summary is shown only for package type
 * 2, and the remark, value-added services, processing log, PayPal billing address and refund rows
 * are shown only when their data is present. Value-added services go into a RecyclerView through
 * the inner adapter, which reorders the list and marks the divider position before any row is
 * bound. initData also writes into the bean it is given: it merges the pending tag into itemDoLog,
 * and the adapter flags one service.
 */
package com.elvetor.allchinabuy.ui.views.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.order.OpBean;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.ui.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailFooterView extends LinearLayout {
    private LinearLayout linPayInfo;//合计信息，转运时有这个
    private TextView tvInlandFreight;//国内运费
    private TextView tvPendingOrPay;//已支付/待支付
    private TextView tvTotal;//总计
    private LinearLayout linAddService;
    private RecyclerView rvAddService;//增值服务
    private LinearLayout linRemark;//备注
    private TextView tvRemark;

    //服务商品处理日志
    private TextView mTvDelay;
    /**
     * Container for the processing-log text; its visibility follows the merged log text built in
     * initData.
     */
    private LinearLayout mLlDelay;

    //总费用
    private RelativeLayout mRelTotalFee;
    private TextView mTvServiceCost;


    //Paypal账单地址
    private LinearLayout mLinPaypalBillAddress;
    private TextView mTvPaypalBillAddress;

    //退款
    private RelativeLayout mRlRefund;
    private TextView mTvRefundCost;
    private View     mVRefundLine;


    /**
     * There is no AttributeSet constructor, so layout inflation cannot create this view and it has
     * to be built in code; the child lookups happen here so initData works as soon as the view
     * exists.
     */
    public OrderDetailFooterView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The layout is inflated with this as root, so its children attach to this LinearLayout
        // and the returned view is this same object.
        View view = inflate(getContext(), R.layout.item_order_detail_footer,this);
        linPayInfo =  view.findViewById(R.id.lin_payInfo);
        tvInlandFreight = view.findViewById(R.id.tv_inland_freight);
        tvPendingOrPay = view.findViewById(R.id.tv_pending_or_pay);
        tvTotal = view.findViewById(R.id.tv_total_cost);
        linAddService = view.findViewById(R.id.lin_add_service);
        rvAddService = view.findViewById(R.id.recycler_view);
        // RecyclerView lays out nothing without a layout manager, so it is set once here before
        // initData assigns any adapter.
        rvAddService.setLayoutManager(new LinearLayoutManager(getContext()));
        linRemark = view.findViewById(R.id.lin_remark);
        tvRemark = view.findViewById(R.id.tv_remark);
        //服务商品处理日志
        mTvDelay = view.findViewById(R.id.tv_order_detail_delay);
        mLlDelay = view.findViewById(R.id.ll_order_detail_delay);

        //总费用
        mRelTotalFee = view.findViewById(R.id.rel_total_fee);
        mTvServiceCost = view.findViewById(R.id.tv_service_cost);

        //Paypal账单地址
        mLinPaypalBillAddress = view.findViewById(R.id.lin_paypal_bill_address);
        mTvPaypalBillAddress = view.findViewById(R.id.tv_paypal_bill_address);

        //退款
        mRlRefund = (RelativeLayout) view.findViewById(R.id.rl_refund);
        mTvRefundCost = (TextView) view.findViewById(R.id.tv_refund_cost);
        mVRefundLine = (View) view.findViewById(R.id.v_refund_line);
    }

    /**
     * A null bean returns at once and leaves every section exactly as it was. Otherwise each
     * section below is set independently, so the order of the blocks does not matter, except that
     * the log merge must come before the log is shown.
     */
    public void initData(OrderPkgDetailBean orderPkgBean){
        if(orderPkgBean == null)return;
        //为转运订单
        if(orderPkgBean.OrderPkgType == 2){
            linPayInfo.setVisibility(VISIBLE);//显示统计信息
            // Ends true when any op code is one of the three listed, and true selects the "need
            // pay" text. For example, codes [101, 503] stop the loop at 503 with true, while an
            // empty or missing list gives false and the "already paid" text.
            boolean bPaid;//是否待支付
            List<OpBean> opList = orderPkgBean.OpList;//操作
            if(ArrayUtil.hasData(opList)){
                bPaid = false;
                for (OpBean op:opList) {
                    int code = op.getCode();
                    //这三个是待支付的过程
                    if(code == 207||code == 503||code == 701){
                        bPaid = true;
                        break;
                    }
                }
            }else {
                bPaid = false;
            }
            // The total-fee row appears only for a positive totalFee; zero or a negative value
            // hides it.
            if(orderPkgBean.totalFee > 0) {
                mRelTotalFee.setVisibility(View.VISIBLE);
                mTvServiceCost.setText(orderPkgBean.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgBean.totalFee));
            }else {
                mRelTotalFee.setVisibility(View.GONE);
            }
            // Freight and pay price are written for every type-2 order, even when they are zero,
            // unlike the total-fee row above.
            tvInlandFreight.setText(orderPkgBean.currencySymbol+ NumberUtil.toCeilStringWith2Point(orderPkgBean.TotalFreight));
            tvPendingOrPay.setText(bPaid ? R.string.order_detail_need_pay : R.string.order_detail_already_pay);
            tvTotal.setText(orderPkgBean.currencySymbol+ NumberUtil.toCeilStringWith2Point(orderPkgBean.PayPrice));
        }else {
            // Other package types hide the whole summary block, and its texts keep whatever they
            // held before.
            linPayInfo.setVisibility(View.GONE);
        }
        if(!StringUtil.isEmpty(orderPkgBean.OrderRemark)){
            linRemark.setVisibility(VISIBLE);
            tvRemark.setText(orderPkgBean.OrderRemark);
        }else {
            linRemark.setVisibility(GONE);
        }

        // A new adapter is built on every call that has services. When the list is empty, the old
        // adapter stays attached but its block is hidden.
        if(ArrayUtil.hasData(orderPkgBean.orderAddService)){
            linAddService.setVisibility(VISIBLE);
            rvAddService.setAdapter(new MyAdapter(orderPkgBean.orderAddService,orderPkgBean.currencySymbol));
        }else {
            linAddService.setVisibility(GONE);
        }

        // A non-empty pending tag goes on a new line after the existing log, or becomes the log if
        // there is none, and the result is stored back into the bean. For example, log "A" and tag
        // "B" give "A\nB".
        if (!StringUtil.isEmpty(orderPkgBean.isRiskControlPendingTag)) {
            if (!StringUtil.isEmpty(orderPkgBean.itemDoLog)) {
                orderPkgBean.itemDoLog += "\n"+orderPkgBean.isRiskControlPendingTag;
            } else {
                orderPkgBean.itemDoLog = orderPkgBean.isRiskControlPendingTag;
            }
        }
        if (!StringUtil.isEmpty(orderPkgBean.itemDoLog)) {
            mLlDelay.setVisibility(VISIBLE);
            mTvDelay.setText(orderPkgBean.itemDoLog);
        } else {
            mLlDelay.setVisibility(GONE);
        }

        //Paypal账单地址
        if (orderPkgBean.hasPayAddress == true && orderPkgBean.payAddress != null) {
            mLinPaypalBillAddress.setVisibility(VISIBLE);
            mTvPaypalBillAddress.setText(orderPkgBean.payAddress.payCountry + " " + orderPkgBean.payAddress.payState + " " + orderPkgBean.payAddress.payCity + " " + orderPkgBean.payAddress.payAddress);
        } else {
            mLinPaypalBillAddress.setVisibility(GONE);
        }

        // The refund row and its separator line always toggle together. The amount gets a leading
        // minus, so a refund of 5 with symbol "$" shows "-$" followed by the formatted 5.
        if(orderPkgBean.totalRefund > 0.0) {
            mRlRefund.setVisibility(VISIBLE);
            mVRefundLine.setVisibility(VISIBLE);
            mTvRefundCost.setText("-" + orderPkgBean.currencySymbol + NumberUtil.toCeilStringWith2Point(orderPkgBean.totalRefund));
        }else {
            mRlRefund.setVisibility(GONE);
            mVRefundLine.setVisibility(GONE);
        }
    }

    /**
     * Lists the value-added services: the constructor reorders them, and each bind fills one row's
     * name, fee, discount, help icon and dividers.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.ContentViewHolder> {
        private final List<OrderPkgDetailBean.OrderAddServiceBean> addServiceList;

        private String currencySymbol;
        /**
         * Keeps charged items (isCharge 1) first and items with isCharge 0 after them, each group
         * in its original order, and drops nulls. For example, [A:1, B:0, C:1] becomes [A, C, B].
         * Items with any other isCharge value still count as non-charged for the flag below but
         * are not added.
         */
        public MyAdapter(List<OrderPkgDetailBean.OrderAddServiceBean> addServiceList, String currencySymbol) {
            //收费项在前，免费项在后
            List<OrderPkgDetailBean.OrderAddServiceBean> realAddServiceList = new ArrayList<>();
            if(ArrayUtil.hasData(addServiceList)){
                boolean haveAddService = false;
                for (OrderPkgDetailBean.OrderAddServiceBean bean : addServiceList) {
                    if(bean == null)continue;
                    if(bean.isCharge == 1){
                        realAddServiceList.add(bean);
                    }else {
                        haveAddService = true;
                    }
                }
                // The last charged item is flagged only when at least one non-charged item exists.
                // In the example above C is flagged; with all items charged, nothing is flagged.
                // The flag is set on the bean object itself.
                if(haveAddService && ArrayUtil.hasData(realAddServiceList)){
                    realAddServiceList.get(realAddServiceList.size()-1).isLastOneNeedPay = true;
                }

                for (OrderPkgDetailBean.OrderAddServiceBean bean : addServiceList) {
                    if(bean != null && bean.isCharge == 0){
                        realAddServiceList.add(bean);
                    }
                }
            }
            this.addServiceList = realAddServiceList;
            this.currencySymbol = currencySymbol;
        }

        @Override
        public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContentViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_order_detail_increase_service, null));
        }

        @Override
        public void onBindViewHolder(final ContentViewHolder holder, int position) {
            // The position indexes the reordered list, not the list passed to the constructor.
            final OrderPkgDetailBean.OrderAddServiceBean addServiceListBean = addServiceList.get(position);

            holder.tvServiceName.setText(addServiceListBean.name);
            // The fee text shows only for a positive amount, so free items show no price.
            if (addServiceListBean.amount > 0) {
                holder.tvFee.setVisibility(View.VISIBLE);
                holder.tvFee.setText(currencySymbol + NumberUtil.toCeilStringWith2Point(addServiceListBean.amount));
            } else {
                holder.tvFee.setVisibility(View.GONE);
            }

            // A discounted row shows the discount label and a negative amount. For the flagged
            // last charged item, the divider used is the one under the discount line, not
            // viewLine.
            if (addServiceListBean.discountTotal > 0) {
                holder.tvFeeDiscount.setVisibility(View.VISIBLE);
                String discount = getContext().getResources().getString(R.string.fine_photo_discount_price) + "  " +
                        "-" + currencySymbol + NumberUtil.toCeilStringWith2Point(addServiceListBean.discountTotal);
                holder.tvFeeDiscount.setText(discount);
                holder.viewLineDiscount.setVisibility(addServiceListBean.isLastOneNeedPay ? VISIBLE:GONE);
                holder.viewLine.setVisibility(GONE);
            } else {
                holder.tvFeeDiscount.setVisibility(View.GONE);
                holder.viewLine.setVisibility(addServiceListBean.isLastOneNeedPay ? (View.VISIBLE) : (View.GONE));
                holder.viewLineDiscount.setVisibility(GONE);
            }
            if (!StringUtil.isEmpty(addServiceListBean.desc)) {
                holder.imgAsk.setVisibility(View.VISIBLE);
                // The listener is set again on every bind, so a recycled row opens the dialog for
                // its current item, with the name as title and desc as body.
                holder.imgAsk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getIKnowDialog(getContext(), addServiceListBean.name, addServiceListBean.desc).show();
                    }
                });
            } else {
                holder.imgAsk.setVisibility(View.GONE);
            }

            // This runs after the divider choice above and sets viewLine in every branch, so
            // viewLine's final state always comes from here. Type 2 with a remark shows the
            // Chinese or the other-language agreement block and its matching divider; every other
            // case hides both blocks and shows viewLine.
            if (addServiceListBean.type == 2) {
                if(!StringUtil.isEmpty(addServiceListBean.remark)){
                    if(LanguageManager.isChinese()){
                        holder.mLlSpeedAgree.setVisibility(View.VISIBLE);
                        holder.mLlSpeedAgreeEn.setVisibility(View.GONE);
                        holder.viewLine.setVisibility(View.VISIBLE);
                        holder.viewLineEn.setVisibility(View.GONE);
                    }else {
                        holder.mLlSpeedAgreeEn.setVisibility(View.VISIBLE);
                        holder.mLlSpeedAgree.setVisibility(View.GONE);
                        holder.viewLine.setVisibility(View.GONE);
                        holder.viewLineEn.setVisibility(View.VISIBLE);
                    }

                }else {
                    holder.mLlSpeedAgree.setVisibility(View.GONE);
                    holder.mLlSpeedAgreeEn.setVisibility(View.GONE);
                    holder.viewLine.setVisibility(View.VISIBLE);
                    holder.viewLineEn.setVisibility(View.GONE);
                }
            } else {
                holder.mLlSpeedAgree.setVisibility(View.GONE);
                holder.mLlSpeedAgreeEn.setVisibility(View.GONE);
                holder.viewLine.setVisibility(View.VISIBLE);
                holder.viewLineEn.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // The list is never null, because the constructor always assigns a new list.
            return ArrayUtil.size(addServiceList);
        }

        class ContentViewHolder extends RecyclerView.ViewHolder {
            private final TextView tvServiceName ;//增值服务名字
            private final ImageView imgAsk ;//问号
            private final TextView tvFee ;//费用
            private final TextView tvFeeDiscount;
            private final View viewLine;
            private final View viewLineEn;
            private final View viewLineDiscount;
            private LinearLayout mLlSpeedAgree;
            private LinearLayout mLlSpeedAgreeEn;
            public ContentViewHolder(View itemView) {
                super(itemView);
                tvServiceName = itemView.findViewById(R.id.tv_service_name);
                imgAsk = itemView.findViewById(R.id.img_service_ask);
                tvFee = itemView.findViewById(R.id.tv_fee);
                tvFeeDiscount = (TextView) itemView.findViewById(R.id.tv_fee_discount);
                viewLine = itemView.findViewById(R.id.view_line);
                viewLineEn = itemView.findViewById(R.id.view_line_en);
                viewLineDiscount = itemView.findViewById(R.id.view_line_discount);

                mLlSpeedAgree = (LinearLayout) itemView.findViewById(R.id.ll_order_detail_speed_agree);
                mLlSpeedAgreeEn = (LinearLayout) itemView.findViewById(R.id.ll_order_detail_speed_agree_en);
            }
        }
    }
}
