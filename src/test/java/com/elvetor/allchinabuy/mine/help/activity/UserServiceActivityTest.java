/*
 * Checks where the help screen sends the user. A search opens the web view on the search URL. The
 * package question opens login when no user is stored, and the orders list once a user ID and
 * token are in LoginPrefer. Online service opens the chat with the company, language and user
 * metadata as extras. After signInAt, online service shows only the night reminder dialog.
 * ChatTestSupport opens or signs in the chat in the last two tests, and tearDown closes it after
 * every test.
 */
package com.elvetor.allchinabuy.mine.help.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.ui.dialog.NightServiceRemindDialog;
import com.elvetor.module.core.ui.activity.WebViewActivity;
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
        // This runs after every test, including the first, which never opens a chat.
        ChatTestSupport.closeChat();
    }

    @Test
    public void searchesTheHelpPagesAndSendsOrderQuestionsToTheOrdersAfterLogin() {
        // Clearing the login preferences first makes the package question take its signed-out
        // path.
        LoginPrefer.getInstance().clear();
        UserServiceActivity activity = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edit_question)).setText(" parcel ");
        // The typed query has spaces around it, but the expected URL is built from "parcel" alone,
        // so the screen trims the text before searching.
        activity.findViewById(R.id.tv_search).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(UrlConfig.getUserServiceSearchUrl("parcel"), web.getStringExtra(WebViewActivity.KEY_URL));

        activity.findViewById(R.id.rel_package_question).performClick();
        // With no user stored, the same row that later opens the orders starts the login screen
        // instead.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Storing a user ID and an access token is all this screen needs to treat the user as
        // logged in; no login request is made.
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "10001");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.ACCESS_TOKEN, "token");
        activity.findViewById(R.id.rel_package_question).performClick();
        // Robolectric does not run started activities, so each click is checked by taking the next
        // intent the help screen started.
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The package question opens the orders with the "which" extra set to "receiveSupp".
        assertEquals("receiveSupp", orders.getStringExtra("which"));
    }

    @Test
    public void onlineServiceOpensTheChatWithTheCompanyLanguageAndUserData() throws Exception {
        Intent chat = ChatTestSupport.openChat().getIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(532910L, chat.getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0));
        assertEquals("en", chat.getStringExtra(EChatConstants.EXTRA_LANGUAGE));
        // The metadata extra is a JSON string; its "uid" field must equal the user ID used in the
        // other tests, "10001".
        assertEquals("10001", JSON.parseObject(chat.getStringExtra(EChatConstants.EXTRA_META_DATA)).getString("uid"));
    }

    @Test
    public void atNightOnlyTheNightServiceReminderShows() throws Exception {
        ChatTestSupport.signInAt("14");
        UserServiceActivity help = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        // The help screen is built after signInAt, so the online-service click reads that state.
        help.findViewById(R.id.rel_cs_online).performClick();
        // The dialog appears only after asynchronous work, so the test waits until the latest
        // dialog is the reminder.
        await(() -> ShadowDialog.getLatestDialog() instanceof NightServiceRemindDialog);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals(help.getString(R.string.night_service_remind_title), ((TextView) reminder.findViewById(R.id.tv_title)).getText().toString());
        // No started activity shows that the reminder replaced the chat, not that it came with it.
        assertNull(shadowOf(help).getNextStartedActivity());
    }
}
