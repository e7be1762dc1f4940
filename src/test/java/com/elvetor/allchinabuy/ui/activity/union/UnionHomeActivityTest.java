/*
 * Checks the promoter home screen under Robolectric: the seeded promoter's figures, joining
 * through a paid order, and the task list. home() is shared with the other union tests. It clears
 * CommonPrefer before building the activity and returns once the balance is filled in. text() is
 * also imported elsewhere to read a TextView by id. Each test starts the backend and signs in
 * first, and stops the backend afterwards.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.OkHttpManager;
import com.elvetor.allchinabuy.mine.other.activity.FavoritesActivity;
import com.elvetor.allchinabuy.model.manager.UnionManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.dialog.PromoterAgreementDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnionHomeActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /** The promoter home, with no union info or promoter mark cached by an earlier test. */
    public static UnionHomeActivity home(Intent intent) throws InterruptedException {
        // Clearing happens before the build, so onCreate reads empty preferences, not values saved
        // by an earlier test in the same process.
        CommonPrefer.getInstance().clear();
        UnionHomeActivity home = Robolectric.buildActivity(UnionHomeActivity.class, intent).setup().get();
        // A non-empty balance is the signal that the promoter info has arrived and been shown.
        // Callers can read every field as soon as this returns.
        await(() -> ((TextView) home.findViewById(R.id.tv_usable_balance)).length() > 0);
        return home;
    }

    /**
     * This is public and static so that the other union tests can import it. It reads any TextView
     * by id as a String.
     */
    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSeedPromoterAndMarksThemForUnionManager() throws Exception {
        UnionHomeActivity home = home(new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class));
        assertEquals("Demo User", text(home, R.id.tv_name));
        assertEquals("128.50", text(home, R.id.tv_usable_balance));
        assertEquals("20.00", text(home, R.id.tv_frozen));
        assertEquals("Experience: 1380", text(home, R.id.tv_experience_value));
        // Loading the promoter info as the seeded user sets the union-user flag in CommonPrefer,
        // and this assertion checks that.
        assertTrue(CommonPrefer.isUnionUser());

        // With the flag set, UnionManager.go starts UnionHomeActivity, which the next started
        // intent confirms.
        UnionManager.go(home);
        assertEquals(UnionHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joiningWithTheUsersPaidOrderShowsTheAgreementAndTheNewPromoter() throws Exception {
        // The test switches to the "nomail" account, which starts out as no promoter, so the home
        // screen below shows a newly joined promoter.
        signIn("nomail");
        Intent join = new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class);
        // A number that is no order of the user opens nothing: all answers are in and no agreement shows.
        Robolectric.buildActivity(UnionHomeActivity.class, new Intent(join).putExtra(UnionHomeActivity.ORDERNO, "DG2301")).setup();
        // Waiting until OkHttp has no running calls, and then idling the main looper, lets every
        // answer and every callback it posts finish. Without both steps, the dialog check could
        // pass only because the answer had not come in yet.
        await(() -> OkHttpManager.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PromoterAgreementDialog);

        // The same intent is reused with ORDERNO replaced by the user's own paid order. putExtra
        // changes join itself.
        UnionHomeActivity home = home(join.putExtra(UnionHomeActivity.ORDERNO, "DG2320"));
        // The agreement dialog and the fresh zero balance show up asynchronously, so each one is
        // waited for on its own.
        await(() -> ShadowDialog.getLatestDialog() instanceof PromoterAgreementDialog);
        await(() -> "0.00".equals(text(home, R.id.tv_usable_balance)));
        assertEquals("nomail", text(home, R.id.tv_name));
        assertEquals("Experience: 0", text(home, R.id.tv_experience_value));
    }

    @Test
    public void aTaskActionOpensItsScreenAndTheTaskShowsDone() throws Exception {
        UnionHomeActivity home = home(new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class));
        home.findViewById(R.id.rl_new_task).performClick();
        LinearLayout tasks = home.findViewById(R.id.ll_union_task_list);
        // The novice tab lists six tasks, and the rows are added only after they load.
        await(() -> tasks.getChildCount() == 6);
        // The fifth novice task: add a favourite item.
        assertEquals("Go", taskAction(tasks, 4));
        allowTap();
        // Tapping the row, not only its action label, starts the task's screen.
        tasks.getChildAt(4).performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The label changes to Done only after the task is recorded, so it is polled rather than
        // read once.
        await(() -> "Done".equals(taskAction(tasks, 4)));
    }

    /**
     * Reads the action label of a task row by its index among the laid-out children.
     */
    private static String taskAction(LinearLayout tasks, int row) {
        return ((TextView) tasks.getChildAt(row).findViewById(R.id.tv_task_action)).getText().toString();
    }
}
