/*
 * Opens the insured-value screen with a preset value and a range of 1.0 to 500.0, with allowTap
 * called first and no backend. Submitting 600 is refused with a toast, and "." is refused without
 * finishing the screen. Submitting 450 finishes the screen with result code 602 and the typed text
 * as the "price" extra.
 */
package com.elvetor.allchinabuy.ui.activity.warehouse;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elvetor.allchinabuy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsurePriceActivityTest {

    @Test
    public void anInsuredValueAboveTheMaximumIsRefusedAndOneWithinItAnswered() throws Exception {
        allowTap();
        // The current value goes in as a double and the bounds as strings; the edit box shows the
        // double as "232.0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsurePriceActivity.class)
                .putExtra("insuranceprice", 232.0).putExtra("minPrice", "1.0").putExtra("maxPrice", "500.0").putExtra("symbol", "CN ￥");
        InsurePriceActivity activity = Robolectric.buildActivity(InsurePriceActivity.class, intent).setup().get();
        EditText price = activity.findViewById(R.id.et_insured_value_edit);
        assertEquals("232.0", price.getText().toString());

        price.setText("600");
        activity.findViewById(R.id.insured_value_btn_submit).performClick();
        // 600 is above the 500.0 maximum, so the screen stays open and only a toast appears.
        assertEquals("The insured value is above the maximum", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        price.setText(".");
        // The main looper is idled for one second before each later submit, and the test relies on
        // this gap before the click is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.insured_value_btn_submit).performClick();
        // A lone "." is not accepted and the screen stays open.
        assertFalse(activity.isFinishing());

        price.setText("450");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.insured_value_btn_submit).performClick();
        assertTrue(activity.isFinishing());
        // 450 lies inside the range, so the screen finishes and returns the typed text unchanged.
        assertEquals(602, shadowOf(activity).getResultCode());
        assertEquals("450", shadowOf(activity).getResultIntent().getStringExtra("price"));
    }
}
