package com.elvetor.allchinabuy.http.bean.order;

/**
 * 通过拆包和锁定API计算出来的信息
 */
public class ConfirmPackageInfoBean {
    /**
     * 因此产生的包裹信息
     */
    public long PackageTime;
    /**
     * 是否需要代购
     */
    public int HasDaiGou;
}
