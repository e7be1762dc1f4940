package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import com.elvetor.module.core.base.BaseSwipeBackActivity;

/**
 * The user's consultations.
 */
public class MyConsultationActivity extends BaseSwipeBackActivity {
}
