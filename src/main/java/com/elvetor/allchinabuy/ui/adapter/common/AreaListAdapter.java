/*
 * Holds its own copy of one level of areas and shows each by a name in the app's language. A
 * tapped row hands its area to the listener, and the picker decides what comes next.
 */
package com.elvetor.allchinabuy.ui.adapter.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.module.core.LanguageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas of one level of the area pickers, by the app's language; a tapped row is handed to
 * the listener.
 */
public class AreaListAdapter extends BaseAdapter {

    public interface OnPickListener {
        void onPick(CountryStateBean.CountryBean area);
    }

    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list are not
     * seen.
     */
    private final List<CountryStateBean.CountryBean> mList = new ArrayList<>();
    private final OnPickListener mListener;

    public AreaListAdapter(OnPickListener listener) {
        mListener = listener;
    }

    public void setData(List<CountryStateBean.CountryBean> list) {
        mList.clear();
        // A null list simply leaves the adapter empty.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static String name(CountryStateBean.CountryBean area) {
        // Chinese name when the app language is Chinese, otherwise the English one.
        return LanguageManager.isChinese() ? area.areaCnName : area.areaEnName;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout's root is cast to TextView, so item_area must be a single TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false));
        CountryStateBean.CountryBean area = mList.get(position);
        view.setText(name(area));
        // The listener is set again on each bind so a reused row reports the area it now shows.
        view.setOnClickListener(v -> mListener.onPick(area));
        return view;
    }
}
