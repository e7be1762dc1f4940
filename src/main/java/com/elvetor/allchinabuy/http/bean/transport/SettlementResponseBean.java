/*
 * Either field may be null, so the caller must check which one came back; PkgInfo names the
 * package both by a long id and by its number.
 */
package com.elvetor.allchinabuy.http.bean.transport;

/**
 * The answer to a package submit: a trade number to pay, or pkgInfo when the package went to
 * review.
 */
public class SettlementResponseBean {
    public String tradeNumber;
    public PkgInfo pkgInfo;

    public String getTradeNumber() {
        return tradeNumber;
    }

    public static class PkgInfo {
        public long packageId;
        public String packageNo;
    }
}
