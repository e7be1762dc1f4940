/*
 * Drives the login screen through its own views against a backend started before each test and
 * stopped after it. logIn fills the email and password fields and clicks the login button. A good
 * login finishes the screen and leaves a session that LoginManager and LoginUtils read back. An
 * empty field or a wrong password leaves the screen open with a toast and no session.
 */
package com.elvetor.allchinabuy.login.activity;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.LoginManager;
import com.elvetor.module.core.utils.LoginUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {
    private LoginNewActivity activity;

    @Before
    public void setUp() throws Exception {
        startBackend();
        // The backend is already running here, so the screen can reach it from its first request;
        // setup() brings the activity to resumed, with its views in place for logIn.
        activity = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    private void logIn(String email, String password) {
        ((android.widget.TextView) activity.findViewById(R.id.login_edit_email)).setText(email);
        ((android.widget.TextView) activity.findViewById(R.id.login_edit_password)).setText(password);
        // The click reads the two fields, so both must be set before it.
        activity.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void loggingInStoresTheSessionThatLoginManagerReads() throws Exception {
        logIn("demo@example.com", "secret123");
        // The login answers asynchronously and closes the screen on success, so the session is
        // read only once the activity is finishing.
        await(activity::isFinishing);
        assertTrue(LoginManager.isLogin());
        assertEquals("10001", LoginManager.getUserID());
        assertEquals("Demo User", LoginUtils.getUserName(activity));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() throws Exception {
        logIn("demo@example.com", "");
        // No wait is needed here: the empty-field toast is already shown when the click returns.
        assertEquals(activity.getString(R.string.login_input_empty), ShadowToast.getTextOfLatestToast());

        logIn("demo@example.com", "wrong");
        // The wrong-password refusal arrives with the backend's answer, so the test waits for its
        // toast, then checks that the screen is still open and no session was stored.
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Wrong password"));
        assertFalse(activity.isFinishing());
        assertFalse(LoginManager.isLogin());
    }
}
