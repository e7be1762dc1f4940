/*
 * Fetches one level of the country, state and city tree per call; a caller walks down the tree by
 * calling again with the id of the level above, starting from the root.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.country.CountryStateBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

/**
 * 国家、省州、城市
 */
public class AreaApi {

    /**
     * The areas inside parentId: the countries for "0", else the states of a country or the
     * cities of a state.
     */
    public static void getAreaList(String parentId, HttpBaseResponseCallback<List<CountryStateBean.CountryBean>> callback, Object tag) {
        // Every level comes back as the same list type, so the reply alone cannot tell countries
        // from cities; the caller must remember which parentId it asked for.
        HttpUtil.get(UrlProvider.getAreaList(), HttpUtil.params("parentId", parentId), callback, tag);
    }
}
