/*
 * Opens the list of posts waiting to be shared from the points mall's share hint and shares the
 * first post through the chat option of the share dialog. It then checks that the post leaves the
 * list and that the mall, once given the list's result, shows the smaller share total. Each test
 * calls allowTap before starting the backend and signing in, and stops the backend afterwards.
 */
package com.elvetor.allchinabuy.ui.activity.user.point;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitSharePostActivityTest {

    @Before
    public void setUp() throws Exception {
        allowTap();
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void aSharedPostLeavesTheListAndTheMallReloadsTheRest() throws Exception {
        PointActivity_2 mall = Robolectric.buildActivity(PointActivity_2.class).setup().get();
        // 40 points at the start match two posts of 20 each; after one is shared, the hint reads
        // 20.
        await(() -> "Share them to earn 40 points".equals(text(mall, R.id.tv_hint_share_integral2)));
        mall.findViewById(R.id.rl_hint_share).performClick();
        // started gives the activity the mall has just launched.
        WaitSharePostActivity posts = started(WaitSharePostActivity.class);
        ListView list = posts.findViewById(R.id.list_view);
        assertEquals(2, list.getCount());
        // getView with a null convertView inflates a new row on every call, so rows are read from
        // the adapter without laying out the list.
        assertEquals("+20 points", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_points)).getText().toString());

        // The click lands on a freshly inflated row; the share dialog it opens is taken as the
        // latest dialog.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_chat).performClick();
        // The share leaves as a chooser wrapping a text intent whose link ends in the first post's
        // number.
        Intent share = shadowOf(posts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/PN2001"));
        // The shared post leaves the list asynchronously, which leaves PN2002 first.
        await(() -> list.getCount() == 1);
        assertEquals("Parcel PN2002 arrived", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());

        // Gives the mall the posts screen's own result code and data, as the system would when
        // that screen finishes.
        shadowOf(mall).receiveResult(posts.getIntent(), shadowOf(posts).getResultCode(), shadowOf(posts).getResultIntent());
        // Advances the main looper by 300 ms so that delayed main-thread work can run before the
        // hint is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> "Share them to earn 20 points".equals(text(mall, R.id.tv_hint_share_integral2)));
    }
}
