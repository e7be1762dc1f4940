/*
 * Checks the chat screen opened from the help centre in two ways. The first test checks that its
 * page is loaded for the signed-in visitor once the link is up and the page bundle is on disk. The
 * second checks how its WebViewClient routes links. Each test opens the chat in its own body, and
 * tearDown closes it.
 */
package com.landaria.echatsdk.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvetor.allchinabuy.ui.dialog.GiveDialog;
import com.landaria.echatsdk.ChatTestSupport;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.chatserver.ChatPage;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @After
    public void tearDown() {
        ChatTestSupport.closeChat();
    }

    @Test
    public void theChatSubscribesItsVisitorOnTheChatServerAndLoadsThePageBundle() throws Exception {
        ChatActivity chat = ChatTestSupport.openChat();
        await(ChatTestSupport::isConnected);
        H5ResAutoUpdateUtils bundle = H5ResAutoUpdateUtils.getInstance(chat);
        // The wait covers both the bundle version and its index file, because the loaded page URL
        // is read straight after.
        await(() -> !H5ResAutoUpdateUtils.needUpdate("1.0.1") && bundle.getIndexFile().isFile());
        // The query of the last loaded URL carries the same visitor and company ids that the
        // bridge tests pass to getChatMessage.
        Uri page = Uri.parse(shadowOf(ChatPage.webView(chat)).getLastLoadedUrl());
        assertEquals("10001", page.getQueryParameter("visitorId"));
        assertEquals("532910", page.getQueryParameter("companyId"));
    }

    @Test
    public void aSpuCodeLinkOpensTheTipDialogAndOtherLinksGoToTheSystem() throws Exception {
        ChatActivity chat = ChatTestSupport.openChat();
        WebView web = ChatPage.webView(chat);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true return means the WebView does not load the link itself; instead the spuCode link
        // brings up a GiveDialog.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://chat.echat.example/tip?spuCode=217061102757&staffName=Service"));
        await(() -> ShadowDialog.getLatestDialog() instanceof GiveDialog && ShadowDialog.getLatestDialog().isShowing());

        // The return value is not checked here. Any other link leaves the app as an ACTION_VIEW
        // intent with the URL as its data, taken from the chat screen's queue of started
        // activities.
        client.shouldOverrideUrlLoading(web, "https://help.example.com/faq");
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://help.example.com/faq", view.getDataString());
    }
}
