/*
 * Checks the promoter income details opened from the home screen. The test reads the balance
 * entries shown at first, then the goods-reward tab with each reward's amount and settlement
 * status, then the empty withdrawal tab. Rows are built straight from the ListView's adapter, so
 * positions do not depend on layout. The backend is started and the user signed in before each
 * test.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UnionIncomeDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /**
     * Asking the adapter for a fresh row with a null convertView lets any position be read,
     * whether or not it is laid out. The row is built anew on each call.
     */
    private static String text(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theBalanceEntriesShowFirstAndEachTabItsRewardsWithTheirSettlement() throws Exception {
        UnionHomeActivity home = UnionHomeActivityTest.home(new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class));
        home.findViewById(R.id.tv_income_detail).performClick();
        UnionIncomeDetailActivity income = started(UnionIncomeDetailActivity.class);
        ListView list = income.findViewById(R.id.list_view);
        // The first tab loads four balance entries. The top one is a settled-rewards entry of
        // +12.00 that shows the resulting balance of 128.50.
        await(() -> list.getCount() == 4);
        assertEquals("Rewards settled in January", text(list, 0, R.id.tv_title));
        assertEquals("+12.00", text(list, 0, R.id.tv_amount));
        assertEquals("Balance: 128.50", text(list, 0, R.id.tv_detail));

        // A credited reward shows what was settled, one waiting what is expected.
        income.findViewById(R.id.tv_tab_goods).performClick();
        // The goods tab has three rewards. Checking both the count and the first title makes sure
        // the tab's data has replaced the balance entries.
        await(() -> list.getCount() == 3 && "Running shoes".equals(text(list, 0, R.id.tv_title)));
        assertEquals("+10.36", text(list, 0, R.id.tv_amount));
        assertEquals("To be settled", text(list, 0, R.id.tv_status));
        assertEquals("+5.96", text(list, 1, R.id.tv_amount));
        assertEquals("Credited", text(list, 1, R.id.tv_status));

        income.findViewById(R.id.tv_tab_withdraw).performClick();
        // When a tab has no entries, the empty view is shown and the adapter holds zero rows.
        await(() -> income.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getCount());
    }
}
