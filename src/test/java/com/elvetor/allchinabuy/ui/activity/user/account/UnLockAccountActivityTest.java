/*
 * Drives the account-unlock flow with Robolectric against a backend started in setUp. Five wrong
 * logins lock the account, so a correct login then opens the unlock screen for a result. The
 * unlock code mailed to standard output is captured and entered, and the login screen finishes
 * signed in. setUp tees System.out into the mails buffer, and tearDown must restore that stream
 * and close the chat. The second test follows the tip's only link into the chat screen and waits
 * for a staff message pushed by ChatServer.
 */
package com.elvetor.allchinabuy.ui.activity.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.login.activity.LoginNewActivity;
import com.elvetor.module.core.LoginManager;
import com.landaria.echatsdk.ChatTestSupport;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.chatserver.ChatPage;
import stub.chatserver.ChatServer;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnLockAccountActivityTest {
    /**
     * Holds every byte written to System.out after setUp, so the mailed unlock code can be found
     * in it later; it is never cleared, so it holds all output of the current test.
     */
    private final ByteArrayOutputStream mails = new ByteArrayOutputStream();
    /**
     * The original System.out, kept so the tee can still echo to the console and tearDown can put
     * it back.
     */
    private PrintStream out;

    @Before
    public void setUp() throws Exception {
        startBackend();
        out = System.out;
        // Each byte goes both to the buffer and to the real stream; autoflush is on so printed
        // lines pass through at once.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                mails.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void tearDown() {
        // Restored before anything else so later tests no longer write into this instance's
        // buffer.
        System.setOut(out);
        ChatTestSupport.closeChat();
    }

    /**
     * Types the fixed address and the given password, taps login, then waits for any of three
     * outcomes: a new toast, a started activity or the login screen finishing. The toast count is
     * read before the click so an older toast can't end the wait.
     */
    private static void logIn(LoginNewActivity login, String password) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        ((TextView) login.findViewById(R.id.login_edit_email)).setText("demo@example.com");
        ((TextView) login.findViewById(R.id.login_edit_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts || shadowOf(login).peekNextStartedActivity() != null || login.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLockedAccountIsUnlockedWithTheMailedCodeAndSignedIn() throws Exception {
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // The test relies on five wrong passwords in a row locking the account, so the following
        // correct login goes to the unlock screen instead of signing in.
        for (int i = 0; i < 5; i++) {
            logIn(login, "wrong");
        }
        logIn(login, "secret123");
        // The unlock screen was started for a result; the same intent is handed back later through
        // receiveResult.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("demo@example.com", intent.getStringExtra(UnLockAccountActivity.KEY_STRING_EMAIL));
        UnLockAccountActivity unlock = Robolectric.buildActivity(UnLockAccountActivity.class, intent).setup().get();
        assertTrue(text(unlock, R.id.tv_msg).startsWith("This account is locked"));

        TextView send = unlock.findViewById(R.id.tv_send_verify_code);
        send.performClick();
        // The send button turning disabled marks the start of the countdown.
        await(() -> !send.isEnabled());
        assertEquals("Resend  60", send.getText().toString());
        // The main looper is advanced one second at a time, and the label counts down with two
        // spaces: after three ticks it reads "Resend  57". After the sixtieth second the button is
        // enabled again with the plain label "Resend".
        for (int second = 59; second > 0; second--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Resend  " + second, send.getText().toString());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(send.isEnabled());
        assertEquals("Resend", send.getText().toString());

        // The code is the first run of six digits after the mail phrase anywhere in the captured
        // output.
        Matcher mail = Pattern.compile("Your unlock code is (\\d{6})").matcher(mails.toString());
        assertTrue(mail.find());
        String code = mail.group(1);
        ((TextView) unlock.findViewById(R.id.et_verify_code)).setText(code.equals("000000") ? "000001" : "000000");
        // Counted before the submit so only the rejection toast for the wrong code can end the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        unlock.findViewById(R.id.tv_commit).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(unlock.isFinishing());

        ((TextView) unlock.findViewById(R.id.et_verify_code)).setText(code);
        unlock.findViewById(R.id.tv_commit).performClick();
        await(unlock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        // Returning RESULT_OK to the login screen is what makes it finish with the user signed in.
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, null);
        await(login::isFinishing);
        assertTrue(LoginManager.isLogin());
    }

    @Test
    public void theTipsOnlineServiceLinkOpensTheChatWhereAGuestGetsTheStaffsMessage() throws Exception {
        // Only the email extra is needed to open the unlock screen directly, without the lock
        // flow.
        Intent start = new Intent().putExtra(UnLockAccountActivity.KEY_STRING_EMAIL, "demo@example.com");
        UnLockAccountActivity activity = Robolectric.buildActivity(UnLockAccountActivity.class, start).setup().get();
        TextView tip = activity.findViewById(R.id.tv_tip);
        // The tip must hold exactly one ClickableSpan; calling its onClick runs the link without a
        // touch at its position.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(tip);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry this company id and the English language extra.
        assertEquals(532910L, chat.getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0));
        assertEquals("en", chat.getStringExtra(EChatConstants.EXTRA_LANGUAGE));
        ChatActivity page = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // The staff message is pushed only after the chat reports it is connected.
        await(ChatTestSupport::isConnected);
        ChatServer.staff("Hello");
        // The match on ": Hello" accepts any text before the colon on the page.
        await(() -> ChatPage.read(page).toString().contains(": Hello"));
    }
}
