/*
 * Integer codes for four business kinds, plus a rule that decides from type, status and stock
 * whether a product counts as unavailable.
 */
package com.elvetor.allchinabuy.http.bean.common;

// 用来区分代购，自营，第三方 合作方
// 1代购 2自营 3第三方 4合作方
public class BusinessType {
    public static final int TYPE_DAIGOU = 1;
    public static final int TYPE_SELF = 2;
    public static final int TYPE_THIRD = 3;
    public static final int TYPE_COOPERATION = 4;

    /**
     * 判断是否下架
     */
    public static boolean isSoldout(int businessType, int goodsStatus, int stock) {
        switch (businessType) {
            // 代购
            case TYPE_DAIGOU:
                return goodsStatus != 0 && goodsStatus != 1;

            // 自营 合作方
            case TYPE_SELF:
            case TYPE_COOPERATION:
                // Stock is checked first, so stock 0 gives true whatever the status; with stock 5,
                // status 3 gives true and status 1 gives false. TYPE_THIRD and unknown codes reach
                // the final return false.
                if (stock <= 0) {
                    return true;
                } else {
                    return goodsStatus == 2 || goodsStatus == 3;
                }
        }
        return false;
    }


}
