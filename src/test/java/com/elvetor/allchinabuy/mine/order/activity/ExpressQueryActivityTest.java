/*
 * Checks waybill tracking in two ways. query calls ExpressManager.queryExpress and turns its
 * callback into a returned list. With it, the test shows that a waybill starting with SF comes
 * back as Kd100ExpressItem entries and one starting with ZT as SuperbuyExpressItem entries. The
 * tracking screen, given an order number and a waybill, lists that waybill's events with the
 * newest first and names both numbers in its header.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.express.IExpressItem;
import com.elvetor.allchinabuy.http.bean.express.Kd100ExpressItem;
import com.elvetor.allchinabuy.http.bean.express.SuperbuyExpressItem;
import com.elvetor.allchinabuy.model.manager.ExpressManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExpressQueryActivityTest {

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
     * Blocks on the callback: onSuccess stores the list in an AtomicReference, and await polls it
     * until it is set.
     */
    private static List<IExpressItem> query(String waybill) throws InterruptedException {
        AtomicReference<List<IExpressItem>> items = new AtomicReference<>();
        ExpressManager.queryExpress(null, waybill, ExpressQueryActivityTest.class, new ExpressManager.Callback() {
            @Override
            public void onSuccess(List<IExpressItem> found) {
                items.set(found);
            }

            @Override
            public void onfail() {
                // A failed lookup throws here instead of storing a list, so the reference stays
                // null.
                throw new AssertionError("no tracking");
            }
        });
        await(() -> items.get() != null);
        return items.get();
    }

    @Test
    public void theDetectedCarrierTracksItsWaybillsAndTheDomesticLookupTheOthers() throws Exception {
        // The waybill's prefix decides the item type: an SF number yields Kd100ExpressItem entries
        // and a ZT number below yields SuperbuyExpressItem entries.
        List<IExpressItem> sf = query("SF1401234567");
        assertTrue(sf.get(0) instanceof Kd100ExpressItem);
        assertEquals("Arrived at the Anhui warehouse", sf.get(0).getContext());
        List<IExpressItem> zto = query("ZT3416789012");
        assertTrue(zto.get(0) instanceof SuperbuyExpressItem);
        assertEquals("Signed for at the Anhui warehouse", zto.get(0).getContext());
    }

    @Test
    public void theTrackingScreenListsTheWaybillsEventsNewestFirst() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressQueryActivity.class)
                .putExtra(ExpressQueryActivity.ORDER_NO, "DG2301").putExtra(ExpressQueryActivity.WAYBILLNUM, "ZT3416789012");
        ExpressQueryActivity activity = Robolectric.buildActivity(ExpressQueryActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The adapter is set only once the events arrive, so its presence marks the list as
        // loaded.
        await(() -> list.getAdapter() != null);
        // This waybill has two events, and the first row is the signing, so the newest event comes
        // first.
        assertEquals(2, list.getAdapter().getCount());
        // Each row's text ends with a newline followed by the event's description.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("\nSigned for at the Anhui warehouse"));
        // The header joins both extras; ORDER_NO "DG2301" and WAYBILLNUM "ZT3416789012" give
        // "Order DG2301, waybill ZT3416789012".
        assertEquals("Order DG2301, waybill ZT3416789012", ((TextView) activity.findViewById(R.id.tv_waybill)).getText().toString());
    }
}
