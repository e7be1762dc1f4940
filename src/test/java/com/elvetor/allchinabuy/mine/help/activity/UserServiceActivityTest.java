package com.elvetor.allchinabuy.mine.help.activity;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.dialog.NightServiceRemindDialog;
import com.landaria.echatsdk.ChatTestSupport;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserServiceActivityTest {

    @After
    public void tearDown() {
        ChatTestSupport.closeChat();
    }

    @Test
    public void onlineServiceOpensTheChatWithTheCompanyLanguageAndUserData() throws Exception {
        Intent chat = ChatTestSupport.openChat().getIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(532910L, chat.getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0));
        assertEquals("en", chat.getStringExtra(EChatConstants.EXTRA_LANGUAGE));
        assertEquals("10001", JSON.parseObject(chat.getStringExtra(EChatConstants.EXTRA_META_DATA)).getString("uid"));
    }

    @Test
    public void atNightOnlyTheNightServiceReminderShows() throws Exception {
        ChatTestSupport.signInAt("14");
        UserServiceActivity help = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        help.findViewById(R.id.rel_cs_online).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof NightServiceRemindDialog);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals(help.getString(R.string.night_service_remind_title), ((android.widget.TextView) reminder.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(help).getNextStartedActivity());
    }
}
