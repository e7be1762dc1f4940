/*
 * Follows the customize link from the delivery-route list to the customized-logistics web page,
 * through its form, to the success screen. Robolectric's WebView renders nothing, so fetch
 * requests the same path and query from the local backend over HTTP, sending the cookies the app
 * stored for the page. The form page and the submit response are read this way, and the next
 * address found in the response is handed to the page's WebViewClient. The test passes when that
 * client takes over the load and the success activity starts.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.module.core.views.SuperbuyWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.Backend;

import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomizedLogisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The page at that address of the stand-in, asked for as the web view would, with its cookies. */
    private static String fetch(URI page) throws Exception {
        URLConnection connection = new URI("http", null, "127.0.0.1", Backend.start(), page.getPath(), page.getQuery(), null).toURL().openConnection();
        // Cookies are looked up under the original address, where the app stored them, not under
        // the rewritten one.
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(page.toString()));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theCustomizeLinkOfALimitedRouteOpensTheFormPageWhoseRequestEndsOnTheSuccessScreen() throws Exception {
        SettlementNewActivity settlement = SettlementNewActivityTest.settlement();
        settlement.findViewById(R.id.ll_select_route_open).performClick();
        DeliveryRouteActivity routes = started(DeliveryRouteActivity.class);
        RecyclerView list = routes.findViewById(R.id.recycler_view);
        // More than one route must be listed, because the view is scrolled to the last one before
        // its customize link is used.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Runs pending main-thread work so the scrolled-to item is laid out before its link is
        // looked up.
        ShadowLooper.idleMainLooper();
        allowTap();
        routes.findViewById(R.id.tv_delivery_comstomi).performClick();

        CustomizedLogisticsActivity customize = started(CustomizedLogisticsActivity.class);
        WebView web = ((SuperbuyWebView) customize.findViewById(R.id.web_view_activity_web_view)).getWebView();
        URI form = URI.create(shadowOf(web).getLastLoadedUrl());
        assertEquals(UrlConfig.getCustomizationUrl(), form.toString());
        assertTrue(fetch(form).contains("<form action=\"../submit/\""));
        // Resolved against the form address the same way as the form's relative action, with the
        // fields sent in the query as a GET submission would send them.
        URI submit = form.resolve("../submit/?goods=Perfume&country=Germany");
        // The submit response names the next address after "url=", up to the closing quote.
        Matcher next = Pattern.compile("url=([^\"]+)").matcher(fetch(submit));
        assertTrue(next.find());
        // The backend store confirms that the submitted goods were saved as the first
        // customization.
        assertEquals("Perfume", Backend.store().list("customizations").getJSONObject(0).getString("goods"));

        // The relative next address is resolved against the submit address; true means the client
        // handled the load itself instead of letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, submit.resolve(next.group(1)).toString()));
        started(CustomizedLogisticsSuccessActivity.class);
    }
}
