/*
 * A popup over the warehouse screen that prices delivery routes for the ticked goods. The owner
 * passes the goods to setSelectedArrayData and the count to setTvNumVolume, then calls
 * showPopupWindow. A country given to setCountryBeanAndGetDeLiveryList sets the label and sends
 * its area id with every item id of those goods to PackageApi.getDeliveryEstimate. The answer's
 * routes become text lines in linRoutes.
 */
package com.elvetor.allchinabuy.mine.order.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.PackageApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.parcels.ItemWeightInfo;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportBean;
import com.elvetor.allchinabuy.http.bean.transport.DeliveryListResBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.activity.common.CountryAreaActivity;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;

import java.util.ArrayList;

/**
 * Pops up above the warehouse bottom bar with the count and volume of the ticked goods and the
 * destination country chosen for them, with the routes to that country priced for them. Tapping
 * the country opens the country picker; its answer comes back to the activity under
 * REQUEST_CODE_COUNTRY. Closing it is reported to the listener.
 */
public class TransportRoutePop extends PopupWindow {
    public static final int REQUEST_CODE_COUNTRY = 301;
    private final Context mContext;
    private final TextView tvNumVolume;
    private final TextView tvCountry;
    private final LinearLayout linRoutes;
    private ArrayList<TransportArrayBean> mSelectedArrayData;
    private mTransportRouteListener mListener;

    /**
     * The context must be an Activity, because tapping the country label casts it to start the
     * picker for a result.
     */
    public TransportRoutePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = View.inflate(context, R.layout.pop_transport_route, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable together with focusable and outside touch lets a tap outside or
        // the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        tvNumVolume = view.findViewById(R.id.tv_num_volume);
        tvCountry = view.findViewById(R.id.tv_country);
        linRoutes = view.findViewById(R.id.lin_routes);
        tvCountry.setOnClickListener(v -> ((Activity) mContext).startActivityForResult(
                new Intent(mContext, CountryAreaActivity.class).putExtra("from", "country"), REQUEST_CODE_COUNTRY));
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        // Every dismissal, whether from the close button or from outside, goes through this
        // listener.
        setOnDismissListener(() -> {
            if (mListener != null) {
                mListener.isMTransportPopWindowDismiss();
            }
        });
    }

    /**
     * The volume is left out when some ticked item has none.
     */
    public void setTvNumVolume(int count, float volume, boolean isShowVolume) {
        String text = mContext.getString(R.string.transport_route_selected_count, count);
        // The volume part is appended only when the caller asks for it; the count is always shown.
        if (isShowVolume) {
            text += "  " + mContext.getString(R.string.transport_route_selected_volume, NumberUtil.toStringWith2MaxPoint(volume, 2));
        }
        tvNumVolume.setText(text);
    }

    public void setSelectedArrayData(ArrayList<TransportArrayBean> selectedArrayData) {
        this.mSelectedArrayData = selectedArrayData;
    }

    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The offset is measured up from the screen bottom, so the popup's bottom sits on the
        // anchor's top; a root 2000 high with the anchor at y 1850 gives 150.
        showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getRootView().getHeight() - location[1]);
    }

    public void setmTransportRouteListener(mTransportRouteListener listener) {
        this.mListener = listener;
    }

    public void setCountryBeanAndGetDeLiveryList(CountryStateBean.CountryBean countryBean) {
        // A null country leaves the label and routes as they were.
        if (countryBean != null) {
            // The label follows the app language: the Chinese name when LanguageManager reports
            // Chinese, otherwise the English one.
            tvCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
            getDeliveryList(countryBean.areaId);
        }
    }

    /**
     * One line per route: its forecast (freight with the additional fees) and time, or why it
     * can't take the goods.
     */
    private void getDeliveryList(int areaId) {
        ArrayList<String> itemIds = new ArrayList<>();
        // With no goods set, the request still goes out, with an empty itemIds list.
        if (ArrayUtil.hasData(mSelectedArrayData)) {
            for (TransportArrayBean arrayBean : mSelectedArrayData) {
                for (TransportBean bean : arrayBean.getItems()) {
                    itemIds.add(bean.getItemId());
                }
            }
        }
        JSONObject json = new JSONObject();
        json.put("areaId", areaId);
        json.put("itemIds", itemIds);
        PackageApi.getDeliveryEstimate(json.toJSONString(), new HttpBaseResponseCallback<DeliveryListResBean>() {
            @Override
            public void onSuccess(DeliveryListResBean data) {
                // Lines from the previous answer are removed first, so only the latest country's
                // routes show.
                linRoutes.removeAllViews();
                if (data == null || !ArrayUtil.hasData(data.deliveryList)) {
                    addLine(mContext.getString(R.string.transport_route_none));
                    return;
                }
                for (DeliveryListResBean.DeliveryListBean route : data.deliveryList) {
                    // A route with limits shows only its first reason and no price.
                    if (ArrayUtil.hasData(route.limitInfo)) {
                        addLine(route.name + ": " + route.limitInfo.get(0));
                    } else {
                        double forecast = route.totalCostCurrency;
                        if (route.itemWeightInfo != null && ArrayUtil.hasData(route.itemWeightInfo.additionalFee)) {
                            for (ItemWeightInfo.AdditionalFee fee : route.itemWeightInfo.additionalFee) {
                                // Only positive fees are added, so a total of 100 with fees 5.5, 0
                                // and -2 gives 105.5 before formatting.
                                forecast = fee.currencyFee > 0 ? StringUtil.sum(forecast, fee.currencyFee) : forecast;
                            }
                        }
                        addLine(route.name + ": " + route.currencySymbol + NumberUtil.toCeilStringWith2Point(forecast) + ", " + route.cycle);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {
                // On failure the previous lines stay and the message is toasted.
                ToastUtil.show(msg);
            }
        }, TransportRoutePop.class);
    }

    private void addLine(String text) {
        TextView line = new TextView(mContext);
        line.setId(R.id.tv_route_line);
        line.setText(text);
        linRoutes.addView(line);
    }

    /**
     * Implemented by the owner to learn when the popup closes, for example to reset its own state.
     */
    public interface mTransportRouteListener {
        void isMTransportPopWindowDismiss();
    }
}
