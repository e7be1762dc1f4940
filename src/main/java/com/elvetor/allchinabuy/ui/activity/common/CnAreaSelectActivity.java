package com.elvetor.allchinabuy.ui.activity.common;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Chinese area picker, opened for a result that carries province_id, city_name and total_name.
 */
public class CnAreaSelectActivity extends BaseSwipeBackActivity {
}
