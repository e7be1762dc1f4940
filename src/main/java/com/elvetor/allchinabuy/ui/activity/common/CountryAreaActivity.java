package com.elvetor.allchinabuy.ui.activity.common;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Chooser of a country or a state; answers 1000 with the chosen countryBean as JSON.
 */
public class CountryAreaActivity extends BaseSwipeBackActivity {
}
