/*
 * Singleton store over the preferences file pref_https that adds no keys or methods, so callers
 * use only the inherited typed getters and setters.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

public class HttpsPrefer extends AbstractSharedPrefer {

    private static class Singleton {
        public static final HttpsPrefer INSTANCE = new HttpsPrefer();
    }

    public static HttpsPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private HttpsPrefer() {
    }

    @Override
    public String getPreferName() {
        return "pref_https";
    }


}
