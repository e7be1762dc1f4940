/*
 * Walks through adding a bank card and withdrawing to it, step by step and screen by screen.
 * Robolectric starts no activity by itself, so next() takes each started intent and builds the
 * screen it names. pickArea drives an area picker and hands its result back to the caller. setUp
 * builds the promoter home through UnionHomeActivityTest.home, so withdrawals start from the
 * seeded balance of 128.50. Other tests check the number step and the foreign address form with
 * invalid input.
 */
package com.elvetor.allchinabuy.ui.activity.union.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.user.UnionUserInfo;
import com.elvetor.allchinabuy.ui.activity.common.CnAreaSelectActivity;
import com.elvetor.allchinabuy.ui.activity.common.EnAreaSelectActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivity;
import com.elvetor.allchinabuy.ui.activity.union.UnionOpenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivityTest.home;
import static com.elvetor.allchinabuy.ui.activity.union.UnionHomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The three steps of adding a bank card (kind, number, address) and withdrawing to it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionBankCardTest {
    /**
     * The same home instance is used again at the end to watch the balance drop after the
     * withdrawal.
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

    /** The activity that from started last, created. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // The array lets the lambda store the intent it found. getNextStartedActivity removes each
        // intent it returns, so polling stops at the first one found.
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The started screen must be the expected class before it is built.
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        // The screen is built from the started intent itself, so every extra reaches it.
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void tapAndExpectToast(Activity activity, int id, String toast) throws InterruptedException {
        // Resetting toasts first keeps an earlier toast with the same text from ending the wait at
        // once.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The English picker reuses one list for every level.
     */
    private static ListView visibleList(Activity picker) {
        if (picker instanceof EnAreaSelectActivity) {
            return picker.findViewById(R.id.list_view);
        }
        // The Chinese picker has a province list and a city list. The city list is used while
        // loading_layout_c is visible, and the province list otherwise.
        return picker.findViewById(picker.findViewById(R.id.loading_layout_c).getVisibility() == View.VISIBLE ? R.id.list_view_c : R.id.list_view_p);
    }

    /** Picks a row of each list of an area picker in turn; the picker answers its caller. */
    private static void pickArea(Activity caller, Activity picker, int... rows) throws InterruptedException {
        // Holds the first item of the list at the previous level. It starts as null, so any first
        // item passes the first check.
        Object[] first = {null};
        for (int row : rows) {
            // Each level waits until the list has the row and its first item has changed. In the
            // English picker the same list is refilled, so the row count alone would still match
            // the previous level.
            await(() -> visibleList(picker).getCount() > row && visibleList(picker).getItemAtPosition(0) != first[0]);
            ListView list = visibleList(picker);
            first[0] = list.getItemAtPosition(0);
            // Rows are built through the adapter, so a row can be clicked even when it is not laid
            // out. For example, rows 0 then 1 in the Chinese picker give "Zhejiang-Ningbo".
            list.getAdapter().getView(row, null, list).performClick();
        }
        // The Chinese picker needs OK to confirm. The English picker finishes after its last
        // level.
        if (picker instanceof CnAreaSelectActivity) {
            picker.findViewById(R.id.tv_ok).performClick();
        }
        assertTrue(picker.isFinishing());
        // receiveResult passes the picker's result code and data into the caller's
        // onActivityResult. The picker's own intent is given so that the result matches the
        // caller's request.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aCardAddedInThreeStepsShowsOnTheSuccessScreenAndInTheInfoThenAWithdrawalLowersTheBalance() throws Exception {
        // With no name on file, withdrawing first asks for one on UnionOpenActivity.
        home.findViewById(R.id.tv_withdraw).performClick();
        UnionOpenActivity names = next(home, UnionOpenActivity.class);
        type(names, R.id.et_cn_family_name, "王");
        type(names, R.id.et_cn_name, "小明");
        names.findViewById(R.id.tv_commit).performClick();
        UnionWithDrawActivity noCard = next(names, UnionWithDrawActivity.class);
        // Without a card, the withdraw screen finishes right away and starts the card-kind step.
        assertTrue(noCard.isFinishing());

        // Only a Chinese name: the kind step goes on to a Chinese card by itself.
        UnionBankTypeSelectActivity kind = next(noCard, UnionBankTypeSelectActivity.class);
        // Only a Chinese name was given, so the kind step also finishes by itself and goes on to
        // the number step.
        assertTrue(kind.isFinishing());
        UnionBankAccountSettingActivity number = next(kind, UnionBankAccountSettingActivity.class);
        assertEquals("王小明", text(number, R.id.tv_name));
        // The number is typed with spaces and the confirmation without them. Both hold the same 19
        // digits, so the step accepts them.
        type(number, R.id.et_num, "6222 0202 0011 2233 445");
        type(number, R.id.et_confirm_num, "6222020200112233445");
        number.findViewById(R.id.tv_next).performClick();
        UnionCnBankAddressSettingActivity address = next(number, UnionCnBankAddressSettingActivity.class);
        // The address step checks the location before the branch name, so the location message
        // comes first.
        tapAndExpectToast(address, R.id.tv_next, "Please select Bank location");
        address.findViewById(R.id.rl_address).performClick();
        pickArea(address, next(address, CnAreaSelectActivity.class), 0, 1);
        assertEquals("Zhejiang-Ningbo", text(address, R.id.tv_area));
        tapAndExpectToast(address, R.id.tv_next, "Please enter Branch name");
        type(address, R.id.et_bank_name, "Huangshi branch");
        address.findViewById(R.id.tv_next).performClick();

        UnionEditBankCardSuccessActivity success = next(address, UnionEditBankCardSuccessActivity.class);
        // The bank name comes from the card number. The mask keeps the first four and last four
        // digits: 19 digits give 11 stars.
        assertEquals("Industrial and Commercial Bank of China(6222***********3445)", text(success, R.id.tv_account));
        // The number step has been finished by now, so going back does not return to it.
        assertTrue(number.isFinishing());
        // The home reloads its info on the saved card; withdrawing then hands on the card.
        UnionUserInfo[] info = new UnionUserInfo[1];
        // Each poll taps withdraw and reads the promoter info from the started intent. It stops
        // once the reloaded info carries the saved card.
        await(() -> {
            home.findViewById(R.id.tv_withdraw).performClick();
            info[0] = (UnionUserInfo) shadowOf(home).getNextStartedActivity().getSerializableExtra(UnionBankTypeSelectActivity.KEY_USER_INFO);
            return info[0] != null && info[0].withdrawsInfo != null;
        });
        // The stored number has no spaces.
        assertEquals("6222020200112233445", info[0].withdrawsInfo.bankAccount);

        UnionWithDrawActivity withdraw = Robolectric.buildActivity(UnionWithDrawActivity.class,
                new Intent().putExtra(UnionBankTypeSelectActivity.KEY_USER_INFO, info[0])).setup().get();
        // The new withdraw screen gets the same info the home screen passed on.
        type(withdraw, R.id.et_amount, "200");
        // 200 is more than the balance of 128.50, so it is refused with a toast.
        tapAndExpectToast(withdraw, R.id.tv_withdraw, "The amount is more than your balance");
        type(withdraw, R.id.et_amount, "50");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        await(withdraw::isFinishing);
        // A withdrawal of 50 leaves 128.50 − 50 = 78.50, which the home screen shows once it
        // reloads.
        await(() -> "78.50".equals(text(home, R.id.tv_usable_balance)));
    }

    /**
     * Builds the number step directly, with only English names set. The "chinese" extra decides
     * which length rules apply.
     */
    private UnionBankAccountSettingActivity numberStep(boolean chinese) {
        UnionUserInfo info = new UnionUserInfo();
        info.enName = "Xiaoming";
        info.enFamilyName = "Wang";
        return Robolectric.buildActivity(UnionBankAccountSettingActivity.class, new Intent()
                .putExtra("chinese", chinese).putExtra(UnionBankAccountSettingActivity.KEY_USER_INFO, info)).setup().get();
    }

    @Test
    public void theCardNumberNeedsItsLengthBothEntriesEqualAndAKnownChineseBank() throws Exception {
        // An 18-digit number fails the Chinese rule of exactly 19 digits.
        UnionBankAccountSettingActivity cn = numberStep(true);
        type(cn, R.id.et_num, "622202020011223344");
        type(cn, R.id.et_confirm_num, "622202020011223344");
        tapAndExpectToast(cn, R.id.tv_next, "Please enter a 19 digit account number");
        type(cn, R.id.et_num, "6222020200112233445");
        tapAndExpectToast(cn, R.id.tv_next, "The two account numbers differ");
        // The two entries match, but the number's prefix belongs to no bank the step knows.
        type(cn, R.id.et_num, "1234560200112233445");
        type(cn, R.id.et_confirm_num, "1234560200112233445");
        tapAndExpectToast(cn, R.id.tv_next, "Invalid bank card number");
        // No refused case starts another screen.
        assertNull(shadowOf(cn).getNextStartedActivity());

        UnionBankAccountSettingActivity other = numberStep(false);
        // The holder name is enName followed directly by enFamilyName, with no space.
        assertEquals("XiaomingWang", text(other, R.id.tv_name));
        type(other, R.id.et_num, "123456789");
        type(other, R.id.et_confirm_num, "123456789");
        // Other cards take 10 to 19 digits. 9 is refused, and 10 goes through as the bank code of
        // the foreign address form.
        tapAndExpectToast(other, R.id.tv_next, "Please enter a 10 to 19 digit account number");
        type(other, R.id.et_num, "1234567890");
        type(other, R.id.et_confirm_num, "1234567890");
        other.findViewById(R.id.tv_next).performClick();
        assertEquals("1234567890", next(other, UnionEnBankAddressSettingActivity.class).getIntent().getStringExtra(UnionEnBankAddressSettingActivity.KEY_BANK_CODE));
    }

    @Test
    public void aForeignCardNamesEachEmptyFieldAndTakesASwiftOf8Or11() throws Exception {
        // The foreign form checks its fields in this order: bank name, bank location, bank
        // address, SWIFT code, user location, user address. Each empty field stops the check with
        // its own toast.
        UnionEnBankAddressSettingActivity form = Robolectric.buildActivity(UnionEnBankAddressSettingActivity.class,
                new Intent().putExtra(UnionEnBankAddressSettingActivity.KEY_BANK_CODE, "1234567890")).setup().get();
        tapAndExpectToast(form, R.id.tv_next, "Please enter Bank name");
        type(form, R.id.et_bank_name, "Pacific Bank");
        tapAndExpectToast(form, R.id.tv_next, "Please select Bank location");
        form.findViewById(R.id.rl_bank_area).performClick();
        // Rows 1, 0 and 0 pick country, region and city: "United States/California/Los Angeles".
        pickArea(form, next(form, EnAreaSelectActivity.class), 1, 0, 0);
        assertEquals("United States/California/Los Angeles", text(form, R.id.tv_bank_area));
        tapAndExpectToast(form, R.id.tv_next, "Please enter Bank address");
        type(form, R.id.et_bank_detail_address, "1 Main St");
        // The empty code, a 7-character code and a 12-character code are all refused.
        for (String swift : new String[]{"", "PACBUS6", "PACBUS6SXXXX"}) {
            type(form, R.id.et_swift, swift);
            tapAndExpectToast(form, R.id.tv_next, "The SWIFT code has 8 or 11 characters");
        }
        // An 11-character code is accepted, so the check moves on to the user's location.
        type(form, R.id.et_swift, "PACBUS6SXXX");
        tapAndExpectToast(form, R.id.tv_next, "Please select Your location");
        form.findViewById(R.id.rl_user_area).performClick();
        pickArea(form, next(form, EnAreaSelectActivity.class), 2, 0, 0);
        tapAndExpectToast(form, R.id.tv_next, "Please enter your address");
        type(form, R.id.et_user_detail_address, "2 Linden St");
        form.findViewById(R.id.tv_next).performClick();
        // The masked 10-digit number keeps four digits at each end with 2 stars between them. The
        // number of stars is the length minus 8.
        assertEquals("Pacific Bank(1234**7890)", text(next(form, UnionEditBankCardSuccessActivity.class), R.id.tv_account));
    }
}
