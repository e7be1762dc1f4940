/*
 * Walks the expert delivery service from the warehouse screen. Two goods are ticked and submitted,
 * and the expert screen prices them. The goods list and the address picker are opened from it.
 * Every option and the rules box are ticked and a declared value is entered, and paying opens the
 * cashier. Each screen the flow starts is taken with started, and the address picker's result goes
 * back with answer. The same expert instance is used from start to end.
 */
package com.elvetor.allchinabuy.mine.order.activity;

import android.widget.EditText;
import android.widget.ListView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.transport.activity.AddressActivity;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.tap;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeliveryExpertServiceActivityTest {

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
    public void theExpertServiceIsPricedForTheTickedGoodsListsThemAndGoesToTheCashier() throws Exception {
        WarehouseView warehouse = warehouse();
        tap(warehouse, "Linen shirt");
        tap(warehouse, "Notebook A5");
        // Only the two ticked goods are submitted, and the expert price is worked out for them.
        warehouse.findViewById(R.id.tv_expert_submit).performClick();
        DeliveryExpertServiceActivity expert = started(DeliveryExpertServiceActivity.class);
        // The price comes from a request, so the test waits for the exact text rather than reading
        // it at once.
        await(() -> text(expert, R.id.tv_price).equals("CN ￥50.00"));

        expert.findViewById(R.id.rel_check_list).performClick();
        DeliveryGoodsListActivity goods = started(DeliveryGoodsListActivity.class);
        // The header counts the two ticked items, while the list adapter holds four rows.
        assertEquals("2 items selected", text(goods, R.id.tv_selected_count));
        assertEquals(4, ((ListView) goods.findViewById(R.id.list_view)).getAdapter().getCount());

        expert.findViewById(R.id.rel_default_address).performClick();
        AddressActivity addresses = started(AddressActivity.class);
        ListView list = addresses.findViewById(R.id.list_view);
        // Two saved addresses load asynchronously; the click on the first row selects it.
        await(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The picker's result is handed back to the expert screen, which shows the address's parts
        // joined by single spaces.
        answer(addresses, expert);
        assertEquals("Germany Berlin Berlin Invalidenstr. 12", text(expert, R.id.tv_address));

        // The pay button is checked only after every choice here is made and a declared value is
        // entered.
        for (int id : new int[]{R.id.radio_accept, R.id.radio_most_match_pkg, R.id.radio_most_cheap, R.id.ck_direct_deduction, R.id.ck_rule}) {
            expert.findViewById(id).performClick();
        }
        ((EditText) expert.findViewById(R.id.et_declare_value)).setText("40");
        assertTrue(expert.findViewById(R.id.tv_go_pay).isEnabled());
        expert.findViewById(R.id.tv_go_pay).performClick();
        PayActivity cashier = started(PayActivity.class);
        // The cashier gets the "from" extra, 16 for this flow, and an invoice number that starts
        // with "T".
        assertEquals(16, cashier.getIntent().getIntExtra("from", 0));
        assertTrue(cashier.getIntent().getStringExtra("invoice").startsWith("T"));
    }
}
