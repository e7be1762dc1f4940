// Stand-in for the Intercom messenger SDK's io.intercom.android.sdk.Intercom (not served by the
// registry). The hosted messenger is out of reach here: sign-in answers "not signed in" and
// present() has no messenger to show.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final String TAG = "Intercom";
    private static final Intercom INSTANCE = new Intercom();

    public static void initialize(Application application, String apiKey, String appId) {
        // Only logs the app ID; the API key and application are ignored and no SDK is set up,
        // unlike Intercom's initialize.
        Log.d(TAG, "initialize " + appId);
    }

    public static Intercom client() {
        return INSTANCE;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        if (callback != null) {
            callback.onFailure(new IntercomError());
        }
    }

    public void present() {
        Log.d(TAG, "present: no messenger available");
    }

    public void logout() {
        Log.d(TAG, "logout");
    }
}
