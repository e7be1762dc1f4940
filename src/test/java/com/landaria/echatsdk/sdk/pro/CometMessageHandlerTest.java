/*
 * Checks how the chat link reacts to what the chat server sends: an app id it does not know,
 * repeated requests to reconnect, and the announcement of a new page bundle. Each test opens the
 * chat through ChatTestSupport in its own body, and the shared tearDown closes it.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.ChatTestSupport;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.chatserver.ChatServer;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class CometMessageHandlerTest {

    @After
    public void tearDown() {
        ChatTestSupport.closeChat();
    }

    @Test
    public void anUnknownAppIdIsReportedAndTheLinkStaysClosed() throws Exception {
        // The SDK is set up with a different app id before the chat opens, so the link is
        // attempted under that id.
        EChatSDK.init(RuntimeEnvironment.getApplication(), "OTHER_APP_ID", "secret", "key", "encodingKey", "YOUR_ECHAT_TOKEN", 0L);
        ChatTestSupport.openChat();
        await(() -> "Unknown appId OTHER_APP_ID".equals(ShadowToast.getTextOfLatestToast()));
        // The half-second pause gives any late connection time to happen before the test asserts
        // that the link stayed closed. The same pause is used after the sixth reconnect request
        // below.
        Thread.sleep(500);
        assertFalse(ChatTestSupport.isConnected());
    }

    @Test
    public void askedToReconnectTheVisibleChatReconnectsFiveTimesInARowThenStops() throws Exception {
        ChatTestSupport.openChat();
        await(ChatTestSupport::isConnected);
        // reconnectCount is static and keeps its value between tests, so it is reset before
        // counting.
        CometMessageHandler.reconnectCount = 0;
        for (int i = 1; i <= 5; i++) {
            ChatServer.askToReconnect();
            // i is copied because the lambda may only capture an effectively final local.
            int count = i;
            await(() -> CometMessageHandler.reconnectCount == count && ChatTestSupport.isConnected());
        }
        ChatServer.askToReconnect();
        // The sixth request in a row sets the count back to 0, and the link is then expected to
        // stay down.
        await(() -> CometMessageHandler.reconnectCount == 0);
        Thread.sleep(500);
        assertFalse(ChatTestSupport.isConnected());
    }

    @Test
    public void aNewPageBundleIsFetchedWhenTheServerAnnouncesIt() throws Exception {
        ChatTestSupport.openChat();
        // The starting state is a connected link with bundle 1.0.1 in place. After releaseBundle,
        // the wait ends only when 1.0.2 is in place too.
        await(() -> ChatTestSupport.isConnected() && !H5ResAutoUpdateUtils.needUpdate("1.0.1"));
        ChatServer.releaseBundle();
        await(() -> !H5ResAutoUpdateUtils.needUpdate("1.0.2"));
        assertTrue(H5ResAutoUpdateUtils.getInstance(RuntimeEnvironment.getApplication()).getIndexFile().isFile());
    }
}
