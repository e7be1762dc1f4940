/*
 * Exercises ExpertBuyAdvisoryActivity's item list without driving the add screen. The add helper
 * clicks the add row, checks that ExpertBuyAddActivity was requested for a result, and answers
 * with an ExpertBuyCreateBean and an UPDATE_POSITION extra. Position -1 appends an item and a
 * non-negative position replaces the item there. The tests observe the outcome through the
 * Submit(n) label, the visibility of the continue-add row and, after submission, the
 * MyConsultationActivity detail. Every test signs in against a backend started in setUp and
 * stopped in tearDown.
 */
package com.elvetor.allchinabuy.ui.activity.expertBuy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.Advisory.ExpertBuyCreateBean;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.MyConsultationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpertBuyAdvisoryActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** What the add screen gives back for the item content at position (-1 for a new one). */
    private static void add(ExpertBuyAdvisoryActivity activity, String content, int position) {
        // The request only exists after this click; its intent is passed back to receiveResult so
        // the result matches the request that was made.
        activity.findViewById(R.id.rel_add_goods).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ExpertBuyAddActivity.class.getName(), request.getComponent().getClassName());
        // Every item gets the same price range, quantity 2 and an empty picture list, so only
        // content and position vary; the detail check below expects exactly these values.
        ExpertBuyCreateBean bean = new ExpertBuyCreateBean();
        bean.content = content;
        bean.priceRange = "50-80 CNY";
        bean.goodsNum = 2;
        bean.pics = new ArrayList<>();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(ExpertBuyAddActivity.EXPERT_BUY_CREATE_BEAN, bean).putExtra(ExpertBuyAddActivity.UPDATE_POSITION, position));
    }

    @Test
    public void aConsultationOfTwoItemsIsSubmittedAndShownInItsDetail() throws Exception {
        ExpertBuyAdvisoryActivity activity = Robolectric.buildActivity(ExpertBuyAdvisoryActivity.class).setup().get();
        add(activity, "Wool scarf", -1);
        add(activity, "Green tea", -1);
        // Position 1 replaces "Green tea" with "Oolong tea", so the count stays at 2 and the label
        // reads Submit(2).
        add(activity, "Oolong tea", 1);
        assertEquals("Submit(2)", ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString());
        activity.findViewById(R.id.rel_commit).performClick();
        // Submission is asynchronous, so the test waits for the success panel to become visible.
        await(() -> activity.findViewById(R.id.lin_commit_success).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.tv_check_detail).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        MyConsultationActivity consultation = Robolectric.buildActivity(MyConsultationActivity.class, detail).setup().get();
        LinearLayout items = consultation.findViewById(R.id.lin_advisory_details);
        // Two rows confirm that the replacement added no third item; row 1 holds the content,
        // price range and quantity joined by newlines.
        await(() -> items.getChildCount() == 2);
        assertEquals("Expert buying: 2 items", ((TextView) consultation.findViewById(R.id.tv_advisory_title)).getText().toString());
        assertEquals("Oolong tea\nPrice range: 50-80 CNY\nQuantity: 2",
                ((TextView) items.getChildAt(1).findViewById(R.id.tv_advisory_content)).getText().toString());
    }

    @Test
    public void atTenItemsNoMoreCanBeAddedUntilOneIsDeleted() {
        ExpertBuyAdvisoryActivity activity = Robolectric.buildActivity(ExpertBuyAdvisoryActivity.class).setup().get();
        // Ten is the limit: after items 1 to 9 the continue-add row stays visible, and after the
        // tenth it is gone.
        for (int i = 1; i <= 10; i++) {
            add(activity, "Item " + i, -1);
            assertEquals(i < 10 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.rel_continue_add).getVisibility());
        }
        // Pending main-looper work is drained so the item rows exist; findViewById then returns
        // the first tv_delete in the view tree.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_delete).performClick();
        // Deleting one item brings the count back to 9, which makes adding possible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_continue_add).getVisibility());
        assertEquals("Submit(9)", ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString());
    }
}
