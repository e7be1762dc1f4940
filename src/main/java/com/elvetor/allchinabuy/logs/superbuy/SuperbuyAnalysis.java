/*
 * Measures the time between page entries with one shared timestamp and uploads a JSON record for
 * each named page through BaseApplication.uploadPageLog; the upload's outcome is only logged. The
 * Ntag and its time are set and read under the class lock.
 */
package com.elvetor.allchinabuy.logs.superbuy;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.iml.IRequestCallback;

/**
 * Page statistics and the navigation tag (Ntag) sent with requests. A page is reported when it is
 * entered, with the time spent on the page before it; pages without a name in SuperbuyPageTable
 * are not reported.
 */
public class SuperbuyAnalysis {

    private static final String TAG = "SuperbuyAnalysis";

    /**
     * Starts when the class loads; init resets it so that the first stay counts from then.
     */
    private static long sLastPageTime = System.currentTimeMillis();
    private static String sNtag;
    private static long sNtagTime;

    /**
     * Starts timing the first page from now.
     */
    public static synchronized void init() {
        sLastPageTime = System.currentTimeMillis();
    }

    public static void analysisPage(Class<?> page) {
        long now = System.currentTimeMillis();
        long stay;
        // Read and reset together, so two pages entered at once each measure from a different
        // previous time.
        synchronized (SuperbuyAnalysis.class) {
            // The stay belongs to the page before, but it is sent with the page now entered: an
            // entry at 15000 ms after one at 12000 ms gives stayTime 3000.
            stay = now - sLastPageTime;
            sLastPageTime = now;
        }
        String name = SuperbuyPageTable.getPageName(page);
        // The timer has already been reset, so the time spent on an unnamed page goes into no
        // record.
        if (name == null || BaseApplication.getInstance() == null) {
            return;
        }
        JSONObject log = new JSONObject();
        log.put("page", name);
        log.put("className", page.getSimpleName());
        // time is in seconds, while stayTime stays in milliseconds.
        log.put("time", now / 1000);
        log.put("stayTime", stay);
        final String body = log.toJSONString();
        BaseApplication.getInstance().uploadPageLog(body, new IRequestCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "page log sent: " + body);
            }

            @Override
            public void onError() {
                Log.d(TAG, "page log not sent: " + body);
            }
        });
    }

    /**
     * Marks where the user came from, e.g. "GoodsDetail-forward-app"; the time is kept with it.
     */
    public static synchronized void setNtag(String ntag) {
        sNtag = ntag;
        sNtagTime = System.currentTimeMillis() / 1000;
    }

    public static synchronized String getNtag() {
        return sNtag;
    }

    /**
     * When the tag was set, in seconds.
     */
    public static synchronized long getNtagTime() {
        return sNtagTime;
    }
}
