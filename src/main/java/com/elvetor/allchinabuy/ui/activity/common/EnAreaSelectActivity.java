/*
 * mLevel counts the choices made: 0 lists countries (parent 0), 1 the chosen country's provinces,
 * and 2 the chosen province's cities. pick fills the matching part of the shared mArea, advances
 * the level and loads the children of the area picked. The city choice instead ends the screen
 * with mArea as the result. The reload button rebuilds the parent id from mLevel and mArea, so it
 * repeats whichever list was last requested.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AreaApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.model.bean.AreaBean;
import com.elvetor.allchinabuy.ui.adapter.common.AreaListAdapter;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil3;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.superbuy.widget.LoadingLayout;

import java.util.List;

/**
 * Area picker: a country, one of its provinces, then a city. Answers RESULT_OK with the AreaBean
 * under the extra data.
 */
public class EnAreaSelectActivity extends BaseSwipeBackActivity {

    /**
     * Filled one level at a time by pick. Only the city's names are stored, not its id.
     */
    private final AreaBean mArea = new AreaBean();
    private LoadingLayout mLoadingLayout;
    private AreaListAdapter mAdapter;
    private TextView mPathTV;
    private int mLevel = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_en_area_select);
        mPathTV = findViewById(R.id.tv_path);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mAdapter = new AreaListAdapter(this::pick);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mAdapter);
        // At level 1 the list shown is the country's provinces, so countryId is the parent; at
        // level 2 it is provinceId.
        mLoadingLayout.setReloadingClick(v -> load(mLevel == 0 ? 0 : mLevel == 1 ? mArea.countryId : mArea.provinceId));
        load(0);
    }

    /**
     * Country, then province, then city; the city answers.
     */
    private void pick(CountryStateBean.CountryBean area) {
        if (mLevel == 0) {
            mArea.countryId = area.areaId;
            mArea.countryCnName = area.areaCnName;
            mArea.countryEnName = area.areaEnName;
        } else if (mLevel == 1) {
            mArea.provinceId = area.areaId;
            mArea.provinceCnName = area.areaCnName;
            mArea.provinceEnName = area.areaEnName;
        } else {
            mArea.cityCnName = area.areaCnName;
            mArea.cityEnName = area.areaEnName;
            setResult(RESULT_OK, new Intent().putExtra("data", mArea));
            finish();
            return;
        }
        // Incremented before the path text is built, so level 1 here means a country was just
        // chosen.
        mLevel++;
        // The first choice replaces the path and later ones append to it, so a country then a
        // province reads country/province, using AreaListAdapter.name for each.
        mPathTV.setText(mLevel == 1 ? AreaListAdapter.name(area) : mPathTV.getText() + "/" + AreaListAdapter.name(area));
        load(area.areaId);
    }

    private void load(int parentId) {
        mLoadingLayout.showLoading();
        AreaApi.getAreaList(String.valueOf(parentId), new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> areas) {
                // Set even when empty, so the previous level's rows do not stay in the list behind
                // the no-data state.
                mAdapter.setData(areas);
                if (ArrayUtil.hasData(areas)) {
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showNoData();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mLoadingLayout.showNetError();
                ToastUtil3.show(msg);
            }
        }, EnAreaSelectActivity.class);
    }
}
