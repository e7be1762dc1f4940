/*
 * onCreate picks the mode from the from extra: state loads the children of areaId, and anything
 * else loads the top level with parent id 0. loadAreas fetches the list, stores it in mAreas and
 * hands off to showAreas. showAreas builds the name list in the same order, so a clicked row
 * position indexes mAreas directly. The reload button repeats the request with the same parent id.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.AreaApi;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.base.BaseSwipeBackActivity;
import com.elvetor.module.core.ui.widget.CommonActionBar;
import com.superbuy.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooser of a country (from "country") or of a state of the country areaId (from "state"). The
 * preset countryBean is marked; the chosen one is answered with result code 1000 and the bean as
 * JSON under "countryBean".
 */
public class CountryAreaActivity extends BaseSwipeBackActivity {

    /**
     * Result code used in place of RESULT_OK when an area is chosen.
     */
    public static final int RESULT_AREA_CHOSEN = 1000;

    private LoadingLayout mLoadingLayout;
    private ListView mListView;
    /**
     * Replaced wholesale by each non-empty response; an empty response leaves the previous list in
     * place.
     */
    private List<CountryStateBean.CountryBean> mAreas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_area);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        boolean state = "state".equals(getIntent().getStringExtra("from"));
        actionBar.setTitle(state ? R.string.state_select_remind : R.string.country_select);
        mLoadingLayout = findViewById(R.id.loading_layout);
        mListView = findViewById(R.id.list_area);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Serialised with fastjson. The position matches mAreas because showAreas adds exactly
            // one name per area, in order.
            setResult(RESULT_AREA_CHOSEN, new Intent().putExtra("countryBean", JSON.toJSONString(mAreas.get(position))));
            finish();
        });
        String parentId = state ? getIntent().getStringExtra("areaId") : "0";
        mLoadingLayout.setReloadingClick(v -> loadAreas(parentId));
        loadAreas(parentId);
    }

    private void loadAreas(String parentId) {
        mLoadingLayout.showLoading();
        AreaApi.getAreaList(parentId, new HttpBaseResponseCallback<List<CountryStateBean.CountryBean>>() {
            @Override
            public void onSuccess(List<CountryStateBean.CountryBean> data) {
                // An empty or missing list shows the no-data state and keeps mAreas and the
                // adapter as they were.
                if (!ArrayUtil.hasData(data)) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mAreas = data;
                showAreas();
                mLoadingLayout.showSuccess();
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtil.show(msg);
                mLoadingLayout.showNetError();
            }
        }, CountryAreaActivity.class);
    }

    private void showAreas() {
        List<String> names = new ArrayList<>();
        CountryStateBean.CountryBean preset = (CountryStateBean.CountryBean) getIntent().getSerializableExtra("countryBean");
        int checked = -1;
        for (CountryStateBean.CountryBean area : mAreas) {
            // areaId values are compared with ==. names.size() taken before the add is the index
            // this area's row will get, so a match on the third area gives checked 2.
            if (preset != null && area.areaId == preset.areaId) {
                checked = names.size();
            }
            // Uses the Chinese name when the app language is Chinese, otherwise the English one.
            names.add(LanguageManager.isChinese() ? area.areaCnName : area.areaEnName);
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // -1 means there was no preset or no match, so nothing is checked.
        if (checked >= 0) {
            mListView.setItemChecked(checked, true);
        }
    }
}
