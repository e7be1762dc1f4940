package com.elvetor.allchinabuy.mine.setting;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Choice of the currency.
 */
public class SettingCurrencyActivity extends BaseSwipeBackActivity {
}
