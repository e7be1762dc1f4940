/*
 * Groups declaration lines for one package: a package id, a package number and the
 * AddDeclareTermBean list, as the sample shows. The list is stored and returned as the same
 * reference, so changes to the caller's list show up here.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.util.List;

public class AdddeclareParamBean {


    /**
     * packageId : 333
     * packageNo : 3456
     * list : [{"declarationName":"11","declarationNameCn":"22","declarationNum":"33","declaredValue":"3","hsCode":"333"}]
     */

    private long packageId;
    private String packageNo;
    private List<AddDeclareTermBean> list;

    public List<AddDeclareTermBean> getList() {
        return list;
    }

    public long getPackageId() {
        return packageId;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public void setList(List<AddDeclareTermBean> list) {
        this.list = list;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }
}
