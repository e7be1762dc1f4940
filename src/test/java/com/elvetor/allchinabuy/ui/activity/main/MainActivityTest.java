package com.elvetor.allchinabuy.ui.activity.main;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvetor.allchinabuy.MainApplication;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.shoppingcart.fragment.DaigouCartFragmentV2;
import com.elvetor.allchinabuy.ui.fragment.home.IndexFragment;
import com.elvetor.allchinabuy.ui.widget.home.MainMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        assertEquals(0, menu.getCurrentState());
        Fragment index = fragments.findFragmentByTag("tag_index");
        assertTrue(index instanceof IndexFragment && index.isVisible());

        activity.findViewById(R.id.menu_cart).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, menu.getCurrentState());
        Fragment cart = fragments.findFragmentByTag("tag_cart");
        assertTrue(cart instanceof DaigouCartFragmentV2 && cart.isVisible());
        assertTrue(index.isHidden());

        activity.findViewById(R.id.menu_index).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(index.isVisible());
        assertTrue(cart.isHidden());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        MainActivity activity = launch();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(activity.getString(R.string.toast_keydown_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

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
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
    }
}
