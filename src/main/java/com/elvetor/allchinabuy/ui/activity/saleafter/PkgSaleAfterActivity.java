package com.elvetor.allchinabuy.ui.activity.saleafter;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * After-sale request for a parcel.
 */
public class PkgSaleAfterActivity extends BaseSwipeBackActivity {
    /**
     * Id of the parcel the request is for.
     */
    public static final String KEY_PACKAGE_ID = "key_package_id";
}
