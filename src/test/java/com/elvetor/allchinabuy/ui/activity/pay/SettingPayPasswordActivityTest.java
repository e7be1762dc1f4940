/*
 * Covers the three ways into SettingPayPasswordActivity: a plain set, a reset after
 * PayVerifyUserActivity checks the login password and a mailed code, and a change after
 * PayVerifyOldPayPwdActivity accepts the current pay password. typePayPassword enters digits on a
 * screen's keypad, and a twelve-digit string is the same six digits typed as first entry and
 * confirmation. Results are read back from user 10001 in PayRoutes.store(). Each test signs in
 * against a backend started in setUp and stopped in tearDown.
 */
package com.elvetor.allchinabuy.ui.activity.pay;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.typePayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private static SettingPayPasswordActivity open(Intent extras) {
        // setClass reuses the caller's intent, keeping any extras it carries while pointing it at
        // SettingPayPasswordActivity.
        return Robolectric.buildActivity(SettingPayPasswordActivity.class, extras.setClass(RuntimeEnvironment.getApplication(),
                SettingPayPasswordActivity.class)).setup().get();
    }

    private static String tip(SettingPayPasswordActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void sixDigitsTwiceSetThePasswordWhileAllSameAndAMismatchAreRefused() throws Exception {
        SettingPayPasswordActivity activity = open(new Intent());
        View keypad = activity.getWindow().getDecorView();
        // Six equal digits are refused with a toast and never reach the confirmation step.
        typePayPassword(keypad, "111111");
        assertEquals(activity.getString(R.string.pay_pwd_can_not_same), ShadowToast.getTextOfLatestToast());
        typePayPassword(keypad, "123456");
        assertEquals(activity.getString(R.string.set_pay_pwd_again_tip), tip(activity));
        // A mismatched confirmation shows a toast and resets the tip to the first-entry prompt, so
        // the next entry starts over.
        typePayPassword(keypad, "123457");
        assertEquals(activity.getString(R.string.pay_pwd_not_same), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.set_pay_pwd_tip), tip(activity));

        // The first six digits are the entry and the next six its confirmation; the activity
        // finishes once 123456 is stored.
        typePayPassword(keypad, "123456123456");
        await(activity::isFinishing);
        assertEquals("123456", PayRoutes.store().userById("10001").getString("payPassword"));
    }

    @Test
    public void theCodeMailedAfterTheLoginPasswordResetsThePayPassword() throws Exception {
        JSONObject user = PayRoutes.store().userById("10001");
        // Setting a known old password makes the reset visible: it must change from 135790 to
        // 975310.
        user.put("payPassword", "135790");
        PayVerifyUserActivity verify = Robolectric.buildActivity(PayVerifyUserActivity.class).setup().get();
        ((TextView) verify.findViewById(R.id.et_pwd)).setText("secret123");
        verify.findViewById(R.id.btn_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_email_code) != null);
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((TextView) codeDialog.findViewById(R.id.et_email_code)).setText(user.getString("payResetCode"));
        codeDialog.findViewById(R.id.tv_code_next).performClick();

        SettingPayPasswordActivity reset = Robolectric.buildActivity(SettingPayPasswordActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        typePayPassword(reset.getWindow().getDecorView(), "975310975310");
        await(reset::isFinishing);
        assertEquals("975310", user.getString("payPassword"));
        // The verify screen is finishing as well, not only the reset screen.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void theCurrentPayPasswordOpensTheChange() throws Exception {
        JSONObject user = PayRoutes.store().userById("10001");
        user.put("payPassword", "135790");
        // With 5 tries, one wrong entry leaves 4, which the toast reports, and no change screen is
        // started.
        user.put("payTries", 5);
        PayVerifyOldPayPwdActivity verify = Robolectric.buildActivity(PayVerifyOldPayPwdActivity.class).setup().get();
        typePayPassword(verify.getWindow().getDecorView(), "111222");
        await(() -> "Wrong pay password, 4 tries left".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        typePayPassword(verify.getWindow().getDecorView(), "135790");
        // peekNextStartedActivity leaves the intent queued so getNextStartedActivity below can
        // still take it.
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        SettingPayPasswordActivity modify = Robolectric.buildActivity(SettingPayPasswordActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        typePayPassword(modify.getWindow().getDecorView(), "246802246802");
        await(modify::isFinishing);
        assertEquals("246802", user.getString("payPassword"));
        assertTrue(verify.isFinishing());
    }
}
