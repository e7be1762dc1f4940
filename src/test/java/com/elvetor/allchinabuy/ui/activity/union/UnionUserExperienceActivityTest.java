/*
 * Checks the experience screen and the union intro screens. The experience test waits for the
 * level figures and the first page of records. It then loads more and expects the shorter second
 * page to stop any further paging. The intro test clears CommonPrefer so the user is no promoter,
 * follows the join button, and ends the intro with the open-success event. The backend is started
 * and the user signed in before each test.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.union.UnionExperienceRecordBean;
import com.elvetor.allchinabuy.model.eventbean.UnionOpenSuccessEventBean;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.adapter.union.UnionLevelRecordAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnionUserExperienceActivityTest {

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
    public void showsTheLevelAndPagesTheRecordsUntilAShortPage() throws Exception {
        UnionUserExperienceActivity activity = Robolectric.buildActivity(UnionUserExperienceActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Both conditions are awaited because the records and the level figures load separately.
        // 21 records is the full first page.
        await(() -> list.getAdapter().getCount() == 21 && text(activity, R.id.tv_integral).length() > 0);
        assertEquals("Experience: 1380", text(activity, R.id.tv_integral));
        // 1380 experience with 120 to go puts the next level at 1500.
        assertEquals("120 more to the next level", text(activity, R.id.tv_next_integral));
        assertEquals("Commission ratio: 4%", text(activity, R.id.tv_commission_ratio));
        // A full first page leaves room for more, so paging is still allowed.
        assertTrue(activity.canLoadMore());

        activity.loadMore();
        // The second page brings only one record, 22 in all. The test waits for the refresh to end
        // so that canLoadMore reflects the short page.
        await(() -> list.getAdapter().getCount() == 22 && !activity.isRefreshing());
        assertFalse(activity.canLoadMore());
        UnionLevelRecordAdapter adapter = (UnionLevelRecordAdapter) list.getAdapter();
        // Position 20 is the 21st record, the last one from the first page.
        assertEquals("Order commission", ((UnionExperienceRecordBean.ListBean) adapter.getItem(20)).integralTypeText);
    }

    @Test
    public void theIntroJoinsThroughUnionManagerAndClosesOnceJoined() throws Exception {
        // With the preferences cleared the user is no promoter, so the join button leads to
        // UnionOpenActivity.
        CommonPrefer.getInstance().clear();
        UnionShowV2Activity intro = Robolectric.buildActivity(UnionShowV2Activity.class).setup().get();
        intro.findViewById(R.id.img_join).performClick();
        assertEquals(UnionOpenActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The intro finishes as soon as the open-success event is posted to the default EventBus.
        EventBus.getDefault().post(new UnionOpenSuccessEventBean());
        assertTrue(intro.isFinishing());

        UnionStrategyActivity guide = Robolectric.buildActivity(UnionStrategyActivity.class).setup().get();
        allowTap();
        // The stroll-around button on the strategy screen leads to MainActivity.
        guide.findViewById(R.id.tv_union_stroll_around).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
