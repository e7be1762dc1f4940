/*
 * Chooses between two detail texts: getDetail returns phoneDetail unless StringUtil.isEmpty
 * reports it empty, and otherwise returns pcDetail as is.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.util.StringUtil;

public class DetailBean {

    public String phoneDetail;
    public String pcDetail;

    public String getDetail() {
        if (!StringUtil.isEmpty(phoneDetail)) {
            return phoneDetail;
        }
        return pcDetail;
    }
}
