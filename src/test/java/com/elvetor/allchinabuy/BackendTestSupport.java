package com.elvetor.allchinabuy;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.module.core.utils.ClickUtils;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in for a test, reached by settings alone, and waiting on the
 * main thread until the app has handled an answer.
 */
public final class BackendTestSupport {

    /**
     * Starts the stand-in signed out: the prefer singletons outlive Robolectric's per-test
     * application, so a session of an earlier test would otherwise carry over.
     */
    public static void startBackend() throws Exception {
        LoginPrefer.getInstance().clear();
        Backend.start();
        Config.URL_TYPE = Config.URLTYPE.TEST;
    }

    /**
     * Also drops the app client's kept-alive connections: the next test's stand-in listens on
     * another port, and a connection to this one would be reused and find it gone.
     */
    public static void stopBackend() {
        Backend.stop();
        OkHttpManager.getClient().connectionPool().evictAll();
    }

    /** Signs the seed account in through the app's login screen. */
    public static void signIn() throws InterruptedException {
        signIn("demo@example.com");
    }

    /** Signs a seed account (e-mail or user name, password secret123) in through the login screen. */
    public static void signIn(String account) throws InterruptedException {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_edit_email)).setText(account);
        ((TextView) login.findViewById(R.id.login_edit_password)).setText("secret123");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
    }

    /** Taps the digits on the pay password keypad (PayPasswordBordView) under root. */
    public static void typePayPassword(View root, String digits) {
        int[] keys = {R.id.piv_0, R.id.piv_1, R.id.piv_2, R.id.piv_3, R.id.piv_4, R.id.piv_5, R.id.piv_6, R.id.piv_7, R.id.piv_8, R.id.piv_9};
        for (char digit : digits.toCharArray()) {
            root.findViewById(keys[digit - '0']).performClick();
        }
    }

    /**
     * Lets the next tap past the double-tap guard: Robolectric's clock starts again with each
     * test, while the guard keeps the time of an earlier test's tap.
     */
    public static void allowTap() throws ReflectiveOperationException {
        Field clicked = ClickUtils.class.getDeclaredField("sClicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            Thread.sleep(20);
        }
    }
}
