/*
 * Fetches the latest version record and compares it with the installed version name through
 * isNewer. When the server's version is higher, it shows an update dialog whose buttons open the
 * record's url in whatever app views it. One manager is bound to one activity, which hosts the
 * dialog and whose class is passed with the request.
 */
package com.elvetor.allchinabuy.model.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.api.HomeApi;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.util.LoginBuilderUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.toast.ToastUtil;

/**
 * Asks the server for the newest app version {version, content, url, force} and offers a newer
 * one; with force 1 the offer cannot be put off.
 */
public class CheckUpdateManager {
    private final Activity mActivity;

    public CheckUpdateManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param silent true to say nothing when the app is up to date or the check fails
     */
    public void checkUpdate(final boolean silent) {
        HomeApi.getAppVersion(new HttpBaseResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // The reply arrives asynchronously; a dialog on a finishing activity would fail,
                // so the reply is dropped then.
                if (mActivity.isFinishing()) {
                    return;
                }
                // A null record, or a version not higher than the installed one, counts as up to
                // date.
                if (data != null && isNewer(data.getString("version"), LoginBuilderUtil.getVersionName())) {
                    showUpdate(data);
                } else if (!silent) {
                    ToastUtil.show(R.string.update_latest);
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (!silent) {
                    ToastUtil.show(msg);
                }
            }
        }, mActivity.getClass());
    }

    private void showUpdate(JSONObject data) {
        final String url = data.getString("url");
        // Any force value other than 1, including a missing one, gives an optional update.
        boolean force = data.getIntValue("force") == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(mActivity.getString(R.string.update_title, data.getString("version")))
                .setMessage(data.getString("content"))
                .setCancelable(!force)
                .setPositiveButton(R.string.update_now, (dialog, which) -> openUrl(url));
        if (!force) {
            builder.setNegativeButton(R.string.update_later, null);
        }
        AlertDialog shown = builder.show();
        // An AlertDialog button closes the dialog after its click; replacing the button's listener
        // after show keeps a forced dialog open while still opening the url.
        if (force) {
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openUrl(url));
        }
    }

    private void openUrl(String url) {
        if (!StringUtil.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Without an app to view the url, startActivity would throw, so the tap then does
            // nothing.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Compares dotted versions part by part, e.g. 7.10.0 is newer than 7.9.3.
     */
    static boolean isNewer(String latest, String current) {
        if (StringUtil.isEmpty(latest) || StringUtil.isEmpty(current)) {
            return false;
        }
        String[] latestParts = latest.split("\\.");
        String[] currentParts = current.split("\\.");
        // Missing parts count as 0, so 7.10 and 7.10.0 are equal and neither is newer. The first
        // differing part decides, so 7.10.0 beats 7.9.3 because 10 > 9.
        for (int i = 0; i < Math.max(latestParts.length, currentParts.length); i++) {
            int a = i < latestParts.length ? parse(latestParts[i]) : 0;
            int b = i < currentParts.length ? parse(currentParts[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A part that is not a plain integer, such as 1-beta, counts as 0.
            return 0;
        }
    }
}
