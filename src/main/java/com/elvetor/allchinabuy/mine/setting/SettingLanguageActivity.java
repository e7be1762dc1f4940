package com.elvetor.allchinabuy.mine.setting;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * Choice of the language.
 */
public class SettingLanguageActivity extends BaseSwipeBackActivity {
}
