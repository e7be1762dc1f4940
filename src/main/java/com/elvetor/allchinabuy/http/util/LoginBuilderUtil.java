/*
 * Adds per-request headers to outgoing OkHttp calls, choosing one of three header sets by a marker
 * text in the URL. appendLoginData checks for the marker, and the matching append method removes
 * the marker from the URL. That method then adds login, device, language, tag and User-Agent
 * headers, signs some of them, proceeds the chain, and reports 4xx or 5xx status codes to
 * analytics under a shortened URL. Login values come from LoginPrefer, and tag values come from
 * CachePrefer and SuperbuyAnalysis. The screen size and the adjusted version name are computed on
 * first use and then cached in static fields.
 */
package com.elvetor.allchinabuy.http.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.language.LanguagesConfig;
import com.elvetor.allchinabuy.logs.superbuy.SuperbuyAnalysis;
import com.elvetor.allchinabuy.logs.talkingdata.TCEvent;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.storage.prefer.CurrencyPrefer;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.CrashReport;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.NetworkUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoginBuilderUtil {

    private static String versionName;
    /**
     * Matches a single digit; getShortUrl uses it to remove every digit so that paths differing
     * only by ids share one analytics tag.
     */
    private static final Pattern urlPattern =  Pattern.compile("[\\d]");

    /**
     * IOException is rethrown unchanged. Any other exception is reported together with the URL and
     * rethrown wrapped in an IOException, so callers of the chain only ever see IOException.
     */
    public static Response appendLoginData(Interceptor.Chain chain) throws IOException {
        try {
            String url = chain.request().url().toString();

            // The markers are tested in this order and the first match wins. Each append method
            // removes only its own marker before sending.
            if (url.contains( "_xx_suffix_common")) {
                return appendCommonHeader(chain, null);
            } else if (url.contains("_xx_suffix_1")) {
                return appendHeader_1(chain, null);
            } else if (url.contains("_xx_suffix_2")) {
                return appendHeader_2(chain, null);
            } else {
                // A URL with no marker is sent unchanged and gets no added headers or analytics.
                return chain.proceed(chain.request());
            }


        } catch (IOException io) {
            //完全不处理
            throw io;
        } catch (Exception e) {
            try {
                // A failure while reporting is itself caught, so the wrapped IOException below is
                // still thrown.
                CrashReport.postCatchedException(new RuntimeException("net exception url : " + chain.request().url().toString()
                        + ", exception : " + e.toString())) ;
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            throw new IOException("other exception : " + e.toString());
        }


    }

    private static String pixel;

    /**
     * Computed once from the default display and cached; for example, a 1080 by 2340 screen gives
     * "1080x2340".
     */
    private static String getPixel() {
        if (pixel == null) {
            WindowManager wm = (WindowManager) BaseApplication.getInstance()
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            pixel = "" + dm.widthPixels + "x"+ dm.heightPixels;
        }
        return pixel;
    }

    public static String getVersionName() {
        if (versionName == null) {
            try {
                PackageInfo mPackageInfo = BaseApplication.getInstance().getPackageManager()
                        .getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
                versionName = mPackageInfo.versionName;
                if (!StringUtil.isEmpty(versionName)) {
                    String[] arr = versionName.split("\\.");
                    int begin = Integer.parseInt(arr[0]);
                    versionName = begin + 6 + "." + arr[1] + "." + arr[2];
                }
            } catch (Exception re) {
                re.printStackTrace();
            }
        }
        return versionName;
    }

    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getCurrentCurrency() {
        return CurrencyPrefer.getCode();
    }

    public static String getBuildVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        return DeviceIdUtil.getDeviceId();
    }

    private static void handleVerify(Response response, Interceptor.Chain chain, int type) {

    }

    /**
     * Login headers are filled only when AccessToken, UserId and from are all stored; otherwise
     * userId and accessToken are sent as empty strings. The same time and language values go into
     * both the signed map and the headers. Pixel, network, system version, device model and the
     * tags are not part of the signature.
     */
    public static Response appendCommonHeader(Interceptor.Chain chain, String webHookVerify) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        url = url.replace("_xx_suffix_common", "");

        Map<String, String> paramsMap = new HashMap<>();
        String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        String from = LoginPrefer.getInstance().getString("from", null);
        if(accessToken!=null&&userId!=null&&from!=null){
            paramsMap.put("userId", userId);
            paramsMap.put("accessToken", accessToken);
            builder.addHeader("userId", userId).addHeader("accessToken", accessToken);
        } else {
            paramsMap.put("userId", "");
            paramsMap.put("accessToken", "");
            builder.addHeader("userId", "").addHeader("accessToken", "");
        }

        // The timestamp is in seconds, for example 1700000123456 ms becomes 1700000123.
        long time = System.currentTimeMillis();
        time = time / 1000;

        String lan = LanguagesConfig.isChinese() ? "cn" : "en";
        paramsMap.put("platform", "android");
        paramsMap.put("appVersion", getVersionName());
        paramsMap.put("apiVersion", "3.0.0");
        paramsMap.put("language", lan);
        paramsMap.put("currency", LoginBuilderUtil.getCurrentCurrency());
        paramsMap.put("appName", "allchinabuy");
        paramsMap.put("timestamp", time + "");

        // Signed before the headers are added, so the signature header and the timestamp header
        // carry the values that were signed.
        String sign = HttpEncryptionUtil.signParams(paramsMap, false);

        builder
                .addHeader("platform", "android")
                .addHeader("appVersion", LoginBuilderUtil.getVersionName())
                .addHeader("pixel", getPixel())
                .addHeader("systemVersion", getBuildVersion())
                .addHeader("language", lan)
                .addHeader("network", "" + NetworkUtil.getNetworkState())
                .addHeader("currency", LoginBuilderUtil.getCurrentCurrency())
                .addHeader("appName", "allchinabuy")
                .addHeader("timestamp", "" + time)
                .addHeader("signature", sign)
                .addHeader("signMethod", "md5")
                .addHeader("apiVersion", "3.0.0")
                .addHeader("deviceModel", getSystemModel());
        // Tags are added before the User-Agent is replaced, and every append method uses this same
        // order.
        addTagToHead(builder);
        setUserAgent(builder);
        if (!StringUtil.isEmpty(webHookVerify)) {
            builder.addHeader("webHookVerify", webHookVerify);
        }

        // If reading the device id throws, an empty imei header is sent and the request still goes
        // ahead.
        try {
            builder.addHeader("imei", getDeviceId());
        } catch (Exception e) {
            builder.addHeader("imei", "");
        }

        // The request is sent to the URL with the marker removed, and the status code of the
        // response is reported afterwards.
        Response proceed = chain.proceed(builder.url(url).build());
        handleVerify(proceed, chain, 1);
        analyse(proceed.code() + "", url);
        return proceed;
    }

    /**
     * Removing first leaves exactly one User-Agent, for example
     * "AllChinaBuy/android<version>(com.elvetor.allchinabuy)/OkHttp4.9.3".
     */
    public static void setUserAgent(Request.Builder builder) {
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", "AllChinaBuy/android"
                + BaseApplication.getInstance().getVersionName()+"(com.elvetor.allchinabuy)/OkHttp4.9.3");
    }

    /**
     * Adds up to three tag headers, each holding a JSON array with one object made of a code and a
     * taggedTime. A and Q store their times in milliseconds, which are divided by 1000 here. The
     * Ntag time is passed through exactly as SuperbuyAnalysis returns it.
     */
    private static void addTagToHead(Request.Builder builder) {
        if (builder == null) {
            return;
        }
        //W-Tag-A 活动标签，仅在有效期内发送
        long deadline = CachePrefer.getInstance().getLong("w_tag_a_deadline", 0);

        // The deadline defaults to 0, so WtagA is never sent when no deadline has been stored.
        if (deadline > System.currentTimeMillis()) {
            String tagA = CachePrefer.getInstance().getString("w_tag_a", null);
            long version = CachePrefer.getInstance().getLong("w_tag_a_time", 0);
            long time = version / 1000;
            if (!StringUtil.isEmpty(tagA)) {
                builder.addHeader("WtagA", "[{\"code\": \"" + tagA + "\",  \"taggedTime\":" + time + "}]");
            }

        }

        //W-Tag-Q 猜你喜欢的标签
        String tagQ = CachePrefer.getInstance().getString("w_tag_q", null);
        if (!StringUtil.isEmpty(tagQ)) {
            long version = CachePrefer.getInstance().getLong("w_tag_q_time", 0);
            long time = version / 1000;
            builder.addHeader("WtagQ", "[{\"code\": \"" + tagQ + "\",  \"taggedTime\":" + time + "}]");
        }

        //Ntag 标签
        String ntag = SuperbuyAnalysis.getNtag();
        if (!StringUtil.isEmpty(ntag)) {
            long version = SuperbuyAnalysis.getNtagTime();
            builder.addHeader("Ntag", "[{\"code\": \"" + ntag + "\",  \"taggedTime\":" + version + "}]");
        }
    }


    /**
     * Signs with SHA-1 over a string wrapped at both ends by the same fixed text, with key:value&
     * pairs in between. Because a TreeMap is used, the keys come out in alphabetical order:
     * access_token, app_key, partner_id, service, timestamp, user_id. The login pairs are present
     * only when all three login prefs exist. For a logged-out user the middle part is
     * "app_key:aaa&partner_id:&service:dotdotbuy&timestamp:T&".
     */
    private static Response appendHeader_1(Interceptor.Chain chain, String webHookVerify) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        url = url.replace("_xx_suffix_1", "");

        builder.addHeader("deviceModel", getSystemModel());

        builder.addHeader("Ddb-Mobile-Platform", "android");
        builder.addHeader("Ddb-Mobile-Version", getVersionName());
        builder.addHeader("Ddb-Mobile-Info", Build.MODEL);
        builder.addHeader("appVersion", getVersionName());
        builder.addHeader("app-key", "aaa");
        builder.addHeader("app_key", "aaa");
        builder.addHeader("partner-id", "");
        builder.addHeader("partner_id", "");
        // header() replaces any header of the same name already on the incoming request, while
        // addHeader() would add a second one.
        builder.header("service", "dotdotbuy");
        builder.header("appName", "allchinabuy");
        long time = System.currentTimeMillis();
        time = time / 1000;
        String lan = LanguagesConfig.isChinese() ? "cn" : "en";
        builder.addHeader("timestamp", time + "");
        builder.addHeader("app_lang", lan);
        builder.addHeader("app-lang", lan);

        try {
            builder.addHeader("imei", getDeviceId());
        } catch (Exception e) {
            builder.addHeader("imei", "");
        }

        String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        String from = LoginPrefer.getInstance().getString("from", null);
        TreeMap<String, String> map = new TreeMap<>();
        if(accessToken!=null&&userId!=null&&from!=null){
            builder.addHeader("access-token", accessToken);
            builder.addHeader("access_token", accessToken);
            builder.addHeader("user-id", userId);
            builder.addHeader("user_id", userId);
            map.put("access_token", accessToken);
            map.put("user_id", userId);
        }
        // Here platform is always sent, whereas appendHeader_2 sends it only when logged in.
        builder.addHeader("platform", "android");

        map.put("app_key", "aaa");
        map.put("partner_id", "");
        map.put("service", "dotdotbuy");
        map.put("timestamp", time + "");

        if (!StringUtil.isEmpty(webHookVerify)) {
            builder.addHeader("webHookVerify", webHookVerify);
        }

        addTagToHead(builder);
        setUserAgent(builder);
        //签名
        StringBuilder signString = new StringBuilder("456");
        for (String key : map.keySet()) {
            String value = map.get(key);
            signString.append(key).append(":").append(value).append("&");
        }
        signString.append("456");
        String sign = HttpEncryptionUtil.sha1(signString.toString());
        builder.addHeader("sign", sign);
        Response proceed = chain.proceed(builder.url(url).build());
        handleVerify(proceed, chain, 2);


        analyse(proceed.code() + "", url);
        return proceed;
    }

    /**
     * The signature here depends only on the timestamp in seconds, passed to
     * HttpEncryptionUtil.getSign. Login values are added as headers but are not signed.
     */
    private static Response appendHeader_2(Interceptor.Chain chain, String webHookVerify) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String url = request.url().toString();
        url = url.replace("_xx_suffix_2", "");

        builder.addHeader("deviceModel", getSystemModel());
        builder.addHeader("Ddb-Mobile-Platform", "android");
        builder.addHeader("Ddb-Mobile-Version", getVersionName());
        builder.addHeader("Ddb-Mobile-Info", Build.MODEL);
        builder.addHeader("app-key", "aaa");
        builder.addHeader("app_key", "aaa");
        builder.addHeader("partner-id", "");
        builder.addHeader("partner_id", "");
        builder.header("service", "dotdotbuy");
        builder.header("appName", "allchinabuy");
        int time = (int) (System.currentTimeMillis() / 1000);
        builder.addHeader("timestamp", time + "");
        String lan = LanguagesConfig.isChinese() ? "cn" : "en";
        builder.addHeader("app_lang", lan);
        builder.addHeader("app-lang", lan);
        String accessToken = LoginPrefer.getInstance().getString("AccessToken", null);
        String userId = LoginPrefer.getInstance().getString("UserId", null);
        String from = LoginPrefer.getInstance().getString("from", null);
        if(accessToken!=null&&userId!=null&&from!=null){
            builder.addHeader("access-token", accessToken);
            builder.addHeader("access_token", accessToken);
            builder.addHeader("user-id", userId);
            builder.addHeader("user_id", userId);
            builder.addHeader("platform", "android");
        }

        String sign = HttpEncryptionUtil.getSign(time + "");
        builder.addHeader("sign", sign);

        try {
            builder.addHeader("imei", getDeviceId());
        } catch (Exception e) {
            builder.addHeader("imei", "");
        }

        if (!StringUtil.isEmpty(webHookVerify)) {
            builder.addHeader("webHookVerify", webHookVerify);
        }
        addTagToHead(builder);
        setUserAgent(builder);
        Response proceed = chain.proceed(builder.url(url).build());

        handleVerify(proceed, chain, 3);

        analyse(proceed.code() + "", url);
        return proceed;
    }

    /**
     * Only 4xx and 5xx codes are posted, tagged as shortUrl-code, for example "v/user//info-404".
     * Nothing is posted when the short URL is null or empty.
     */
    private static void analyse(String code, String url) {

        String shortUrl = getShortUrl(url);
        if (StringUtil.isEmpty(shortUrl)) {
            return;
        }
        if (code.startsWith("5")) {
            TCEvent.postEventWithTag("网络请求5xx失败统计", shortUrl + "-" + code);
        } else if (code.startsWith("4")) {
            TCEvent.postEventWithTag("网络请求4xx失败统计", shortUrl + "-" + code);
        } else if (code.equals("204")) {
        }
    }

    public static String getShortUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        String regex = "://";

        int index = url.indexOf(regex);
        if (index > 0) {
            String shortUrl = url.substring(index + regex.length());
            index = shortUrl.indexOf("?");
            System.out.println(index);
            if (index > 0) {
                shortUrl = shortUrl.substring(0, index);
            }
            //过滤数字
            Matcher compile = urlPattern.matcher(shortUrl);
            shortUrl = compile.replaceAll("");
            shortUrl = shortUrl.trim();
            // Removes every trailing slash, so "v/a//" becomes "v/a".
            while (shortUrl.endsWith("/")) {
                shortUrl = shortUrl.substring(0, shortUrl.length() - 1);
            }
            index = shortUrl.indexOf("/");
            if (index > 0) {
                shortUrl = shortUrl.substring(index + 1);
            }
            return shortUrl;
        }

        return null;
    }

}
