// Stand-in for the Intercom messenger SDK's io.intercom.android.sdk.IntercomError.
package io.intercom.android.sdk;

public class IntercomError {
}
