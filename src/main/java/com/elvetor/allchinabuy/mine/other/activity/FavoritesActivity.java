package com.elvetor.allchinabuy.mine.other.activity;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * My favourites screen; opened from the union task list.
 */
public class FavoritesActivity extends BaseSwipeBackActivity {
}
