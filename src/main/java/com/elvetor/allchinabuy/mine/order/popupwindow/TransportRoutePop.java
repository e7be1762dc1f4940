package com.elvetor.allchinabuy.mine.order.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.module.core.LanguageManager;

import java.util.ArrayList;

/**
 * Pops up above the warehouse bottom bar with the count and volume of the ticked goods and the
 * destination country chosen for them. Closing it is reported to the listener.
 */
public class TransportRoutePop extends PopupWindow {
    private final Context mContext;
    private final TextView tvNumVolume;
    private final TextView tvCountry;
    private ArrayList<TransportArrayBean> mSelectedArrayData;
    private mTransportRouteListener mListener;

    public TransportRoutePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = View.inflate(context, R.layout.pop_transport_route, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        tvNumVolume = view.findViewById(R.id.tv_num_volume);
        tvCountry = view.findViewById(R.id.tv_country);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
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
        showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getRootView().getHeight() - location[1]);
    }

    public void setmTransportRouteListener(mTransportRouteListener listener) {
        this.mListener = listener;
    }

    public void setCountryBeanAndGetDeLiveryList(CountryStateBean.CountryBean countryBean) {
        if (countryBean != null) {
            tvCountry.setText(LanguageManager.isChinese() ? countryBean.areaCnName : countryBean.areaEnName);
        }
    }

    public interface mTransportRouteListener {
        void isMTransportPopWindowDismiss();
    }
}
