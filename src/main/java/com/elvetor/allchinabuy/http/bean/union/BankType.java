/*
 * Pairs a bank name with a card-number prefix string, both public.
 */
package com.elvetor.allchinabuy.http.bean.union;

public class BankType {
    /**
     * bankName : 招商银行
     * prefix : 6225
     */

    public String bankName;
    public String prefix;
}
