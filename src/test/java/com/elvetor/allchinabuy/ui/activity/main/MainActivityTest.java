/*
 * Covers MainActivity's launch, tab switching, double-back exit, the clipboard code offer and the
 * unread badge. The launch helper resolves the package's launcher intent through the package
 * manager, so every start goes through the manifest's launcher entry rather than a hand-made
 * intent. The backend is started only inside the two tests that need it and stopped in their
 * finally blocks, so the first two tests run without it.
 */
package com.elvetor.allchinabuy.ui.activity.main;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvetor.allchinabuy.MainApplication;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.shoppingcart.fragment.DaigouCartFragmentV2;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.fragment.home.IndexFragment;
import com.elvetor.allchinabuy.ui.widget.home.MainMenuView;
import com.elvetor.module.core.data.DataCenter;
import com.elvetor.module.core.manager.SuperCodeDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void startsFromTheManifestAndSwitchesTabs() {
        MainActivity activity = launch();
        MainMenuView menu = activity.findViewById(R.id.main_menu_view);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // State 0 goes with the index fragment and 3 with the cart fragment, as the paired
        // fragment checks show.
        assertEquals(0, menu.getCurrentState());
        Fragment index = fragments.findFragmentByTag("tag_index");
        assertTrue(index instanceof IndexFragment && index.isVisible());

        activity.findViewById(R.id.menu_cart).performClick();
        // Fragment transactions are posted, so the main looper is drained before visibility is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(3, menu.getCurrentState());
        Fragment cart = fragments.findFragmentByTag("tag_cart");
        assertTrue(cart instanceof DaigouCartFragmentV2 && cart.isVisible());
        // Switching tabs hides the previous fragment instead of removing it: the same index
        // instance comes back visible.
        assertTrue(index.isHidden());

        activity.findViewById(R.id.menu_index).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(index.isVisible());
        assertTrue(cart.isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        MainActivity activity = launch();
        // The first back press is consumed (returns true), shows a toast and leaves the activity
        // running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(activity.getString(R.string.toast_keydown_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second press within the window calls System.exit, which would stop the test JVM; a
        // SecurityManager that throws on checkExit turns the exit into an exception carrying the
        // status, and it allows every other permission.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
            assertEquals("exit 1", expected.getMessage());
        } finally {
            // The previous manager is restored in finally so later tests run under it whatever
            // happened.
            System.setSecurityManager(previous);
        }
        // The activity was already marked finishing by the time exit was reached.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSharedCodeOnTheClipboardOffersItsGoodsOnTheNextStart() throws Exception {
        startBackend();
        try {
            launch();
            // The first launch loads the code configuration; waiting for it means the later
            // launches below have it.
            await(() -> SuperCodeDataManager.getSuperCodeConfigData() != null);
            ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

            // Digits that are not in the code form accepted here show no dialog;
            // ShadowDialog.reset clears earlier dialogs so a null latest dialog means none was
            // shown.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", "No code 12345 here"));
            ShadowDialog.reset();
            launch();
            assertNull(ShadowDialog.getLatestDialog());

            // Text holding a code between # marks makes the next launch show the offer dialog at
            // once.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", "Look at this #217061102757# in the app"));
            MainActivity home = launch();
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            // Accepting opens the goods detail with the code, without the # marks, as SPUCODE, and
            // leaves an empty clip behind.
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(ShopingAgentGoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("217061102757", opened.getStringExtra(ShopingAgentGoodsDetailActivity.SPUCODE));
            assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            stopBackend();
        }
    }

    @Test
    public void theMenuBadgeShowsWhileMessagesAreUnread() throws Exception {
        startBackend();
        try {
            MainActivity signedOut = launch();
            // mMsgView is read directly; while signed out it stays GONE.
            View badge = ((MainMenuView) signedOut.findViewById(R.id.main_menu_view)).mMsgView;
            assertEquals(View.GONE, badge.getVisibility());

            signIn();
            // After signIn, a new launch fetches the unread messages, and the badge becomes
            // visible with a count of 3.
            MainActivity home = launch();
            View shown = ((MainMenuView) home.findViewById(R.id.main_menu_view)).mMsgView;
            await(() -> shown.getVisibility() == View.VISIBLE);
            assertEquals(3, DataCenter.getUnReadMsgCount());
        } finally {
            stopBackend();
        }
    }
}
