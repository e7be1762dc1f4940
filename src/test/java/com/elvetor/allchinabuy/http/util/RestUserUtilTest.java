/*
 * Tests how RestUserUtil reacts to answers. A notice in an answer body becomes an alert dialog on
 * the current screen, and an expired-login code sends a signed-in user to the login screen and
 * clears the session. A too-old-version code shows an update toast. Each test first starts the
 * test backend and a MainActivity, so there is a screen to show dialogs and toasts on.
 */
package com.elvetor.allchinabuy.http.util;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RestUserUtilTest {
    private MainActivity screen;

    @Before
    public void setUp() throws Exception {
        startBackend();
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void aNoticeInTheAnswerIsShownOnceOnTheCurrentScreen() {
        String answer = "{\"state\":0,\"noticeInfo\":{\"level\":1,\"data\":{\"messageTitle\":\"Maintenance\","
                + "\"message\":\"Back at ten\",\"messageId\":\"m1\"}}}";
        RestUserUtil.handlerResponse("http://api.dev-shop.example/gateway/home/tips?type=0", answer, null);
        // idleFor moves the looper's clock forward 600 ms and runs everything due by then,
        // including posts delayed up to that long.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Back at ten", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.dismiss();
        // Same messageId m1 from another URL: no new dialog appears, so the latest dialog is still
        // the dismissed first one.
        RestUserUtil.handlerResponse("http://api.dev-shop.example/gateway/home/tips?type=1", answer, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anExpiredLoginAndATooOldVersionGoToTheApplication() throws Exception {
        // Signed out, even 10008 returns false, since there is no user id yet.
        assertFalse(RestUserUtil.handleUnlogin(10008));
        LoginPrefer.getInstance().setString(LoginPrefer.Tag.USER_ID, "10001");
        // With a user id set, 500 still returns false; only 10008 of these codes counts as an
        // expired login.
        assertFalse(RestUserUtil.handleUnlogin(500));
        assertTrue(RestUserUtil.handleUnlogin(10008));
        // Runs the posted work, which starts LoginNewActivity and clears the stored user id.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertNull(LoginPrefer.getUserId());

        // The version check ignores 10008 and reacts only to 10018.
        assertFalse(RestUserUtil.handleVersionTooLow(10008));
        assertTrue(RestUserUtil.handleVersionTooLow(10018));
        // The toast text is compared with the screen's update_latest string; await polls until it
        // appears or 5 s pass.
        await(() -> screen.getString(R.string.update_latest).equals(ShadowToast.getTextOfLatestToast()));
    }
}
