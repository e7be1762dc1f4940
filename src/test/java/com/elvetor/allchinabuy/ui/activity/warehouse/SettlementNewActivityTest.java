/*
 * Drives the checkout from the warehouse tab to the settlement screen under Robolectric, with
 * setUp starting the backend and signing in before each test. The static helpers build on one
 * another. settlement() taps goods on the warehouse tab and submits them. chooseRoute() and
 * declare() then open a child screen from that settlement, act on it and return its result with
 * answer(), so both need a settlement that is already showing its address. Each test then reads
 * the settlement's text views, or the intent it starts, to check what the chosen route, address
 * and values became.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.transport.activity.AddressActivity;
import com.elvetor.allchinabuy.mine.transport.activity.DeclareValueActivity;
import com.elvetor.allchinabuy.model.bean.PackageDeliveryDataBean;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;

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
import static com.elvetor.allchinabuy.ParcelTestSupport.answer;
import static com.elvetor.allchinabuy.ParcelTestSupport.confirmUntil;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.tap;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettlementNewActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The shirts and the notebook, shipped from the warehouse tab to the default address. */
    static SettlementNewActivity settlement() throws Exception {
        return settlement("Linen shirt", "Notebook A5");
    }

    /**
     * Taps each named row in the order given, then submits them all in one selection. Passing a
     * single name ships only that goods, as the China-route test does.
     */
    static SettlementNewActivity settlement(String... goods) throws Exception {
        WarehouseView warehouse = warehouse();
        for (String name : goods) {
            tap(warehouse, name);
        }
        warehouse.findViewById(R.id.transport_submit).performClick();
        SettlementNewActivity settlement = started(SettlementNewActivity.class);
        // The settlement is returned only once its address line has loaded. Every later step, from
        // route choice to declared value, acts on a screen whose data has already arrived.
        await(() -> text(settlement, R.id.tv_address).startsWith("Germany"));
        return settlement;
    }

    /** Picks the first route that takes the goods, confirming its reminder if it has one. */
    static void chooseRoute(SettlementNewActivity settlement) throws Exception {
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity routes = started(DeliveryRouteActivity.class);
        RecyclerView list = routes.findViewById(R.id.recycler_view);
        // Child 1 is clicked, not child 0, so the list must hold more than one child first. The
        // wait covers both the network load and the existence of that index.
        await(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        // Confirming until the route screen is finishing covers a route with a reminder dialog and
        // one without, using the same call.
        confirmUntil(routes::isFinishing, R.id.tv_dialog_confirm);
        answer(routes, settlement);
    }

    /** Declares the value of the goods on the settlement. */
    static void declare(SettlementNewActivity settlement, String value) throws Exception {
        settlement.findViewById(R.id.rel_declare_value).performClick();
        // The value is typed as text, and submitting it raises a confirmation whose button is
        // btn_confirm, not the tv_dialog_confirm the route and insurance screens use.
        DeclareValueActivity declare = started(DeclareValueActivity.class);
        ((EditText) declare.findViewById(R.id.declare_value_edit)).setText(value);
        declare.findViewById(R.id.declare_value_btn_submit).performClick();
        confirmUntil(declare::isFinishing, R.id.btn_confirm);
        answer(declare, settlement);
    }

    @Test
    public void theRouteDeclaredAndInsuredValueGoToTheParcelConfirmation() throws Exception {
        SettlementNewActivity settlement = settlement();
        chooseRoute(settlement);
        assertEquals("DHL Express", text(settlement, R.id.tv_delivery_company));
        // The chosen route sets both the delivery company and the forecast cost of 200.00, shown
        // with the CN ￥ prefix.
        assertEquals("CN ￥200.00", text(settlement, R.id.tv_forecast_cash));

        declare(settlement, "120");
        // The declared value is shown in EUR while the other amounts use CN ￥. The typed "120" is
        // passed on unchanged and checked again as declareAmount below.
        assertEquals("Declared value: 120 EUR", text(settlement, R.id.tv_declare_value));

        settlement.findViewById(R.id.rel_insurance_edit).performClick();
        InsurePriceActivity insure = started(InsurePriceActivity.class);
        // The insurance screen opens already filled with 232.0, and the test submits it unchanged.
        assertEquals("232.0", text(insure, R.id.et_insured_value_edit));
        insure.findViewById(R.id.insured_value_btn_submit).performClick();
        confirmUntil(insure::isFinishing, R.id.tv_dialog_confirm);
        answer(insure, settlement);
        // Worked numbers: the premium 6.96 is 3% of the insured 232 (232 × 0.03 = 6.96).
        assertEquals("Insured value CN ￥232.00, premium CN ￥6.96", text(settlement, R.id.tv_insurance_fee));

        settlement.findViewById(R.id.rel_create_waybill).performClick();
        // Creating the waybill starts the parcel confirmation screen. The test takes that intent
        // from the application's queue of started activities instead of launching the screen, and
        // reads the serialized bean under DATA_BEAN.
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PackageDeliveryDataBean data = (PackageDeliveryDataBean) confirm.getSerializableExtra(PackageDeliveryInfoActivity.DATA_BEAN);
        // deliveryId "101" belongs to the route chosen above. The insurance amounts are doubles,
        // so they are compared within 0.001.
        assertEquals("101", data.deliveryBean.deliveryId);
        assertEquals("120", data.declareAmount);
        assertEquals(232, data.insuranceList.get(0).insurancePrice, 0.001);
        assertEquals(6.96, data.insuranceList.get(0).insuranceCost, 0.001);
        // No address was changed in this test, so the country id sent along is that of the address
        // the settlement opened with.
        assertEquals("4", confirm.getStringExtra(PackageDeliveryInfoActivity.ADDRESSCOUNTRYID));
    }

    @Test
    public void anotherAddressGetsItsOwnRoutes() throws Exception {
        SettlementNewActivity settlement = settlement();
        // A route is chosen for the default address before the switch. The second chooseRoute
        // therefore shows that the route list is fetched again for the new address rather than
        // kept.
        chooseRoute(settlement);
        settlement.findViewById(R.id.rel_default_address).performClick();
        AddressActivity addresses = started(AddressActivity.class);
        ListView list = addresses.findViewById(R.id.list_view);
        // Position 1 with id 1 picks the second address row, and its text then replaces the
        // default address on the settlement.
        list.performItemClick(list.getChildAt(1), 1, 1);
        answer(addresses, settlement);
        assertEquals("United States New York New York 350 W 42nd St", text(settlement, R.id.tv_address));

        chooseRoute(settlement);
        assertEquals("USPS Priority", text(settlement, R.id.tv_delivery_company));
    }

    @Test
    public void aChinaParcelRouteShowsTheGoodsWithTheirChinaOperationFee() throws Exception {
        // With only the shirt, the first route offered differs from the two-goods case. The goods
        // screen counts 1 item with a China operation fee of 6.00.
        SettlementNewActivity settlement = settlement("Linen shirt");
        chooseRoute(settlement);
        assertEquals("Economy Post", text(settlement, R.id.tv_delivery_company));
        settlement.findViewById(R.id.settlement_goods_data_view).performClick();
        SettlementGoodsListActivity goods = started(SettlementGoodsListActivity.class);
        assertEquals("1 items, China operation fee CN ￥6.00", text(goods, R.id.tv_operate_tip));
    }
}
