/*
 * Shows two lists on one screen, one at a time through showTab(). The province list is loaded from
 * CHINA_AREA_ID at start, and the city list is reloaded with the picked province's cities on each
 * province pick. Picks are kept in mProvince and mCity, and answer() returns them only when both
 * are set. Each list has its own LoadingLayout, whose reload tap repeats that list's request.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.databinding.ActivityCnAreaSelectBinding;
import com.elvetor.allchinabuy.http.api.AreaApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.ui.adapter.common.AreaListAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.resource.ResourceUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.superbuy.widget.LoadingLayout;

import java.util.List;

/**
 * Chinese area picker: a province, then one of its cities. Answers RESULT_OK with province_id,
 * city_name (Chinese) and total_name (province-city as shown).
 */
public class CnAreaSelectActivity extends BaseSwipeBackActivity {

    /**
     * China among the backend's countries, whose children are the provinces.
     */
    private static final int CHINA_AREA_ID = 1;

    private ActivityCnAreaSelectBinding mBinding;
    private AreaListAdapter mProvinceAdapter;
    private AreaListAdapter mCityAdapter;
    private CountryStateBean.CountryBean mProvince;
    private CountryStateBean.CountryBean mCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCnAreaSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // rlArea is hidden here and never shown again in this class.
        mBinding.rlArea.setVisibility(View.GONE);
        mProvinceAdapter = new AreaListAdapter(area -> {
            mProvince = area;
            // A new province clears the earlier city, so a city of the old province can never be
            // returned with the new one.
            mCity = null;
            mBinding.tvProvince.setText(AreaListAdapter.name(area));
            mBinding.tvCity.setText(R.string.please_select);
            showTab(false);
            // Cities reuse mCityAdapter; setData in load() replaces the earlier province's cities
            // once the answer arrives.
            load(area.areaId, mBinding.loadingLayoutC, mCityAdapter);
        });
        mCityAdapter = new AreaListAdapter(area -> {
            mCity = area;
            mBinding.tvCity.setText(AreaListAdapter.name(area));
        });
        mBinding.listViewP.setAdapter(mProvinceAdapter);
        mBinding.listViewC.setAdapter(mCityAdapter);
        mBinding.rlProvince.setOnClickListener(v -> showTab(true));
        mBinding.rlCity.setOnClickListener(v -> {
            // The city tab opens only after a province pick, so the city reload below always has a
            // province to read.
            if (mProvince != null) {
                showTab(false);
            }
        });
        mBinding.tvOk.setOnClickListener(v -> answer());
        mBinding.loadingLayoutP.setReloadingClick(v -> load(CHINA_AREA_ID, mBinding.loadingLayoutP, mProvinceAdapter));
        mBinding.loadingLayoutC.setReloadingClick(v -> load(mProvince.areaId, mBinding.loadingLayoutC, mCityAdapter));
        showTab(true);
        load(CHINA_AREA_ID, mBinding.loadingLayoutP, mProvinceAdapter);
    }

    private void showTab(boolean province) {
        mBinding.loadingLayoutP.setVisibility(province ? View.VISIBLE : View.GONE);
        mBinding.loadingLayoutC.setVisibility(province ? View.GONE : View.VISIBLE);
        // The indicators use INVISIBLE rather than GONE, so they keep their space and the tab row
        // doesn't reflow.
        mBinding.vProvinceIndicator.setVisibility(province ? View.VISIBLE : View.INVISIBLE);
        mBinding.vCityIndicator.setVisibility(province ? View.INVISIBLE : View.VISIBLE);
    }

    private void load(int parentId, LoadingLayout loadingLayout, AreaListAdapter adapter) {
        loadingLayout.showLoading();
        AreaApi.getAreaList(String.valueOf(parentId), new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> areas) {
                // setData runs before the emptiness check, so an empty answer also clears rows
                // left from an earlier load before the no-data state shows.
                adapter.setData(areas);
                if (ArrayUtil.hasData(areas)) {
                    loadingLayout.showSuccess();
                } else {
                    loadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                // An error leaves the adapter's earlier rows in place and offers a reload through
                // the layout's net-error state.
                loadingLayout.showNetError();
                ToastUtil3.show(msg);
            }
        }, CnAreaSelectActivity.class);
    }

    private void answer() {
        if (mProvince == null || mCity == null) {
            // Both levels are required; the toast joins the please_select and bank_address strings
            // with a space.
            ToastUtil3.show(ResourceUtil.getString(R.string.please_select) + " " + ResourceUtil.getString(R.string.bank_address));
            return;
        }
        // city_name is always the Chinese name, while total_name uses AreaListAdapter.name for
        // both parts, e.g. names "A" and "B" give "A-B".
        setResult(RESULT_OK, new Intent()
                .putExtra("province_id", String.valueOf(mProvince.areaId))
                .putExtra("city_name", mCity.areaCnName)
                .putExtra("total_name", AreaListAdapter.name(mProvince) + "-" + AreaListAdapter.name(mCity)));
        finish();
    }
}
