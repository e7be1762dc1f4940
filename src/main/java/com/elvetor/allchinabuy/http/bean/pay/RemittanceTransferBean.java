/*
 * Holds an alert string and a list of named, typed transfer entries.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import java.util.List;

/**
 * 线下汇款渠道
 **/
public class RemittanceTransferBean {

    public String foreignPreferentialAlert;
    public List<TransferList> transferList;
    public class TransferList implements Comparable<TransferList>{

        public String name;
        public int type;
        // 按 type 降序排列
        @Override
        public int compareTo(TransferList o) {
            // Larger types sort first: comparing type 1 with 3 returns 3 - 1 = 2, which places 3
            // ahead.
            return o.type-type;
        }
    }

}
