/*
 * Follows a letter of type 3 from the list to its reply and back. Each test runs against a backend
 * that setUp starts and signs in to. Clicking the link on the second letter opens the reply
 * screen. Sending a reply finishes that screen with RESULT_SUCCESS, and answer hands the result
 * back to the letter. Opening the list afresh then shows the same letter with its link hidden.
 */
package com.elvetor.allchinabuy.mine.message.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.module.core.base.GlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the stand-in's messages of type 3 (Other): M301, then M302, a letter of the service that asks
 * for the user's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceMsgReplyActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // signIn comes after startBackend so the sign-in has a backend to reach.
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The list of type 3 as loaded now; its second letter opened. */
    private static StationLetterDetailV2Activity openSecond() throws InterruptedException {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra(MessageListActivity.TYPE_ID, 3)).setup().get();
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        // The list fills asynchronously; the test clicks only once both letters are shown, so
        // child 1 is the second letter and not a row still loading.
        await(() -> messages.getChildCount() == 2);
        messages.getChildAt(1).performClick();
        return started(StationLetterDetailV2Activity.class);
    }

    @Test
    public void aLetterIsAnsweredOnceAndThenAsksNoMore() throws Exception {
        StationLetterDetailV2Activity letter = openSecond();
        // While the letter still awaits a reply, its link opens the reply screen.
        letter.findViewById(R.id.tv_station_link).performClick();

        CustomerServiceMsgReplyActivity reply = started(CustomerServiceMsgReplyActivity.class);
        assertEquals("Did parcel PK8801 arrive well?", text(reply, R.id.tv_msg_summary));
        ((TextView) reply.findViewById(R.id.et_msg_reply)).setText("Yes, all fine");
        reply.findViewById(R.id.tv_msg_reply_send).performClick();
        // Sending is asynchronous; waiting for the screen to finish keeps the result code from
        // being read before it is set.
        await(reply::isFinishing);
        assertEquals(GlobalData.RESULT_SUCCESS, shadowOf(reply).getResultCode());
        // The reply screen's result goes back to the letter before the list is reloaded.
        answer(reply, letter);

        // openSecond builds a new list, so this reads the letter as the backend now holds it:
        // answered, with its link gone.
        assertEquals(View.GONE, openSecond().findViewById(R.id.tv_station_link).getVisibility());
    }
}
