/*
 * Entry point for a tapped chat notification: it opens the chat for the company id carried in the
 * intent, using default chat and extra settings. It then finishes at once, so it leaves no screen
 * of its own behind.
 */
package com.landaria.echatsdk.ui.notificationGoto;

import android.app.Activity;
import android.os.Bundle;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;

/**
 * Target of a tapped chat notification: opens the chat of the notified company.
 */
public class NotificationGotoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing company id becomes 0.
        long companyId = getIntent().getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0);
        EChatSDK.getInstance().openChat(this, companyId, new ChatParamConfig(), new ExtraParamConfig());
        finish();
    }
}
