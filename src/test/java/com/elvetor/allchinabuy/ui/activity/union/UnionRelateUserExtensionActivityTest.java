/*
 * Checks the invite-code flows of a promoter. On the invite screen, a taken code is refused and a
 * new one is saved and copied. From the home tasks, a code changed in a dialog reaches the copied
 * link and the intent that opens the invite screen. setUp builds the home screen through
 * UnionHomeActivityTest.home after the backend starts and the user signs in, so each test starts
 * from loaded promoter info.
 */
package com.elvetor.allchinabuy.ui.activity.union;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.elvetor.allchinabuy.BackendTestSupport.allowTap;
import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivityTest.home;
import static com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UnionRelateUserExtensionActivityTest {
    /**
     * The invite screen copies the Chinese-language register link. The daily task on the home
     * screen copies the English path instead, as the second test shows.
     */
    private static final String CN_LINK = "https://m.shopmain.example/cn/partner/register/?code=";
    /**
     * Built fresh in setUp for each test, with the promoter info already loaded.
     */
    private UnionHomeActivity home;

    @Before
    public void setUp() throws Exception {
        startBackend();
        signIn();
        home = home(new Intent(RuntimeEnvironment.getApplication(), UnionHomeActivity.class));
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /**
     * Reads the text of the first item of the primary clip. If nothing has been copied,
     * getPrimaryClip returns null and the test fails with an exception.
     */
    private static String clipboard() {
        ClipboardManager manager = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return manager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void aTakenCodeIsRefusedWithItsMessageAndANewCodeIsInEveryLaterLink() throws Exception {
        home.findViewById(R.id.rel_goto_link_user_extension).performClick();
        // The intent the home screen started is reused to build the invite screen, so the screen
        // gets the same extras, including the promoter info.
        UnionRelateUserExtensionActivity invite = Robolectric.buildActivity(UnionRelateUserExtensionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("DEMO2024", text(invite, R.id.tv_invite_code));

        invite.findViewById(R.id.tv_edit_invite_code).performClick();
        ((TextView) invite.findViewById(R.id.et_invite_code)).setText("SHOP88");
        // SHOP88 is a code the backend already holds, so saving it must fail.
        invite.findViewById(R.id.tv_save_invite_code).performClick();
        // The refusal shows the server's message as a toast, and the code shown stays the old one.
        await(() -> "This invite code is taken, please try another".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("DEMO2024", text(invite, R.id.tv_invite_code));

        ((TextView) invite.findViewById(R.id.et_invite_code)).setText("Friend77");
        // A free code is saved. The shown code changes only after the server answers, hence the
        // wait.
        invite.findViewById(R.id.tv_save_invite_code).performClick();
        await(() -> "Friend77".equals(text(invite, R.id.tv_invite_code)));
        // onCopyLink is called directly. The copied link ends in the newly saved code.
        invite.onCopyLink();
        assertEquals(CN_LINK + "Friend77", clipboard());
        invite.findViewById(R.id.tv_copy_invite_code).performClick();
        assertEquals("Friend77", clipboard());
    }

    @Test
    public void aCodeChangedInTheHomeDialogIsInTheHomeLinkAndTheInviteScreen() throws Exception {
        home.findViewById(R.id.rl_new_task).performClick();
        LinearLayout tasks = home.findViewById(R.id.ll_union_task_list);
        await(() -> tasks.getChildCount() > 0);
        allowTap();
        // The first novice task opens the invite-code dialog.
        tasks.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.common_union_invite_dialog_sure).performClick();
        ((TextView) dialog.findViewById(R.id.common_union_invite_dialog_code)).setText("NEWCODE1");
        // The first tap on sure only made the code editable. This second tap saves the code typed
        // above.
        dialog.findViewById(R.id.common_union_invite_dialog_sure).performClick();
        // The button goes back to the tv_edit string once the save has gone through. That is the
        // sign the new code is stored.
        await(() -> home.getString(R.string.tv_edit).equals(((TextView) dialog.findViewById(R.id.common_union_invite_dialog_sure)).getText().toString()));

        home.findViewById(R.id.rl_erry_day).performClick();
        await(() -> tasks.getChildCount() == 5);
        allowTap();
        // The second daily task: share your invite link.
        tasks.getChildAt(1).performClick();
        // The second daily task opens a dialog whose sure button copies the English register link.
        Dialog link = ShadowDialog.getLatestDialog();
        allowTap();
        link.findViewById(R.id.common_union_task_dialog_sure).performClick();
        assertEquals("https://m.shopmain.example/en/partner/register/?code=" + "NEWCODE1", clipboard());

        // The home screen refreshes its promoter info asynchronously. Every poll taps the entry
        // again and reads the trackId in the newly started intent until it carries the new code.
        // Each poll uses up one started intent.
        await(() -> {
            home.findViewById(R.id.rel_goto_link_user_extension).performClick();
            Intent invite = shadowOf(home).getNextStartedActivity();
            return "NEWCODE1".equals(((UnionUserInfo) invite.getSerializableExtra("unionUserInfo")).distributionUser.trackId);
        });
    }
}
