/*
 * Checks BusinessServiceActivity's section list without a backend: it has six sections, the
 * transport tab changes the partner text, the third solution method opens a
 * BusinessSolutionDialog, and the case pager has three pages.
 */
package com.elvetor.allchinabuy.ui.activity.business;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.dialog.BusinessSolutionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BusinessServiceActivityTest {

    @Test
    public void showsTheSectionsWithTheirTabsCasesAndSolutions() {
        BusinessServiceActivity activity = Robolectric.buildActivity(BusinessServiceActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.recyclerView);
        assertEquals(6, sections.getAdapter().getItemCount());
        activity.findViewById(R.id.tvTransport).performClick();
        assertEquals(activity.getString(R.string.business_service_transport_tips),
                ((TextView) activity.findViewById(R.id.tvCooperativeObj)).getText().toString());

        // Scrolling only requests a position; idling the main looper lets the RecyclerView lay out
        // that section, so its views exist before findViewById looks for them.
        sections.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.relSolutionMethod3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BusinessSolutionDialog);
        // The case pager is inside the section at position 4, which again has to be laid out
        // first.
        sections.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        ViewPager cases = activity.findViewById(R.id.viewPagerCase);
        assertEquals(3, cases.getAdapter().getCount());
    }
}
