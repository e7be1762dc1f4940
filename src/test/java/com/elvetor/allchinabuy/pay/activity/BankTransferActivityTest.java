/*
 * Exercises the offline top-up screens against the stub backend: the bank transfer form, its photo
 * receipt taken with a camera, the Xt variant, and a remittance to a Chinese bank account. Each
 * test fills fields by setting their text, submits, waits for the screen to finish, and then reads
 * back the form the backend stored for user 10001. pickCurrency has to run before payee rows are
 * read, because the currency dialog opens only once the payee data has loaded. Every test starts
 * and stops its own backend and signs in first.
 */
package com.elvetor.allchinabuy.pay.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.mine.wallet.activity.OfflineRemittanceActivity;
import com.elvetor.allchinabuy.mine.wallet.activity.RemittanceFillInfoActivity;
import com.elvetor.allchinabuy.pay.dialog.CurrencyDialog;
import com.elvetor.module.core.utils.CaptureImgUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import stub.backend.PayRoutes;

import static com.elvetor.allchinabuy.BackendTestSupport.await;
import static com.elvetor.allchinabuy.BackendTestSupport.signIn;
import static com.elvetor.allchinabuy.BackendTestSupport.startBackend;
import static com.elvetor.allchinabuy.BackendTestSupport.stopBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offline top-up methods: bank transfers (pay types 3 and 4) and remittances (ways 0 and 1). */
@RunWith(RobolectricTestRunner.class)
public class BankTransferActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend is started before signIn so that the sign-in call has a server to reach.
        startBackend();
        signIn();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    /**
     * Taps the currency row inside await until a CurrencyDialog is showing, then taps each chip
     * whose text equals code; if none match, nothing is tapped and the later assertions fail
     * instead.
     */
    private static void pickCurrency(Activity activity, String code) throws InterruptedException {
        // Before the payee data arrives a tap only reloads it; the user taps again.
        await(() -> {
            activity.findViewById(R.id.rel_choose_currency).performClick();
            return ShadowDialog.getLatestDialog() instanceof CurrencyDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // This is the dialog the await just saw showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup chips = dialog.findViewById(R.id.flow_layout_currency);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.tv_currency);
            // contentEquals compares with the chip's CharSequence directly, so no toString is
            // needed.
            if (code.contentEquals(chip.getText())) {
                chip.performClick();
            }
        }
    }

    /**
     * Sets text straight into the field without key events, so a field sees a single change.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Element 0 of the seed user's remittanceForms is taken as the form the test just sent; each
     * test submits one form.
     */
    private static JSONObject lastForm() {
        return (JSONObject) PayRoutes.store().userById("10001").getJSONArray("remittanceForms").get(0);
    }

    @Test
    public void aBankTransferFormWithTwoCurrenciesTriedEndsOnTheSuccessScreen() throws Exception {
        BankTransferActivity activity = Robolectric.buildActivity(BankTransferActivity.class).setup().get();
        pickCurrency(activity, "USD");
        // The third payee row shows a value that appears only once the USD payee data is loaded.
        assertEquals("DEMOHKHH", ((TextView) ((ViewGroup) activity.findViewById(R.id.ll_payee_info)).getChildAt(2)
                .findViewById(R.id.tv_value)).getText().toString());
        type(activity, R.id.edit_full_name, "Ann Lee");
        type(activity, R.id.edit_bank, "Demo Bank");
        type(activity, R.id.edit_overseas_order_no, "REF123");
        type(activity, R.id.edit_money, "500");
        // Switching to EUR after the fields are filled must keep them; the stored form shows both
        // the later currency and the typed name.
        pickCurrency(activity, "EUR");
        activity.findViewById(R.id.tv_commit).performClick();
        // Submission is asynchronous; the screen finishes only after the backend has answered.
        await(activity::isFinishing);

        assertEquals(BankTransferSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject form = lastForm();
        assertEquals("EUR", form.getString("currency"));
        // This screen sends pay type 3, the Xt screen pay type 4.
        assertEquals("3", form.getString("payType"));
        assertEquals("Ann Lee", form.getString("fullName"));
    }

    @Test
    public void aCameraPhotoIsSentAsTheReceipt() throws Exception {
        // The phone of the start command: a mounted memory card, a camera app, the camera allowed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An activity with an ACTION_IMAGE_CAPTURE filter and CATEGORY_DEFAULT is needed for an
        // implicit capture intent to resolve; without it there would be no camera to start.
        ComponentName camera = new ComponentName("phone.camera", "phone.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        // Granting CAMERA up front keeps a permission prompt from interrupting the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BankTransferActivity activity = Robolectric.buildActivity(BankTransferActivity.class).setup().get();
        pickCurrency(activity, "GBP");
        // Choosing the photo option first makes the upload area the target of the next tap.
        activity.findViewById(R.id.radio_btn_upload_photo).performClick();
        activity.findViewById(R.id.rel_upload_pic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        // The capture request carries in EXTRA_OUTPUT the Uri where the photo must be written.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        try (OutputStream out = activity.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // Plays the camera's part by writing stubs/host/picture.png to that Uri.
            out.write(Files.readAllBytes(Path.of("stubs/host/picture.png")));
        }
        // An empty result intent is enough, since the photo is already at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        activity.findViewById(R.id.tv_submit_pic).performClick();
        await(activity::isFinishing);
        assertEquals("GBP", lastForm().getString("currency"));
        // The uploaded image URL ends with the name of the file the activity created for the
        // capture, which ties the upload to that photo.
        assertTrue(lastForm().getString("imgUrl").endsWith(Path.of(CaptureImgUtils.getCurrentPhotoPath()).getFileName().toString()));
    }

    @Test
    public void theXtPhotoOptionKeepsThePickerAndCommit() throws Exception {
        BankXtTransferActivity activity = Robolectric.buildActivity(BankXtTransferActivity.class).setup().get();
        pickCurrency(activity, "HKD");
        type(activity, R.id.edit_full_name, "Ann Lee");
        type(activity, R.id.edit_bank, "Demo Bank");
        type(activity, R.id.edit_money, "300");
        activity.findViewById(R.id.radio_btn_upload_photo).performClick();
        // In the Xt screen the photo option hides the name field but keeps both the picker and the
        // commit button visible.
        assertFalse(activity.findViewById(R.id.edit_full_name).isShown());
        assertTrue(activity.findViewById(R.id.rel_upload_pic).isShown());
        assertTrue(activity.findViewById(R.id.tv_commit).isShown());
        activity.findViewById(R.id.tv_commit).performClick();
        await(activity::isFinishing);

        Intent success = shadowOf(activity).getNextStartedActivity();
        // The success screen is told by IN_TYPE_KEY which kind of transfer it follows.
        assertEquals(BankTransferSuccessActivity.IN_TYPE_VALUE, success.getStringExtra(BankTransferSuccessActivity.IN_TYPE_KEY));
        assertEquals("4", lastForm().getString("payType"));
    }

    @Test
    public void aChineseBankRemittanceShowsTheAccountAndItsFormAnswersOk() throws Exception {
        // Way 1 opens the remittance screen on the Chinese bank account checked below.
        OfflineRemittanceActivity remittance = Robolectric.buildActivity(OfflineRemittanceActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), OfflineRemittanceActivity.class).putExtra(OfflineRemittanceActivity.OFFLINE_REMITTANCE_WAY, 1))
                .setup().get();
        // The fill button is enabled once the account data has arrived, so the account number read
        // next is loaded.
        await(() -> remittance.findViewById(R.id.btn_remittance_goto_fill).isEnabled());
        assertEquals("6222 0012 3456 7890", ((TextView) remittance.findViewById(R.id.tv_account_num)).getText().toString());
        remittance.findViewById(R.id.btn_remittance_goto_fill).performClick();

        // The fill form is built from the intent the remittance screen started, so it gets
        // whatever extras that screen passed.
        RemittanceFillInfoActivity form = Robolectric.buildActivity(RemittanceFillInfoActivity.class,
                shadowOf(remittance).getNextStartedActivity()).setup().get();
        type(form, R.id.edit_full_name, "Ann Lee");
        type(form, R.id.edit_bank, "ICBC");
        type(form, R.id.edit_account, "6222000011112222");
        type(form, R.id.edit_money, "1000");
        // The pay time is typed as plain text.
        type(form, R.id.edit_pay_time, "2026-12-01");
        form.findViewById(R.id.tv_commit).performClick();
        await(form::isFinishing);

        // The form reports RESULT_OK to its caller rather than opening a success screen.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("CNY", lastForm().getString("currency"));
        // This remittance is stored in CNY with pay type 1.
        assertEquals("1", lastForm().getString("payType"));
    }
}
