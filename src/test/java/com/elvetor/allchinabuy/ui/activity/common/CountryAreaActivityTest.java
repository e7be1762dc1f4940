/*
 * Drives the country and state pickers of DeliveryExpertServiceActivity under Robolectric. A click
 * on a chooser row starts CountryAreaActivity, and the test builds that picker from the captured
 * intent, taps a row and hands the picker's result code and intent back to the expert screen. The
 * pick helper performs this round trip, so every call in a test reuses one expert activity whose
 * text views collect the choices. startBackend runs before every test and stopBackend after it.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.order.activity.DeliveryExpertServiceActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountryAreaActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** Opens the picker that the expert service's view starts, picks row position, answers it. */
    private void pick(DeliveryExpertServiceActivity expert, int viewId, int position, String checkedBefore) throws Exception {
        // The click must come first, because getNextStartedActivity only returns the intent that
        // the click queued; the picker is built from that same intent, so it sees whatever extras
        // the expert screen put in.
        expert.findViewById(viewId).performClick();
        Intent request = shadowOf(expert).getNextStartedActivity();
        CountryAreaActivity picker = Robolectric.buildActivity(CountryAreaActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.list_area);
        // The adapter is set asynchronously, so the list is polled until it exists; reading
        // positions before that would fail.
        await(() -> list.getAdapter() != null);
        // A checked position below zero means no row is checked and maps to null; otherwise the
        // adapter item there is compared, e.g. "United States" when the country picker is opened a
        // second time.
        assertEquals(checkedBefore, list.getCheckedItemPosition() < 0 ? null : list.getAdapter().getItem(list.getCheckedItemPosition()));
        // Clicking position N selects the adapter item at N, after which the picker is expected to
        // finish itself.
        list.performItemClick(list.getChildAt(position), position, position);
        assertTrue(picker.isFinishing());
        // The result is routed back by hand because the picker and the expert screen are built
        // separately, so nothing delivers it between them.
        shadowOf(expert).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void picksACountryThenOneOfItsStatesForTheExpertService() throws Exception {
        DeliveryExpertServiceActivity expert = Robolectric.buildActivity(DeliveryExpertServiceActivity.class).setup().get();
        // Before any country is chosen, the province row only shows a reminder toast instead of
        // opening a picker.
        expert.findViewById(R.id.lin_choose_province).performClick();
        assertEquals(expert.getString(R.string.country_select_remind), ShadowToast.getTextOfLatestToast());

        pick(expert, R.id.lin_choose_country, 1, null);
        assertEquals("United States", ((TextView) expert.findViewById(R.id.tv_country)).getText().toString());
        pick(expert, R.id.lin_choose_province, 2, null);
        assertEquals("Texas", ((TextView) expert.findViewById(R.id.tv_province)).getText().toString());

        // Choosing a different country (row 2) after a state was set empties the state text, so a
        // state never stays with the wrong country.
        pick(expert, R.id.lin_choose_country, 2, "United States");
        assertEquals("United Kingdom", ((TextView) expert.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("", ((TextView) expert.findViewById(R.id.tv_province)).getText().toString());
    }
}
