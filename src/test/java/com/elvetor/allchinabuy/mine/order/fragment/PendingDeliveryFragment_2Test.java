/*
 * Drives the order screen's warehouse tab against the stub backend, which is started and signed
 * into before each test and stopped after it. Each test gets the tab's WarehouseView from the
 * warehouse() helper and acts on its views by id. Ticking goods updates the ship button count, and
 * the load bar appends a page. A warehouse chip swaps which warehouse view is shown. The route
 * link opens a price popup fed by a country picked in CountryAreaActivity. Backend answers are
 * waited for with await rather than asserted at once.
 */
package com.elvetor.allchinabuy.mine.order.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.order.activity.OrderActivity;
import com.elvetor.allchinabuy.ui.activity.common.CountryAreaActivity;
import com.elvetor.allchinabuy.ui.widget.order.WarehouseView;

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
import static com.elvetor.allchinabuy.ParcelTestSupport.tap;
import static com.elvetor.allchinabuy.ParcelTestSupport.warehouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PendingDeliveryFragment_2Test {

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
     * Returns the ship button's label, which carries the number of ticked goods in brackets, e.g.
     * "Ship(2)" after two taps.
     */
    private static String submitText(WarehouseView warehouse) {
        return ((TextView) warehouse.findViewById(R.id.transport_submit)).getText().toString();
    }

    @Test
    public void theWarehouseTabListsTheGoodsTicksThemAndLoadsTheNextPage() throws Exception {
        WarehouseView warehouse = warehouse();
        assertEquals("Anhui (14)", warehouse.getTitle());
        tap(warehouse, "Linen shirt");
        tap(warehouse, "Notebook A5");
        assertEquals("Ship(2)", submitText(warehouse));

        // The row count before loading lets the wait below tell that new rows were appended.
        int rows = warehouse.getListView().getCount();
        // The bar scrolls down to the list's end first; tapped there, it loads the next page.
        await(() -> warehouse.findViewById(R.id.ll_pull_load_goods).performClick() && warehouse.getListView().getCount() > rows);
        // After the next page loads, ticking one more item is expected to give "Ship(1)", so the
        // two ticks made before the load are no longer counted.
        tap(warehouse, "Perfume 100 ml");
        assertEquals("Ship(1)", submitText(warehouse));

        // The warehouse chips sit in the activity's layout, outside the WarehouseView, so they are
        // reached through its context; the chip at index 1 is expected to be Guangdong.
        ViewGroup chips = ((OrderActivity) warehouse.getContext()).findViewById(R.id.tag_flow_warehouse);
        CheckBox guangdong = chips.getChildAt(1).findViewById(R.id.ck);
        // The chip is marked pressed, as a real touch would leave it, before the click.
        guangdong.setPressed(true);
        guangdong.performClick();
        ViewGroup views = ((OrderActivity) warehouse.getContext()).findViewById(R.id.fl_warehouse);
        // Choosing the chip adds a second view to fl_warehouse and shows it, while the first
        // warehouse view is set to GONE.
        await(() -> views.getChildCount() == 2 && views.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, warehouse.getVisibility());
        assertEquals("Guangdong (2)", ((WarehouseView) views.getChildAt(1)).getTitle());
    }

    @Test
    public void theRoutePreviewPricesTheTickedGoodsForTheChosenCountry() throws Exception {
        WarehouseView warehouse = warehouse();
        tap(warehouse, "Linen shirt");
        warehouse.findViewById(R.id.tv_route).performClick();
        // Robolectric records each popup the application shows; the latest one is the route
        // preview opened by the tap.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());

        pop.getContentView().findViewById(R.id.tv_country).performClick();
        OrderActivity activity = (OrderActivity) warehouse.getContext();
        // The country field starts the picker for a result; the intent is taken from the shadow so
        // the picker can be built and run by hand.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CountryAreaActivity.class.getName(), picker.getComponent().getClassName());
        CountryAreaActivity countries = Robolectric.buildActivity(CountryAreaActivity.class, picker).setup().get();
        ListView list = countries.findViewById(R.id.list_area);
        await(() -> list.getAdapter() != null);
        // Clicks the fourth country row, giving 3 as its position and id.
        list.performItemClick(list.getChildAt(3), 3, 3);
        // Hands the picker's result code and intent back to the order activity, as the system
        // would on return, so the popup prices routes for that country.
        shadowOf(activity).receiveResult(picker, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        ViewGroup routes = pop.getContentView().findViewById(R.id.lin_routes);
        // Prices come from the backend, so the wait lasts until three route rows exist; only the
        // first two texts are checked.
        await(() -> routes.getChildCount() == 3);
        assertEquals("Economy Post: CN ￥60.00, 20-30 business days", ((TextView) routes.getChildAt(0)).getText().toString());
        assertEquals("DHL Express: CN ￥200.00, 3-6 business days", ((TextView) routes.getChildAt(1)).getText().toString());
    }

    @Test
    public void theWarehouseTabMakesItsViewAgainAfterItWasTakenDown() throws Exception {
        OrderActivity orders = (OrderActivity) warehouse().getContext();
        FragmentManager fragments = orders.getSupportFragmentManager();
        Fragment tab = fragments.getFragments().stream().filter(f -> f instanceof PendingDeliveryFragment_2).findFirst().get();
        // Detach and attach with commitNow run at once, so the fragment's view is torn down and
        // made again before the wait, which passes once the new fl_warehouse holds a view.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        await(() -> ((ViewGroup) tab.getView().findViewById(R.id.fl_warehouse)).getChildCount() > 0);
    }
}
