/*
 * Checks the goods promotion screen reached from the promoter home. The test reads the invite code
 * and the bonus on the first item, then sorts by rate and filters by price, waiting after each
 * step for the list to change. Last it shares the top item and reads the shared text.
 * UnionHomeActivityTest.home supplies the home screen with the preferences cleared, and the
 * backend is started and the user signed in before each test.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnionCommodityPromotionActivityTest {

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
     * getChildAt indexes the views that are laid out, not adapter positions, so this only reads
     * rows that are on screen.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_goods_name)).getText().toString();
    }

    @Test
    public void goodsSortAndFilterAsAskedAndShareWithThePromotersCode() throws Exception {
        // The shared helper clears cached preferences and returns only once the home screen shows
        // a balance, so the promotion entry can be tapped at once.
        UnionHomeActivity home = UnionHomeActivityTest.home(new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class));
        home.findViewById(R.id.rel_goto_goods_extension).performClick();
        UnionCommodityPromotionActivity promotion = started(UnionCommodityPromotionActivity.class);
        RecyclerView list = promotion.findViewById(R.id.recyclerView);
        // Goods arrive asynchronously. The invite code and the first bonus are read only after at
        // least one row exists.
        await(() -> list.getChildCount() > 0);
        assertEquals("My invite code: DEMO2024", ((TextView) promotion.findViewById(R.id.tv_invite_code)).getText().toString());
        assertEquals("You earn ¥10.32", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bonus)).getText().toString());

        // Sorting by rate reloads the list. The wait lasts until a different item, Bamboo cutlery,
        // is first, because the old rows stay in place until the reload lands.
        promotion.findViewById(R.id.tv_sort_rate).performClick();
        await(() -> "Bamboo cutlery".equals(name(list, 0)));
        ((EditText) promotion.findViewById(R.id.et_start_cost)).setText("50");
        ((EditText) promotion.findViewById(R.id.et_end_cost)).setText("200");
        // The filter sends the price range from 50 to 200 set just above. The wait needs both the
        // count of two and the new first row, since either alone could still describe the old
        // list.
        promotion.findViewById(R.id.tv_filter).performClick();
        await(() -> list.getChildCount() == 2 && "Wool scarf".equals(name(list, 0)));

        list.getChildAt(0).findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_chat).performClick();
        // The chat option starts an intent that carries the actual share intent under
        // EXTRA_INTENT, and that inner intent is unwrapped here.
        Intent share = shadowOf(promotion).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text has three lines: the item name, an invitation line that ends in the
        // promoter's invite code, and a register link that ends in the same code.
        assertEquals("Wool scarf\nHave a look at this item. My invite code: DEMO2024\nhttps://m.shopmain.example/en/partner/register/?code=DEMO2024",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
