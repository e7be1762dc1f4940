package com.elvetor.allchinabuy.mine.help.activity;

import android.content.Intent;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.module.core.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserServiceActivityTest {

    @Test
    public void searchesTheHelpPagesAndSendsOrderQuestionsToTheOrdersAfterLogin() {
        LoginPrefer.getInstance().clear();
        UserServiceActivity activity = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edit_question)).setText(" parcel ");
        activity.findViewById(R.id.tv_search).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(UrlConfig.getUserServiceSearchUrl("parcel"), web.getStringExtra(WebViewActivity.KEY_URL));

        activity.findViewById(R.id.rel_package_question).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "10001");
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.ACCESS_TOKEN, "token");
        activity.findViewById(R.id.rel_package_question).performClick();
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("receiveSupp", orders.getStringExtra("which"));
    }
}
