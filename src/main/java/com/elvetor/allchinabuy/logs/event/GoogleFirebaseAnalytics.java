/*
 * Logs a named event with an empty parameter bundle to Firebase Analytics for the given context.
 */
package com.elvetor.allchinabuy.logs.event;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class GoogleFirebaseAnalytics {

    public static void setEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }
}
