/*
 * Checks tipping that starts from a chat link. tip opens a tip URL carrying a spuCode and staff
 * name through the chat SDK's URL loader on a bare activity, then waits for GiveDialog, picks an
 * amount row, types a reason and gives. It returns the cashier intent that follows. The tests then
 * look up the trade and virtual order the stub backend recorded and check the kind, amount, reason
 * and which SKU the order used.
 */
package com.elvetor.allchinabuy.model.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.pay.activity.PayActivity;
import com.elvetor.allchinabuy.ui.dialog.GiveDialog;
import com.landaria.echatsdk.core.EChatSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GiveManagerTest {
    private Activity chat;

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
        // A bare Activity is the context the chat link opens from, and the cashier is started from
        // it.
        chat = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** A chat link with spuCode, as the chat page hands it to the app; then the amount in row. */
    private Intent tip(String staffName, int row) throws Exception {
        // The staff name is put into the URL unchanged, so callers pass it already
        // percent-encoded.
        EChatSDK.getInstance().getOpenUrlLoader().openUrl(chat, "https://m.shopmain.example/tip?spuCode=217061102757&staffName=" + staffName);
        await(() -> ShadowDialog.getLatestDialog() instanceof GiveDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 picks rl_1; any other row picks rl_2.
        dialog.findViewById(row == 1 ? R.id.rl_1 : R.id.rl_2).performClick();
        ((TextView) dialog.findViewById(R.id.edit_give_reason)).setText("Fast reply");
        dialog.findViewById(R.id.btn_give).performClick();
        // A one-slot array lets the lambda keep the intent it polls for, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(chat).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aTipOrderGoesToTheCashierWithItsInvoice() throws Exception {
        Intent cashier = tip("Team%20-%20Service", 2);
        assertEquals(PayActivity.class.getName(), cashier.getComponent().getClassName());
        // The from extra is expected to be 10 for a tip payment.
        assertEquals(10, cashier.getIntExtra("from", 0));
        JSONObject trade = Backend.store().trades.get(cashier.getStringExtra("invoice"));
        assertEquals("tip", trade.getString("kind"));
        // Row 2 is the 100.0 amount.
        assertEquals(100.0, trade.getDoubleValue("amount"), 0);
        assertTrue(Backend.store().list("virtualOrders").toString().contains("Fast reply"));
    }

    @Test
    public void eachAmountSendsItsOwnSkuWhetherOrNotTheStaffNameMatches() throws Exception {
        for (String staff : new String[]{"Service", "Someone%20else"}) {
            for (int row = 1; row <= 2; row++) {
                // Each order must use the SKU made of the spuCode followed by the row number, e.g.
                // 2170611027572 for row 2, for a staff name that matches and one that does not.
                Intent cashier = tip(staff, row);
                String orderNo = Backend.store().trades.get(cashier.getStringExtra("invoice")).getString("orderNo");
                Object order = Backend.store().list("virtualOrders").stream()
                        .filter(o -> ((JSONObject) o).getString("orderNo").equals(orderNo)).findFirst().get();
                // The message names the staff and row so a failure shows which case broke.
                assertEquals(staff + " row " + row, "217061102757" + row, ((JSONObject) order).getString("sku"));
            }
        }
    }

    @Test
    public void aLaterSkuOfTheAmountForAnotherStaffDoesNotTakeTheOrder() throws Exception {
        JSONObject goods = Backend.store().list("virtualGoods").getJSONObject(0);
        // Appends a further SKU, 2170611027579, with the 50 CNY value and an Other value, after
        // the existing SKUs of the first virtual goods.
        goods.getJSONArray("skuList").add(JSONObject.parseObject("{\"skuId\": \"2170611027579\", \"quantity\": 99, \"price\": {\"price\": 50},"
                + " \"props\": [{\"propId\": 1, \"valueId\": 11, \"valueName\": \"50 CNY\"}, {\"propId\": 2, \"valueId\": 22, \"valueName\": \"Other\"}]}"));
        Intent cashier = tip("Service", 1);
        String orderNo = Backend.store().trades.get(cashier.getStringExtra("invoice")).getString("orderNo");
        // Row 1 must still order SKU 2170611027571, so the later SKU with the same amount for
        // another staff value does not take its place.
        assertTrue(Backend.store().list("virtualOrders").stream()
                .anyMatch(o -> ((JSONObject) o).getString("orderNo").equals(orderNo) && ((JSONObject) o).getString("sku").equals("2170611027571")));
    }
}
