/*
 * A Robolectric test that nests a BaseBaseFragment child inside a BaseFragment_2 parent and lets
 * the child request a picture. It then feeds a result back to the host activity and checks that
 * the picked file's path reaches the child's onSDPictureResult and not the parent's.
 */
package com.elvetor.module.core.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A picture picked by a child fragment comes back to that child. */
@RunWith(RobolectricTestRunner.class)
public class BaseBaseFragmentTest {

    public static class Parent extends BaseFragment_2 {
        String picture;

        @Override
        protected void onSDPictureResult(String picPath) {
            picture = picPath;
        }
    }

    public static class Child extends BaseBaseFragment {
        String picture;

        @Override
        protected void onSDPictureResult(String picPath) {
            picture = picPath;
        }
    }

    @Test
    public void childWithIdZeroGetsItsPickedPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Parent parent = new Parent();
        // Added by tag with no container, so each fragment keeps id 0, the case the test name
        // refers to.
        activity.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        Child child = new Child();
        parent.getChildFragmentManager().beginTransaction().add(child, "child").commitNow();

        child.getSDPicture();
        // A real 64-byte file is made, so the returned Uri points at a file that exists.
        File picture = File.createTempFile("picked", ".png");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[64]);
        // The captured request carries its request code, so receiveResult routes the answer back
        // through the activity as a real pick would.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        assertEquals(picture.getPath(), child.picture);
        // The parent's handler must not fire as well.
        assertNull(parent.picture);
    }
}
