package com.elvetor.allchinabuy.ui.activity.user.account;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnLockAccountActivityTest {

    @Test
    public void theTipsOnlineServiceLinkOpensTheChat() {
        Intent start = new Intent().putExtra(UnLockAccountActivity.KEY_STRING_EMAIL, "demo@example.com");
        UnLockAccountActivity activity = Robolectric.buildActivity(UnLockAccountActivity.class, start).setup().get();
        TextView tip = activity.findViewById(R.id.tv_tip);
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(tip);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(532910L, chat.getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0));
        assertEquals("en", chat.getStringExtra(EChatConstants.EXTRA_LANGUAGE));
    }
}
