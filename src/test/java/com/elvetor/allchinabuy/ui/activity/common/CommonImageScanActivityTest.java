/*
 * Checks the picture viewer as BaseApplication opens it. open starts it from a plain caller with
 * two paths, the second one current, and builds the viewer from the captured intent. With deletion
 * allowed, each delete removes the current picture, updates the position title and the result
 * list, and deleting the last picture closes the viewer. Without deletion, the delete menu and the
 * top area are empty.
 */
package com.elvetor.allchinabuy.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonImageScanActivityTest {

    private CommonImageScanActivity open(boolean canDelete) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "http://static.test-cdn.example/b.jpg"));
        // The current picture is pictures.get(1), so the pager should open at index 1 with the
        // title 2/2.
        BaseApplication.getInstance().goScanImageShowDelete(caller, pictures, pictures.get(1), canDelete);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CommonImageScanActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenPicturesFromTheCurrentOneAndDeletesWhereAllowed() {
        CommonImageScanActivity viewer = open(true);
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        TextView title = viewer.findViewById(R.id.common_action_bar_title);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", title.getText().toString());

        // Deleting b.jpg leaves one picture, so the title becomes 1/1 and the result holds only
        // a.jpg.
        viewer.findViewById(R.id.common_action_bar_menu2).performClick();
        assertEquals("1/1", title.getText().toString());
        ShadowActivity shadow = shadowOf(viewer);
        assertEquals(Arrays.asList("/sdcard/a.jpg"), shadow.getResultIntent().getStringArrayListExtra("key_path_list"));

        // Deleting the only picture left finishes the viewer instead of showing an empty pager.
        viewer.findViewById(R.id.common_action_bar_menu2).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void withoutDeletionThereIsNoDeleteMenu() {
        CommonImageScanActivity viewer = open(false);
        assertEquals(android.view.View.GONE, viewer.findViewById(R.id.common_action_bar_menu2).getVisibility());
        // With deletion off, ll_top gets no child views at all.
        assertEquals(0, ((android.view.ViewGroup) viewer.findViewById(R.id.ll_top)).getChildCount());
    }
}
