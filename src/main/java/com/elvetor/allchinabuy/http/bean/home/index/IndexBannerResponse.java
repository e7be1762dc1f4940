/*
 * Groups home banner lists for four screen positions.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

public class IndexBannerResponse {
    public List<BannerItem> index_1; //轮播图
    public List<BannerItem> index_2; //位置4仅显示3个
    public List<BannerItem> index_3; //位置2图片显示为长条形
    public List<BannerItem> index_4; //位置3图片显示为大图


    /**
     * True when ArrayUtil.hasData accepts at least one of the four lists. Evaluation stops at the
     * first list that does.
     */
    public boolean hasData() {
        return ArrayUtil.hasData(index_1) || ArrayUtil.hasData(index_2) ||
                ArrayUtil.hasData(index_3) || ArrayUtil.hasData(index_4);
    }
}
