/*
 * Checks the legal-service request path under Robolectric. The test opens the business page,
 * scrolls to the law-service entry and fills the form, including a service type picked from a
 * dialog. It then sends the form and waits for the consultation screen to show what was sent. The
 * backend is started and the user signed in before each test, and the backend is stopped after it.
 */
package com.elvetor.allchinabuy.ui.activity.service.law;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.ui.activity.business.BusinessServiceActivity;
import com.elvetor.allchinabuy.ui.activity.myAdvisory.MyConsultationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ParcelTestSupport.started;
import static com.elvetor.allchinabuy.ParcelTestSupport.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LawServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void theRequestFromTheBusinessPageOpensItsConsultation() throws Exception {
        BusinessServiceActivity business = Robolectric.buildActivity(BusinessServiceActivity.class).setup().get();
        ((RecyclerView) business.findViewById(R.id.recyclerView)).scrollToPosition(5);
        // scrollToPosition only asks for a scroll. Idling the main looper lets the RecyclerView
        // lay out the row at position 5, so linLawService exists when it is looked up.
        ShadowLooper.idleMainLooper();
        business.findViewById(R.id.linLawService).performClick();
        LawServiceActivity law = started(LawServiceActivity.class);
        // This click opens the type dialog. The dialog is then read through ShadowDialog, and
        // performItemClick with position 2 picks the third entry, which the final title check
        // expects to be Contracts.
        law.findViewById(R.id.rel_service_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ((TextView) law.findViewById(R.id.edit_content)).setText("Our supplier copied our design.");
        // The counter shows the typed length over a limit of 500. The sentence "Our supplier
        // copied our design." is 31 characters long, including spaces and the full stop.
        assertEquals("31/500", text(law, R.id.tv_num_of_words));
        ((TextView) law.findViewById(R.id.edit_email)).setText("anna@example.com");
        law.findViewById(R.id.tv_commit).performClick();

        MyConsultationActivity consultation = started(MyConsultationActivity.class);
        // The consultation loads asynchronously, so the title is polled until it reads "Legal
        // service: " followed by the picked type.
        await(() -> "Legal service: Contracts".equals(text(consultation, R.id.tv_advisory_title)));
        assertEquals("Our supplier copied our design.", text(consultation, R.id.tv_advisory_content));
    }
}
