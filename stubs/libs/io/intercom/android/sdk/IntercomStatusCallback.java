// Stand-in for the Intercom messenger SDK's io.intercom.android.sdk.IntercomStatusCallback.
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}
