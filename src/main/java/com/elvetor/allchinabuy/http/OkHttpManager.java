/*
 * Lazily creates the single OkHttpClient with 30-second connect, read and write timeouts.
 */
package com.elvetor.allchinabuy.http;

import com.elvetor.allchinabuy.http.util.LoginBuilderUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the app's one OkHttp client. Its interceptor adds the headers that LoginBuilderUtil picks
 * by the URL's marker.
 */
public class OkHttpManager {

    private static OkHttpClient sClient;

    /**
     * Builds the client once; later calls keep it.
     */
    public static synchronized void init() {
        // Because init is synchronized, the null check and the build happen atomically, so
        // concurrent first calls build only one client.
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(LoginBuilderUtil::appendLoginData)
                    .build();
        }
    }

    public static OkHttpClient getClient() {
        // Calling init here means callers never need to initialise the client first.
        init();
        return sClient;
    }
}
