/*
 * Opens ShopingAgentGoodsDetailActivity either by a goods link (GOODS_URL) or by a SPU code
 * (SPUCODE) and checks what it renders from the backend. The checks cover name, price and shop,
 * the sold-out overlay, notice dialogs for certain links, the cart badge, and the SKU dialog that
 * feeds the transport listing. The open helper builds each activity from a fresh intent carrying
 * exactly one extra, and text and shows read views by id. The values and collect pair walk the
 * property dialog to gather its value chips in layout order. setUp starts the backend and signs in
 * before each test, and tearDown stops it.
 */
package com.elvetor.allchinabuy.ui.activity.goodsdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.activity.transport.TransportListingActivity;
import com.elvetor.allchinabuy.ui.dialog.GoodsPropertyDialog;
import com.elvetor.allchinabuy.ui.dialog.HangZhouServiceDialog;
import com.elvetor.allchinabuy.ui.dialog.LeisureWeiDianKownDialog;
import com.elvetor.allchinabuy.util.resource.BroadcastUtil;
import com.elvetor.allchinabuy.utils.business.ActiveCopyWritingTip;
import com.elvetor.module.core.base.GlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopingAgentGoodsDetailActivityTest {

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
     * Only one extra is set, so each test chooses which entry path the activity takes.
     */
    private static ShopingAgentGoodsDetailActivity open(String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopingAgentGoodsDetailActivity.class).putExtra(key, value);
        return Robolectric.buildActivity(ShopingAgentGoodsDetailActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
     */
    private static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheGoodsOfALinkAndOfASpuCode() throws Exception {
        ShopingAgentGoodsDetailActivity byUrl = open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://market-one.example/item/G1");
        // Goods data arrives asynchronously, so the test polls for the name and checks the price
        // only after it, once the same response has filled the views.
        await(() -> "Cotton T-shirt white".equals(text(byUrl, R.id.tv_goods_name)));
        assertEquals("CN ¥39.90", text(byUrl, R.id.tv_goods_price));
        assertFalse(shows(byUrl, R.id.view_crawler_sold_out));

        // The SPU code path fills the same views and additionally sets the shop name.
        ShopingAgentGoodsDetailActivity bySpu = open(ShopingAgentGoodsDetailActivity.SPUCODE, "SP1001");
        await(() -> "Canvas backpack".equals(text(bySpu, R.id.tv_goods_name)));
        assertEquals("CN ¥129.00", text(bySpu, R.id.tv_goods_price));
        assertEquals("Selected goods", text(bySpu, R.id.tv_shop_name));
    }

    @Test
    public void soldOutAndUnreadableGoodsShowTheOverlayAndPartnerGoodsTheNoticeThatCloses() throws Exception {
        ShopingAgentGoodsDetailActivity soldOut = open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://market-one.example/item/G2");
        await(() -> shows(soldOut, R.id.view_crawler_sold_out));

        ShopingAgentGoodsDetailActivity unreadable = open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://second-bazaar.example/item/G4");
        // A link whose page cannot be read also shows the sold-out overlay, together with a toast.
        await(() -> shows(unreadable, R.id.view_crawler_sold_out));
        assertTrue(ShadowToast.showedToast("The page of this item could not be read, please try again later"));

        ShopingAgentGoodsDetailActivity partner = open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://market-one.example/item/G5");
        await(() -> ShadowDialog.getLatestDialog() instanceof HangZhouServiceDialog);
        // allowTap is called right before the dialog's close button is tapped; closing this notice
        // must finish the whole detail screen.
        allowTap();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_hangzhou_service_close).performClick();
        assertTrue(partner.isFinishing());
    }

    @Test
    public void theMicroStoreNoticeShowsTheTextThatTheHomeScreenFetched() throws Exception {
        // The notice text is copy held by ActiveCopyWritingTip, which the test first lets
        // MainActivity load; it waits for a non-empty value under that key before opening the
        // micro-store link.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !ActiveCopyWritingTip.isHaveCopywriting("second_sand_v_dian_alert_windows_content").isEmpty());
        open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://micro-store.example/item/W7");
        await(() -> ShadowDialog.getLatestDialog() instanceof LeisureWeiDianKownDialog);
        WebView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_wei_dian_dialog_dec);
        // The notice is loaded into a WebView, so the check reads the data of its last
        // loadDataWithBaseURL call rather than a TextView's text.
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.startsWith("Micro-store sellers"));
    }

    @Test
    public void aChangedCartShowsItsCountOnTheCartBadge() throws Exception {
        // The cached count is set to 0 so the badge starts hidden; after the ACTION_CART_CHANGE
        // broadcast, the badge must show 3, which differs from this cached value.
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, 0);
        ShopingAgentGoodsDetailActivity activity = open(ShopingAgentGoodsDetailActivity.GOODS_URL, "https://market-one.example/item/G1");
        assertFalse(shows(activity, R.id.tv_cart_num));
        BroadcastUtil.sendLocal(new Intent(GlobalData.ACTION_CART_CHANGE));
        await(() -> shows(activity, R.id.tv_cart_num) && "3".equals(text(activity, R.id.tv_cart_num)));
    }

    /**
     * The search starts at lin_property_groups, so chips elsewhere in the dialog are not counted.
     */
    private static List<View> values(Dialog dialog) {
        List<View> values = new ArrayList<>();
        collect(dialog.findViewById(R.id.lin_property_groups), values);
        return values;
    }

    /**
     * Depth-first with children in index order, so the list follows layout order; a matching view
     * is collected without descending into it.
     */
    private static void collect(View view, List<View> values) {
        if (view.getId() == R.id.tv_property_value) {
            values.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), values);
            }
        }
    }

    @Test
    public void theChosenSkuGoesOnTheTransportListWhereItsQuantityChanges() throws Exception {
        ShopingAgentGoodsDetailActivity activity = open(ShopingAgentGoodsDetailActivity.SPUCODE, "SP1001");
        await(() -> "Canvas backpack".equals(text(activity, R.id.tv_goods_name)));
        activity.findViewById(R.id.tv_add_to_listing).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoodsPropertyDialog);
        View root = dialog.getWindow().getDecorView();
        // The five chips arrive in the order the inline note lists them; index 4, the only
        // material, starts selected.
        List<View> values = values(dialog); // Grey, Navy, 20 L, 30 L, Canvas
        assertTrue(values.get(4).isSelected());
        // Picking Navy disables 30 L, and clicking a disabled chip leaves it unselected.
        values.get(1).performClick();
        assertFalse(values.get(3).isEnabled());
        values.get(3).performClick();
        assertFalse(values.get(3).isSelected());
        // Grey makes 30 L available again, so Grey, 30 L and Canvas form a complete SKU with its
        // own price of 119.00.
        values.get(0).performClick();
        values.get(3).performClick();
        assertEquals("Chosen: Colour:Grey Volume:30 L Material:Canvas", text(root, R.id.tv_property_selected));
        assertEquals("CN ¥119.00", text(root, R.id.tv_property_price));
        // Plus raises the quantity once before confirming, which the listing later shows as 2.
        root.findViewById(R.id.tv_property_plus).performClick();
        root.findViewById(R.id.tv_property_confirm).performClick();
        await(() -> !dialog.isShowing());

        // The listing is built from the intent that the listing row started, so it receives
        // whatever extras the detail screen put in.
        activity.findViewById(R.id.rel_go_zy_listing).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TransportListingActivity listing = Robolectric.buildActivity(TransportListingActivity.class, next).setup().get();
        await(() -> listing.findViewById(R.id.tv_listing_num) != null && "2".equals(text(listing, R.id.tv_listing_num)));
        assertEquals("Colour:Grey Volume:30 L Material:Canvas", text(listing, R.id.tv_listing_sku));
        assertEquals("Canvas backpack", text(listing, R.id.tv_listing_goods_name));
        // Plus on the listing changes the stored quantity: a fresh TransportListingActivity built
        // without extras reads 3.
        listing.findViewById(R.id.tv_listing_plus).performClick();
        TransportListingActivity reopened = Robolectric.buildActivity(TransportListingActivity.class).setup().get();
        await(() -> reopened.findViewById(R.id.tv_listing_num) != null && "3".equals(text(reopened, R.id.tv_listing_num)));
    }
}
