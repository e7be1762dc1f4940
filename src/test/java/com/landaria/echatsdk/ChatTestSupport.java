/*
 * Opens the chat screen the way the help centre does, and closes it again, for the chat tests.
 * signInAt fixes EchatRoutes' clock before signing in. openChat builds the help screen, clicks its
 * online-service row, and builds ChatActivity from the intent that click started. closeChat undoes
 * all of this: it drops the chat link, sets the clock back and stops the backend. Tests call
 * openChat in their setup or body and closeChat in tearDown.
 */
package com.landaria.echatsdk;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.help.activity.UserServiceActivity;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.ui.chat.ChatActivity;

import org.robolectric.Robolectric;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import stub.backend.EchatRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the chat opened as a user opens it, with the backend and chat server stand-ins.
 */
public final class ChatTestSupport {

    /**
     * Sets the backend's clock to the given hour (UTC) and signs the seed user in.
     */
    public static void signInAt(String utcHour) throws Exception {
        startBackend();
        // The hour is placed into an ISO instant, so it must have two digits. "02" gives 02:00
        // UTC, which is 10:00 at UTC+8, while "2" would make Instant.parse throw.
        EchatRoutes.clock = Clock.fixed(Instant.parse("2024-05-06T" + utcHour + ":00:00Z"), ZoneOffset.UTC);
        signIn();
    }

    /**
     * Signs in within the service hours (10:00 in Shanghai), taps the help centre's online-service
     * row and opens the chat screen that it starts.
     */
    public static ChatActivity openChat() throws Exception {
        signInAt("02");
        UserServiceActivity help = Robolectric.buildActivity(UserServiceActivity.class).setup().get();
        help.findViewById(R.id.rel_cs_online).performClick();
        // peekNextStartedActivity looks at the intent without taking it, so the next line can
        // still take it from the queue.
        await(() -> shadowOf(help).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ChatActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
    }

    public static boolean isConnected() {
        return ConnectionManager.Companion.getInstance().isConnected();
    }

    /**
     * Closes the chat's link and stops the stand-ins.
     */
    public static void closeChat() {
        ConnectionManager.Companion.getInstance().disconnect();
        // The clock field is static and outlives the test, so it is set back to the system clock
        // for the tests that run after this one.
        EchatRoutes.clock = Clock.systemUTC();
        stopBackend();
    }
}
