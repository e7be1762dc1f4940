/*
 * Feeds a RecyclerView that lists shipping routes for a parcel, with a notice header at position 0
 * and route i at position i + 1. Routes whose limitInfo has entries get a greyed, non-clickable
 * row that shows the reasons they are blocked. Every other route gets a selectable row showing
 * limits, transit time, a recommended insurance switch, risk tips, a rate bar and an estimated
 * cost. Tapping such a row passes the bean and its data index to the OnItemClickListener. The
 * context, selected id, privilege, address, goods and item total given to the constructor are read
 * later by the holders while binding and inside their click handlers, and toggling insurance
 * changes the route bean's cost fields in place.
 */
package com.elvetor.allchinabuy.ui.adapter.warehouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.OnItemClickListener;
import com.elvetor.allchinabuy.http.bean.package2.UserPrivilegeBean;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.imageloader.DdtImageLoader;
import com.elvetor.allchinabuy.mine.order.activity.DeliveryExpertServiceActivity;
import com.elvetor.allchinabuy.mine.order.activity.MoreServiceActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.DeliveryRouteActivity;
import com.elvetor.allchinabuy.ui.dialog.CustomizedLogisticsDialog;
import com.elvetor.allchinabuy.ui.dialog.HkAddressDialog;
import com.elvetor.allchinabuy.ui.dialog.SettlementDetailDialog;
import com.elvetor.allchinabuy.ui.dialog.SettlementInsureDecribeDialog;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.SpanUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.WarnCacheManager;
import com.elvetor.module.core.ui.dialog.DialogUtil;
import com.elvetor.module.core.utils.ClickUtils;
import com.superbuy.widget.roundimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRouteListAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * Line limit for the collapsed header notice. The header's toggle compares getMaxLines against
     * this value to decide whether to expand or collapse, so it must differ from
     * Integer.MAX_VALUE.
     */
    private final int VIDEO_CONTENT_DESC_MAX_LINE = 1;

    /**
     * View type codes. getItemViewType returns the first three, and onCreateViewHolder sends any
     * code other than the tip and disabled codes to the enabled route layout.
     */
    private final int ITEM_UNABLE_ROUTE = 0;
    private final int ITEM_ENABLE_ROUTE = 1;
    private final int ITEM_ROUTE_COUNTRY_TIP = 2;
    private final int ITEM_ROUTE_CUSTOMIZED_LOGISTICS = 3;

    /**
     * Also used as an Activity: the Hong Kong pickup dialog casts it to DeliveryRouteActivity to
     * set a result and finish.
     */
    private Context mContext;
    /**
     * Holds the caller's list reference and keeps its order, so row i + 1 is always mDatas.get(i);
     * the list must be non-null because the constructor calls size() on it.
     */
    private List<DeliveryListResBean.DeliveryListBean> mDatas;
    /**
     * Compared with each bean's deliveryId to tick the row checkbox; a null or empty value leaves
     * every checkbox unticked.
     */
    private String selectedDeliveryId;
    /**
     * May be null; the cost detail dialog then gets no shipping deposit tip.
     */
    private UserPrivilegeBean userPrivilegeBean;
    private List<DeliveryListResBean.CountryNoticeList> countryNoticeList;
    private String primeLevel;
    private int isPrime;
    private int warehouseId;
    private AddressBean addressBean;
    private ArrayList<TransportArrayBean> goodsArrayList;
    /**
     * Copied into the recommended insurance bean's insuredAmount when its switch is turned on.
     */
    private double totalItemPriceCurrency;

    /**
     * May be null, in which case onClick does nothing.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Only stores references. The holders read these fields when they bind and when they handle
     * clicks, so changing a field after construction affects later binds.
     */
    public DeliveryRouteListAdapter(Context mContext, List<DeliveryListResBean.DeliveryListBean> mDatas, String selectedDeliveryId,
                                    UserPrivilegeBean userPrivilegeBean, List<DeliveryListResBean.CountryNoticeList> countryNoticeList,
                                    String primeLevel, int isPrime, int warehouseId, AddressBean addressBean,
                                    ArrayList<TransportArrayBean> goodsArrayList, double totalItemPriceCurrency,
                                    OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.selectedDeliveryId = selectedDeliveryId;
        this.userPrivilegeBean = userPrivilegeBean;
        this.onItemClickListener = onItemClickListener;
        this.countryNoticeList = countryNoticeList;
        this.primeLevel = primeLevel;
        this.isPrime = isPrime;
        this.warehouseId = warehouseId;
        this.addressBean = addressBean;
        this.goodsArrayList = goodsArrayList;
        this.totalItemPriceCurrency = totalItemPriceCurrency;

        // Sorts the routes by the same limitInfo test that getItemViewType applies to each row;
        // mDatas itself is not reordered.
        List<DeliveryListResBean.DeliveryListBean> usefulList = new ArrayList<>();
        List<DeliveryListResBean.DeliveryListBean> disableList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            DeliveryListResBean.DeliveryListBean deliveryListBean = mDatas.get(i);
            if (ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                disableList.add(deliveryListBean);
            } else {
                usefulList.add(deliveryListBean);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the notice header, so an empty route list still yields one row.
        return ArrayUtil.size(mDatas) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header always takes position 0, which is why every data lookup below uses position -
        // 1; for example, position 3 reads mDatas.get(2).
        if (position == 0) {
            return ITEM_ROUTE_COUNTRY_TIP;
        }
        DeliveryListResBean.DeliveryListBean deliveryListBean = mDatas.get(position - 1);
        // A route with limitInfo entries is disabled and any other route is enabled; a null entry
        // falls back to the base class view type.
        if (deliveryListBean != null) {
            if (ArrayUtil.hasData(deliveryListBean.limitInfo)) {
                return ITEM_UNABLE_ROUTE;// 不可用
            } else {
                return ITEM_ENABLE_ROUTE;// 可用
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_ROUTE_COUNTRY_TIP) {
            return new CountryTipViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_pkg_yellow_tip, parent, false));
        } else if (viewType == ITEM_UNABLE_ROUTE) {
            return new UnableRouteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_delivery_route_disable, parent, false));
        } else {
            // Only enabled rows get the adapter as their click listener. Header and disabled rows
            // never reach onClick.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_route, parent, false);
            v.setOnClickListener(this);
            return new AbleRouteViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AbleRouteViewHolder) {
            // The tag stores the data index, not the adapter position, because onClick reads it
            // straight into mDatas. It is reset on every bind because holders are recycled across
            // positions.
            DeliveryListResBean.DeliveryListBean deliveryListBean = mDatas.get(position - 1);
            AbleRouteViewHolder ableRouteViewHolder = (AbleRouteViewHolder) holder;
            ableRouteViewHolder.setData(deliveryListBean);
            ableRouteViewHolder.itemView.setTag(position - 1);
        } else if (holder instanceof UnableRouteViewHolder) {
            DeliveryListResBean.DeliveryListBean deliveryListBean = mDatas.get(position - 1);
            UnableRouteViewHolder unableRouteViewHolder = (UnableRouteViewHolder) holder;
            unableRouteViewHolder.setData(deliveryListBean);
        } else if (holder instanceof CountryTipViewHolder) {
            CountryTipViewHolder oneTipViewHolder = (CountryTipViewHolder) holder;
            oneTipViewHolder.setData();
        } else if (holder instanceof MiddleViewHolder) {
            MiddleViewHolder middleViewHolder = (MiddleViewHolder) holder;
            middleViewHolder.setData();
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Rows with customizedFlag 1 ignore taps on the row itself and are reached only
            // through their own design scheme views, which open CustomizedLogisticsDialog.
            if (mDatas.get((int) v.getTag()).customizedFlag == 1) {
                return;
            }
            // The index passed on is the data index from the tag, so listeners must index mDatas
            // with it and not an adapter position.
            onItemClickListener.onItemClick(mDatas.get((int) v.getTag()), v, (int) v.getTag());
        }
    }

    /**
     * Header row. The country notices collapse to one line, and a separate logistics reminder with
     * a help link expands or collapses on tap.
     */
    public class CountryTipViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout linRootView;
        private final TextView tvTips;
        private final LinearLayout mLlrouteTip;
        private final TextView tvRemind;
        private ImageView ivPageArrow;
        private ImageView ivRemindArrow;

        public CountryTipViewHolder(View v) {
            super(v);
            linRootView = v.findViewById(R.id.lin_rootView);
            mLlrouteTip = v.findViewById(R.id.ll_delivery_route_tip);
            tvTips = v.findViewById(R.id.tv_tips);
            tvRemind = v.findViewById(R.id.tv_logistics_tip);
            ivPageArrow = v.findViewById(R.id.iv_page_tip_arrow);
            ivRemindArrow = v.findViewById(R.id.iv_remind_tip_arrow);
            //默認顯示一行
            tvTips.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
            // The reminder starts hidden; the mLlrouteTip toggle shows it.
            tvRemind.setVisibility(View.GONE);
            // Same view id as tvRemind, so the clickable span set up below ends up in the
            // collapsible reminder.
            TextView tvLogisticsTip = v.findViewById(R.id.tv_logistics_tip);
            // The substring of the reminder text that SpanUtil turns into the help link.
            List<String> keyword = new ArrayList<>();
            keyword.add(ResourceUtil.getString(R.string.post_query_result_tip_content_keyword1));
            // Expanded state is read from the current max lines, not from a stored flag. Unlimited
            // lines means expanded, and the arrow icon switches with it.
            linRootView.setOnClickListener(view -> {
                if (tvTips.getMaxLines() == VIDEO_CONTENT_DESC_MAX_LINE) {
                    tvTips.setMaxLines(Integer.MAX_VALUE);
                    ivPageArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_up_gray_5));
                } else {
                    tvTips.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    ivPageArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_right_gray));
                }
            });
            // Expanded state is read from the reminder's visibility, and the arrow icon follows
            // it.
            mLlrouteTip.setOnClickListener(view -> {
                if (tvRemind.getVisibility() == View.GONE) {
                    tvRemind.setVisibility(View.VISIBLE);
                    ivRemindArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_up_gray_5));
                } else {
                    tvRemind.setVisibility(View.GONE);
                    ivRemindArrow.setImageDrawable(ResourceUtil.getDrawable(R.drawable.icon_arrow_right_gray));
                }
            });
            List<ClickableSpan> spanClick = new ArrayList<>();
            // Opens a help center page in a web view. updateDrawState only sets the color and does
            // not call super, so ClickableSpan's default underline and link color are not applied.
            spanClick.add(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    JumpManager.goWebView(mContext, UrlConfig.getHelpCenter("148"), false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff1268bb);
                }
            });
            SpanUtil.setClickSpan(tvLogisticsTip, ResourceUtil.getString(R.string.post_query_result_tip_content1), keyword, spanClick);
        }

        /**
         * Joins the notice contents, each followed by a newline, and then drops the final
         * character. For example, "A" and "B" give "A\nB\n", trimmed to "A\nB". With no notices
         * the whole header is hidden while its row still counts in getItemCount.
         */
        public void setData() {
            linRootView.setVisibility(View.VISIBLE);
            if (ArrayUtil.hasData(countryNoticeList)) {
                StringBuilder noticeLists = new StringBuilder();
                for (DeliveryListResBean.CountryNoticeList item : countryNoticeList) {
                    noticeLists.append(item.content);
                    noticeLists.append("\n");
                }
                // Safe to cut one character here because the list has at least one entry, so the
                // builder ends with at least a newline.
                String str = noticeLists.toString().substring(0, noticeLists.toString().length() - 1);
                if (!StringUtil.isEmpty(str)) {
                    tvTips.setText(str);
                }
            } else {
                linRootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for a route that has limitInfo entries. It shows the logo and name, the joined reasons
     * and links to the expert service and customized logistics pages.
     */
    private class UnableRouteViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgDeliveryCompanyLogo;
        private final TextView tvDeliveryCompany;
        private final TextView tvCheckReason;
        private final TextView tvUnableDec;

        public UnableRouteViewHolder(View v) {
            super(v);
            imgDeliveryCompanyLogo = v.findViewById(R.id.img_delivery_company_logo);
            tvDeliveryCompany = v.findViewById(R.id.tv_delivery_company);
            tvCheckReason = v.findViewById(R.id.tv_check_reason);
            tvUnableDec = v.findViewById(R.id.tv_delivery_unable_dec);

            TextView tvExport = v.findViewById(R.id.tv_delivery_send_export);
            TextView tvComstomi = v.findViewById(R.id.tv_delivery_comstomi);
            // Underlines both link texts. These listeners are set once in the constructor because
            // they do not depend on the bound route.
            tvExport.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvComstomi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            //创建一个颜色矩阵对象
            ColorMatrix colorMatrix = new ColorMatrix();
            //设置饱和度-->0灰度
            colorMatrix.setSaturation(0);
            // 创建一个ColorMatrixColorFilter颜色过滤器，将颜色矩阵设置进去
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);

            // Half alpha plus a zero saturation color filter renders the logo in faded grey. It is
            // applied once per holder because this holder type is only used for disabled routes.
            imgDeliveryCompanyLogo.setAlpha((float) 0.5);
            imgDeliveryCompanyLogo.setColorFilter(colorMatrixColorFilter);

            // ClickUtils.isFastDoubleClick drops repeat taps so each activity opens once.
            tvExport.setOnClickListener(view -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    DeliveryExpertServiceActivity.startActivity(mContext);
                }
            });
            tvComstomi.setOnClickListener(view -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    CustomizedLogisticsActivity.startActivity(mContext);
                }
            });
        }

        public void setData(DeliveryListResBean.DeliveryListBean dataBean) {
            // 60 dp converted to pixels, used as the requested width and height of the logo load.
            int minSize = ScreenUtils.dip2px(mContext, 60);
            DdtImageLoader.loadImage(imgDeliveryCompanyLogo, dataBean.logo, minSize, minSize, R.drawable.default_loading_img_s);//物流公司
            tvDeliveryCompany.setText(dataBean.name);//物流公司
            if (ArrayUtil.hasData(dataBean.limitInfo)) {
                tvCheckReason.setVisibility(View.VISIBLE);
                // Joins the reasons with a comma after each. The dialog drops the last comma,
                // while the row text keeps the whole builder. For example, reasons "a" and "b"
                // show "a,b" in the dialog and "a,b," in the row.
                StringBuilder limitinfo = new StringBuilder();
                for (int i = 0; i < dataBean.limitInfo.size(); i++) {
                    limitinfo.append(dataBean.limitInfo.get(i));
                    limitinfo.append(",");
                }
                tvCheckReason.setOnClickListener(view -> DialogUtil.getLeftIKnowDialog(mContext, null, limitinfo.substring(0, limitinfo.length() - 1)).show());
                tvUnableDec.setText(limitinfo);
            } else {
                tvCheckReason.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Row for a usable route. setData rebinds every section from the bean and replaces most click
     * listeners on each bind, because the holder may have shown another route before.
     */
    private class AbleRouteViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ckSelected;
        private final RoundedImageView imgDeliveryCompanyLogo;
        private final TextView tvDeliveryCompany;
        private final TextView tvCalByVWeightTip;
        private final RelativeLayout relRouteFeature;
        private final TextView tvRouteFeature;
        private final RelativeLayout relCheck;
        private final CheckBox ckRouteFeatureSwitcher;
        private final SwitchButton mDelaySwitchButton;
        private final TextView tvDeliveryCycle;
        private TextView tvDeliverySize;
        private TextView tvDeliveryInsranceDelay;//延误险名称
        private TextView tvDelayvalue;//延误险价格
        private TextView tvDeliveryWeight;
        private TextView tvDeliveryDeclare;
        private LinearLayout llDeliverySize;
        private LinearLayout llDeliveryDeclare;
        private LinearLayout llDeliveryWeight;
        private RelativeLayout llDeliveryIndemni;
        private final TextView tvForecastCash;
        private final ImageView ivInsureTip;
        private final TextView tvDetail;
        private final RelativeLayout mRelCustomizedLogistics;
        private final LinearLayout mLinDesignScheme;
        private final TextView mTvDelay;

        /**
         * Expand state of the risk tips text. It is a holder field that only the switcher listener
         * changes; setData does not reset it.
         */
        private final int SHRINK_UP_STATE = 1;
        private final int SPREAD_STATE = 2;
        private final TextView tvHkAddress;
        private int mState = SHRINK_UP_STATE;
        /**
         * The recommended insurance found by the last bind. The switch and help icon handlers read
         * this field when they fire.
         */
        private DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceDelayBean = null;
        private ImageView mIvEmsTip;
        private TextView mIvDeliverySort;
        private TextView mTvGiveTip;
        private TextView mTvGiveTipEn;
        private ImageView mIvDelayHelp;
        private RelativeLayout mRelItemRate;
        private View mViewRateBac;
        private View mViewRateGradient;
        private TextView mTvRateValue;

        public AbleRouteViewHolder(View v) {
            super(v);

            ckSelected = v.findViewById(R.id.ck_selected);
            imgDeliveryCompanyLogo = v.findViewById(R.id.img_delivery_company_logo);
            tvDeliveryCompany = v.findViewById(R.id.tv_delivery_company);
            tvHkAddress = v.findViewById(R.id.tv_hk_address);
            tvCalByVWeightTip = v.findViewById(R.id.tv_cal_by_volume_weight_tip);
            relRouteFeature = v.findViewById(R.id.rel_router_characteristic);
            tvRouteFeature = v.findViewById(R.id.tv_route_characteristic);
            relCheck = v.findViewById(R.id.rel_check);
            ckRouteFeatureSwitcher = v.findViewById(R.id.ck_text_switcher);
            tvDeliveryCycle = v.findViewById(R.id.tv_delivery_cycle);
            tvDeliverySize = v.findViewById(R.id.tv_delivery_size);
            tvDeliveryInsranceDelay = v.findViewById(R.id.tv_delivery_insurance_delay);
            tvDelayvalue = v.findViewById(R.id.tv_delivery_indemni);
            mDelaySwitchButton = v.findViewById(R.id.checkbox_indemni);
            tvDeliveryWeight = v.findViewById(R.id.tv_delivery_weight);
            tvDeliveryDeclare = v.findViewById(R.id.tv_delivery_declare);
            llDeliverySize = v.findViewById(R.id.ll_delivery_size);
            llDeliveryDeclare = v.findViewById(R.id.ll_delivery_declare);
            llDeliveryWeight = v.findViewById(R.id.ll_delivery_weight);
            llDeliveryIndemni = v.findViewById(R.id.ll_delivery_indemni);
            tvForecastCash = v.findViewById(R.id.tv_forecast_cash);
            ivInsureTip = v.findViewById(R.id.iv_Insurance_tip);
            tvDetail = v.findViewById(R.id.tv_detail);

            mRelCustomizedLogistics = v.findViewById(R.id.rel_customized_logistics);
            mLinDesignScheme = v.findViewById(R.id.lin_design_scheme);

            mTvDelay = v.findViewById(R.id.tv_delivery_delay);
            mIvEmsTip = v.findViewById(R.id.iv_ems_rute_tip);
            mIvDeliverySort = v.findViewById(R.id.tv_delivery_sort);
            mTvGiveTip = v.findViewById(R.id.tv_insuran_give_dec);
            mTvGiveTipEn = v.findViewById(R.id.tv_insuran_give_dec_en);
            mIvDelayHelp = v.findViewById(R.id.iv_delay_help);
            
            mRelItemRate = v.findViewById(R.id.ll_item_rate);
            mViewRateBac = v.findViewById(R.id.v_item_rate_bac);
            mViewRateGradient = v.findViewById(R.id.v_item_rate_gradient);
            mTvRateValue = v.findViewById(R.id.tv_item_rate_value);

        }

        public void setData(DeliveryListResBean.DeliveryListBean dataBean) {

            // Ticked only when both ids are non-empty and equal, so a route with no deliveryId is
            // never shown as selected.
            ckSelected.setChecked(!StringUtil.isEmpty(selectedDeliveryId) && !StringUtil.isEmpty(dataBean.deliveryId) && selectedDeliveryId.equals(dataBean.deliveryId));

            int minSize = ScreenUtils.dip2px(mContext, 60);
            DdtImageLoader.loadImage(imgDeliveryCompanyLogo, dataBean.logo, minSize, minSize, R.drawable.default_loading_img_s);//物流公司
            tvDeliveryCompany.setText(dataBean.name);//物流公司

            //展示香港自取地址
            if (dataBean.isHongKongSelfTake == 1) {//香港自取
                // The address link is visible for every self-pickup route, but a click handler is
                // attached only when hongKongSelfTakeInfo is present.
                tvHkAddress.setVisibility(View.VISIBLE);
                if (dataBean.hongKongSelfTakeInfo != null) {
                    tvHkAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog shows the pickup address, phone and hours. Its dismiss
                            // button ends the route screen with this route as the result.
                            HkAddressDialog dialog = new HkAddressDialog(mContext, dataBean.hongKongSelfTakeInfo.address, dataBean.hongKongSelfTakeInfo.phone, dataBean.hongKongSelfTakeInfo.workTime);
                            dialog.setDismissOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Returns the bean's toString under "select_delivery_bean"
                                    // with result code 1000. The cast means this adapter must be
                                    // created with a DeliveryRouteActivity as context for this
                                    // path to work.
                                    Intent intent = new Intent();
                                    intent.putExtra("select_delivery_bean", dataBean.toString());
                                    ((DeliveryRouteActivity) mContext).setResult(1000, intent);
                                    ((DeliveryRouteActivity) mContext).finish();

                                }
                            });
                            dialog.show();
                        }
                    });
                }
            } else {
                tvHkAddress.setVisibility(View.GONE);
            }

            String deliveryFeature = "";//集运路线特征
            if (!StringUtil.isEmpty(dataBean.feature)) {
                deliveryFeature = dataBean.feature;
            } else {
                deliveryFeature = "";
            }
            //展示计算重量的类型
            if (dataBean.isUseVolumeWeight) {
                // Volume weight routes show an info icon and open a dialog with the cached
                // DELIVERY_ROUTE_TIP text; real weight routes clear the icon.
                tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_volume_weight);
                tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_note_small_gray_xsxxhdpi), null);
                tvCalByVWeightTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getIKnowDialog(mContext, ResourceUtil.getString(R.string.estimated_weight_volume_instruction),
                                WarnCacheManager.getTip(WarnCacheManager.DELIVERY_ROUTE_TIP)).show();
                    }
                });
            } else {
                tvCalByVWeightTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvCalByVWeightTip.setText(R.string.settlement_route_cal_by_real_weight);
            }

            //配送标语
            if (ArrayUtil.hasData(dataBean.deliveryMarks)) {
                // Only the first delivery mark's title is shown, however many the bean carries.
                mIvDeliverySort.setVisibility(View.VISIBLE);
                mIvDeliverySort.setText(dataBean.deliveryMarks.get(0).title);
            } else {
                mIvDeliverySort.setVisibility(View.GONE);
            }

            //展示时效 table 为空则取cycle
            if (dataBean.table == null || StringUtil.isEmpty(dataBean.table.deliveryLimit)) {
                // Falls back to cycle when there is no table deliveryLimit, with "——" turned into
                // "-"; for example "3——5" shows as "3-5". If cycle is empty too, the text view is
                // not touched.
                if (!StringUtil.isEmpty(dataBean.cycle)) {
                    tvDeliveryCycle.setText(dataBean.cycle.replace("——", "-"));
                }
            } else {
                if (StringUtil.isEmpty(dataBean.table.deliveryLimit)) {
                    tvDeliveryCycle.setText("");
                } else {
                    tvDeliveryCycle.setText(dataBean.table.deliveryLimit.replace("——", "-"));
                }
            }

            // Without a table, the size, weight and declared value rows are all hidden. With a
            // table, each row appears only when its own field is non-empty.
            if (dataBean.table == null) {
                llDeliverySize.setVisibility(View.GONE);
                llDeliveryWeight.setVisibility(View.GONE);
                llDeliveryDeclare.setVisibility(View.GONE);
            } else {
                if (StringUtil.isEmpty(dataBean.table.sizeLimitOfMaxLength) && StringUtil.isEmpty(dataBean.table.sizeLimitOfLengthWidthHeight)) {
                    llDeliverySize.setVisibility(View.GONE);
                } else {
                    llDeliverySize.setVisibility(View.VISIBLE);
                    // Joins the two size limits with ", ". For example, "150cm" and "60x60x60"
                    // give "150cm, 60x60x60", and "150cm" alone gives "150cm".
                    String sizeLimit = (StringUtil.isEmpty(dataBean.table.sizeLimitOfMaxLength) ? "" : dataBean.table.sizeLimitOfMaxLength)
                            + (StringUtil.isEmpty(dataBean.table.sizeLimitOfLengthWidthHeight) ? "" : ", " + dataBean.table.sizeLimitOfLengthWidthHeight);
                    tvDeliverySize.setText(sizeLimit);
                }

                if (StringUtil.isEmpty(dataBean.table.weightLimit)) {
                    llDeliveryWeight.setVisibility(View.GONE);
                } else {
                    llDeliveryWeight.setVisibility(View.VISIBLE);
                    tvDeliveryWeight.setText(dataBean.table.weightLimit);
                }

                if (StringUtil.isEmpty(dataBean.table.declaredLimit)) {
                    llDeliveryDeclare.setVisibility(View.GONE);
                } else {
                    llDeliveryDeclare.setVisibility(View.VISIBLE);
                    tvDeliveryDeclare.setText(dataBean.table.declaredLimit);
                }
            }


            // Hidden by default and shown only when a recommended insurance is found below, so a
            // recycled row never keeps another route's insurance.
            llDeliveryIndemni.setVisibility(View.GONE);

            // Cleared before each bind so a route without recommended insurance does not inherit
            // the previous route's bean.
            insuranceDelayBean = null;
            if (dataBean != null && ArrayUtil.hasData(dataBean.buyableInsuranceList)) {
                for (int i = 0; i < dataBean.buyableInsuranceList.size(); i++) {
                    // Picks an entry whose recommendType is "1"; if several match, the last one
                    // wins.
                    if ("1".equals(dataBean.buyableInsuranceList.get(i).recommendType)) {
                        insuranceDelayBean = dataBean.buyableInsuranceList.get(i);
                    }
                }
                if (insuranceDelayBean != null) {
                    llDeliveryIndemni.setVisibility(View.VISIBLE);

                    // The listener is removed before the programmatic setChecked. Otherwise
                    // restoring the saved state would run the cost update and change
                    // totalCostCurrency again.
                    mDelaySwitchButton.setOnCheckedChangeListener(null);
                    if (insuranceDelayBean.isChecked) {
                        mDelaySwitchButton.setChecked(true);
                    } else {
                        mDelaySwitchButton.setChecked(false);
                    }

                    if (!StringUtil.isEmpty(insuranceDelayBean.insuranceName)) {
                        tvDeliveryInsranceDelay.setText(insuranceDelayBean.insuranceName);
                    }
                    // Shows the currency symbol followed by minOrderPrice as formatted by
                    // NumberUtil, the same formatting used for the estimated cost.
                    tvDelayvalue.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(insuranceDelayBean.minOrderPrice));
                    // With a gift channel, the language decides which of the two tip views is
                    // visible; both get the same text so switching language needs no rebind.
                    if (StringUtil.isEmpty(insuranceDelayBean.giftChannel)) {
                        mTvGiveTip.setVisibility(View.GONE);
                        mTvGiveTipEn.setVisibility(View.GONE);
                    } else {
                        if (LanguageManager.isEnglish()) {
                            mTvGiveTipEn.setVisibility(View.VISIBLE);
                            mTvGiveTip.setVisibility(View.GONE);
                        } else {
                            mTvGiveTipEn.setVisibility(View.GONE);
                            mTvGiveTip.setVisibility(View.VISIBLE);
                        }
                        mTvGiveTip.setText(insuranceDelayBean.giftChannel);
                        mTvGiveTipEn.setText(insuranceDelayBean.giftChannel);
                    }
                    mDelaySwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // A fast second tap puts the switch back without the listener attached
                            // and then reattaches it. The undo does not re-enter this method, and
                            // the bean keeps its previous state.
                            if (ClickUtils.isFastDoubleClick()) {
                                buttonView.setOnCheckedChangeListener(null);
                                buttonView.setChecked(!isChecked);
                                buttonView.setOnCheckedChangeListener(this);
                                return;
                            }
                            // Turning the switch on marks the bean as chosen and sets
                            // insuranceCost to minOrderPrice and insuredAmount to the item total.
                            // It then applies StringUtil.sum with minOrderPrice to the route's
                            // totalCostCurrency in place, so the change stays across rebinds and
                            // reaches the detail dialog. Turning it off applies StringUtil.sub
                            // with the same minOrderPrice.
                            if (isChecked) {
                                insuranceDelayBean.isChecked = true;
                                insuranceDelayBean.insuranceCost = insuranceDelayBean.minOrderPrice;
                                insuranceDelayBean.insuredAmount = totalItemPriceCurrency;
                                dataBean.totalCostCurrency = StringUtil.sum(dataBean.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                double forecastCash = dataBean.totalCostCurrency;
                                // Same estimate as at the end of setData: the route total combined
                                // with each additional fee whose currencyFee is above 0. For
                                // example, fees of 3, 0 and -1 fold in only the 3.
                                if (dataBean.itemWeightInfo != null && ArrayUtil.hasData(dataBean.itemWeightInfo.additionalFee)) {
                                    for (ItemWeightInfo.AdditionalFee item : dataBean.itemWeightInfo.additionalFee) {
                                        if (item.currencyFee > 0) {
                                            forecastCash = StringUtil.sum(forecastCash, item.currencyFee);
                                        }
                                    }
                                }
                                tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(forecastCash));
                            } else {
                                // Unchecking leaves insuranceCost and insuredAmount as they were;
                                // only the flag and the route total change.
                                insuranceDelayBean.isChecked = false;
                                dataBean.totalCostCurrency = StringUtil.sub(dataBean.totalCostCurrency, insuranceDelayBean.minOrderPrice);
                                double forecastCash = dataBean.totalCostCurrency;
                                if (dataBean.itemWeightInfo != null && ArrayUtil.hasData(dataBean.itemWeightInfo.additionalFee)) {
                                    for (ItemWeightInfo.AdditionalFee item : dataBean.itemWeightInfo.additionalFee) {
                                        if (item.currencyFee > 0) {
                                            forecastCash = StringUtil.sum(forecastCash, item.currencyFee);
                                        }
                                    }
                                }
                                tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(forecastCash));
                            }
                        }
                    });
                    // The help icon passes the recommended insurance to the DelayTipOnclick
                    // callback, if one is set, and ignores fast repeat taps.
                    mIvDelayHelp.setOnClickListener(view -> {
                        if (delayTipOnclick != null && !ClickUtils.isFastDoubleClick()) {
                            delayTipOnclick.delayOnlick(insuranceDelayBean);
                        }
                    });
                }
            }
            //配送风险
            if (ArrayUtil.hasData(dataBean.deliveryRiskTips)) {
                // Each risk tip is followed by a newline, including the last, and the text starts
                // collapsed to one line.
                relRouteFeature.setVisibility(View.VISIBLE);
                StringBuilder content = new StringBuilder();
                for (DeliveryListResBean.DeliveryListBean.DeliveryRiskTips item : dataBean.deliveryRiskTips) {
                    content.append(item.content);
                    content.append("\n");
                }
                tvRouteFeature.setText(content.toString());
                tvRouteFeature.setMaxLines(1);

                // Tapping the container toggles the checkbox. The listener then goes by mState
                // rather than isChecked. Its own setChecked call matches the value the toggle
                // already set, so CompoundButton does not fire the listener again.
                relCheck.setOnClickListener(view -> ckRouteFeatureSwitcher.toggle());
                ckRouteFeatureSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (mState == SPREAD_STATE) {
                        tvRouteFeature.setMaxLines(1);
                        ckRouteFeatureSwitcher.setChecked(false);
                        mState = SHRINK_UP_STATE;
                    } else if (mState == SHRINK_UP_STATE) {
                        tvRouteFeature.setMaxLines(Integer.MAX_VALUE);
                        ckRouteFeatureSwitcher.setChecked(true);
                        mState = SPREAD_STATE;
                    }
                });
            } else {
                relRouteFeature.setVisibility(View.GONE);
            }

            // Estimated cost shown on the row: totalCostCurrency, which may already include chosen
            // insurance, with every additional fee whose currencyFee is above 0 folded in through
            // StringUtil.sum. Fees of 0 or below are skipped.
            double forecastCash = dataBean.totalCostCurrency;
            if (dataBean.itemWeightInfo != null && ArrayUtil.hasData(dataBean.itemWeightInfo.additionalFee)) {
                for (ItemWeightInfo.AdditionalFee item : dataBean.itemWeightInfo.additionalFee) {
                    if (item.currencyFee > 0) {
                        forecastCash = StringUtil.sum(forecastCash, item.currencyFee);
                    }
                }
            }

            tvForecastCash.setText(dataBean.currencySymbol + NumberUtil.toCeilStringWith2Point(forecastCash));
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches open the same dialog. Only the shipping deposit tip differs,
                    // and it is null when there is no privilege info. The country id falls back to
                    // "" without an address, and the additional fee list is added only when
                    // itemWeightInfo exists.
                    if (userPrivilegeBean != null) {
                        SettlementDetailDialog settlementDetailDialog = new SettlementDetailDialog(mContext, dataBean, userPrivilegeBean.shippingDepositTip, primeLevel, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                        if (dataBean.itemWeightInfo != null) {
                            settlementDetailDialog.setAdditionalFee(dataBean.itemWeightInfo.additionalFee);
                        }
                        settlementDetailDialog.show();
                    } else {
                        SettlementDetailDialog settlementDetailDialog = new SettlementDetailDialog(mContext, dataBean, null, primeLevel, isPrime, warehouseId, addressBean != null ? addressBean.getAddressCountryId() : "", 0);
                        if (dataBean.itemWeightInfo != null) {
                            settlementDetailDialog.setAdditionalFee(dataBean.itemWeightInfo.additionalFee);
                        }
                        settlementDetailDialog.show();
                    }
                }
            });

            // The icon is shown only when the route has buyable insurance, but the listener is
            // attached either way.
            if (ArrayUtil.hasData(dataBean.buyableInsuranceList)) {
                ivInsureTip.setVisibility(View.VISIBLE);
            } else {
                ivInsureTip.setVisibility(View.GONE);
            }
            ivInsureTip.setOnClickListener(view -> {
                if (!ClickUtils.isFastDoubleClick()) {
                    new SettlementInsureDecribeDialog(mContext, dataBean.buyableInsuranceList).show();
                }
            });
            // The EMS tip icon appears only when deliveryCompanyId is "40" and deliveryCode is
            // "EMS". Its dialog text comes from the "waybill_wh_ems_tips" copy key.
            if ("40".equals(dataBean.deliveryCompanyId) && "EMS".equals(dataBean.deliveryCode)) {
                mIvEmsTip.setVisibility(View.VISIBLE);
                mIvEmsTip.setOnClickListener(view -> {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    DialogUtil.getLeftIKnowDialog(mContext, "", ActiveCopyWritingTip.isHaveCopywriting("waybill_wh_ems_tips")).show();
                });
            } else {
                mIvEmsTip.setVisibility(View.GONE);
            }

            if (ArrayUtil.hasData(dataBean.tagList)) {
                mTvDelay.setVisibility(View.VISIBLE);
                // Only the first tag is shown, prefixed with a bullet.
                mTvDelay.setText("• " + dataBean.tagList.get(0).tagName);
            } else {
                mTvDelay.setVisibility(View.GONE);
            }
            // Customized routes hide the selection checkbox and show the design scheme and
            // customized logistics views instead, matching onClick ignoring taps on these rows.
            if (dataBean.customizedFlag == 1) {
                ckSelected.setVisibility(View.GONE);
            } else {
                ckSelected.setVisibility(View.VISIBLE);
            }
            mLinDesignScheme.setVisibility(dataBean.customizedFlag == 1 ? View.VISIBLE : View.GONE);
            mRelCustomizedLogistics.setVisibility(dataBean.customizedFlag == 1 ? View.VISIBLE : View.GONE);

            // One listener is shared by both customized views. It opens the dialog with this
            // route, the address and the goods list.
            View.OnClickListener onClickListener = view -> {
                CustomizedLogisticsDialog customizedLogisticsDialog = new CustomizedLogisticsDialog(mContext);

                customizedLogisticsDialog.setJumpOnclickListener(dataBean, addressBean, goodsArrayList);
                customizedLogisticsDialog.show();
            };
            mLinDesignScheme.setOnClickListener(onClickListener);
            mRelCustomizedLogistics.setOnClickListener(onClickListener);
            // 展示 deliveryRate 比例条，不超过 50 时隐藏
            if (dataBean.prescription == null || !"true".equals(dataBean.prescription.rate) ) {
                mRelItemRate.setVisibility(View.GONE);
            } else {
                // The rate bar needs prescription.rate equal to "true" and a deliveryRate above
                // 50. A value that cannot be parsed becomes 0 and hides the bar.
                if (NumberUtil.parseToDouble(dataBean.prescription.deliveryRate, 0) <= 50) {
                    mRelItemRate.setVisibility(View.GONE);
                } else {
                    mRelItemRate.setVisibility(View.VISIBLE);
                    mTvRateValue.setText(dataBean.prescription.deliveryRate + "%");
                    ViewGroup.LayoutParams bacLP = mViewRateBac.getLayoutParams();
                    // The background track is set to a fixed 300 pixels, and the gradient gets
                    // rate × 300 / 100 in integer math. For example, a rate of "80" gives a 240
                    // pixel fill and "75" gives 225.
                    bacLP.width = 300;
                    mViewRateBac.setLayoutParams(bacLP);

                    ViewGroup.LayoutParams lp = mViewRateGradient.getLayoutParams();
                    lp.width = ((NumberUtil.parseToInt(dataBean.prescription.deliveryRate, 0) * 300) / 100);
                    mViewRateGradient.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Holder for a "more services" entry. It highlights the Chinese and English link keywords in
     * blue, and setData makes its root open MoreServiceActivity with the address and goods list.
     */
    private class MiddleViewHolder extends RecyclerView.ViewHolder {
        private View viewGotoCustomized;
        private TextView mTvMoreService;

        public MiddleViewHolder(View view) {
            super(view);
            viewGotoCustomized = view.findViewById(R.id.lin_goto_customized);
            mTvMoreService = view.findViewById(R.id.tv_more_service);
            List<String> keys = new ArrayList<>();
            // Both language variants are listed so the highlight works whichever language the
            // string resource returns.
            keys.add("更多服务>");
            keys.add("Try More Services >");
            mTvMoreService.setText(SpanUtil.getPannable(ResourceUtil.getString(R.string.more_service_text), keys, ResourceUtil.getColor(R.color.blue_0083ef)));
        }

        public void setData() {
            viewGotoCustomized.setOnClickListener(view -> {
                MoreServiceActivity.startActivity(mContext, addressBean, goodsArrayList);
            });
        }
    }


    /**
     * Optional callback; while it is null, taps on the insurance help icon do nothing.
     */
    private DelayTipOnclick delayTipOnclick;

    public void setDelayTipOnclick(DelayTipOnclick moreTipOnclick) {
        this.delayTipOnclick = moreTipOnclick;
    }

    /**
     * Receives the recommended insurance bean shown in the row whose help icon was tapped.
     */
    public interface DelayTipOnclick {
        void delayOnlick(DeliveryListResBean.DeliveryListBean.InsuranceBean insuranceBean);
    }

}
