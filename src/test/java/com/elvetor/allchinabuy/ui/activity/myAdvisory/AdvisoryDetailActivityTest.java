/*
 * Follows a station letter into an advisory thread. StationLetterDetailV2Activity is built with a
 * MessageBean.ListBean whose notify_info carries sub_type 109 and about_id 8801; the letter screen
 * then starts AdvisoryDetailActivity, which ParcelTestSupport.started returns. The test waits for
 * the two existing entries, sends a reply through et_advisory_reply and the send button, and waits
 * for a third entry. The backend is started and signed in before the test and stopped after it.
 */
package com.elvetor.allchinabuy.ui.activity.myAdvisory;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.message.MessageBean;
import com.elvetor.allchinabuy.mine.message.activity.StationLetterDetailV2Activity;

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
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * On the stand-in's advisory 6001 about parcel PK8801 (8801, subType 109): the user's question and
 * the staff's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvisoryDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void aLetterAboutAnAdvisoryOpensItsThreadWhichTakesAReply() throws Exception {
        // Type 2 with sub_type 109 leads to an advisory, and about_id 8801 selects the one the
        // title shows as Parcel PK8801.
        MessageBean.ListBean letter = new MessageBean.ListBean();
        letter.summary = "Our advisor answered you about parcel PK8801";
        letter.type = 2;
        letter.notify_info = new MessageBean.ListBean.NotifyInfoBean();
        letter.notify_info.sub_type = 109;
        letter.notify_info.about_id = 8801;
        // Only setup is needed: the letter screen starts the thread on its own, without a click.
        Robolectric.buildActivity(StationLetterDetailV2Activity.class, new Intent(RuntimeEnvironment.getApplication(), StationLetterDetailV2Activity.class)
                .putExtra(StationLetterDetailV2Activity.MESSAGE_BEAN, letter)).setup();

        AdvisoryDetailActivity thread = started(AdvisoryDetailActivity.class);
        LinearLayout entries = thread.findViewById(R.id.lin_advisory_details);
        // Entries load asynchronously, so the test polls until there are two, with the answer in
        // entry 1.
        await(() -> entries.getChildCount() == 2);
        assertEquals("Advisor service: Parcel PK8801", text(thread, R.id.tv_advisory_title));
        assertEquals("It left China yesterday; the carrier delivers it in 3 to 5 days.",
                ((TextView) entries.getChildAt(1).findViewById(R.id.tv_advisory_content)).getText().toString());

        ((TextView) thread.findViewById(R.id.et_advisory_reply)).setText("Thank you");
        // The reply shows up asynchronously as entry 2, raising the count from 2 to 3.
        thread.findViewById(R.id.tv_advisory_reply_send).performClick();
        await(() -> entries.getChildCount() == 3);
        assertEquals("Thank you", ((TextView) entries.getChildAt(2).findViewById(R.id.tv_advisory_content)).getText().toString());
    }
}
