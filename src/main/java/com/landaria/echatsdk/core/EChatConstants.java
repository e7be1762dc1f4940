/*
 * Shared constants of the chat SDK: message ids, process and storage names, intent keys, and
 * server addresses. Every endpoint is built from SERVER_HOST, so changing the host moves all of
 * them.
 */
package com.landaria.echatsdk.core;

public final class EChatConstants {
    // UiMessageUtils ids
    public static final int HANDLE_FORWARD_CHAT_MESSAGE = 0x1001;
    /**
     * The ids run in sequence from 0x1001 and have to stay distinct, since they tell the messages
     * apart.
     */
    public static final int HANDLE_FORWARD_CONFIG_MESSAGE = 0x1002;
    public static final int HANDLE_SDK_CONFIG_ILLEGAL = 0x1003;
    public static final int HANDLE_COMET_MESSAGE = 0x1004;

    /**
     * Id of the foreground-service notification; kept apart from company ids, which chat
     * notifications use.
     */
    public static final int NF_FOREGROUND_ID = Integer.MAX_VALUE;

    /**
     * On Android, a process name that starts with a colon marks a process private to the app.
     */
    public static final String CHAT_PROCESS_SUFFIX = ":echat";
    /**
     * Renaming the preferences file or the database means the chat starts with empty storage.
     */
    public static final String SP_NAME = "EChatSP";
    public static final String DB_NAME = "echat-message.db";

    /**
     * Prefixed with the SDK package so it does not clash with other apps' actions.
     */
    public static final String ACTION_CHAT_MESSAGE = "com.landaria.echatsdk.action.CHAT_MESSAGE";
    public static final String EXTRA_KEY = "extra_key";
    public static final String EXTRA_VALUE = "extra_value";
    public static final String EXTRA_COMPANY_ID = "activity_extra_companyid";
    public static final String EXTRA_LANGUAGE = "activity_extra_lan";
    public static final String EXTRA_META_DATA = "activity_extra_metadata";

    // Chat server; plain http so the JVM's http.proxyHost setting can reach a local stand-in.
    public static final String SERVER_HOST = "http://chat.echat.example";
    /**
     * Built at class initialisation from SERVER_HOST, so all three endpoints share its scheme and
     * host.
     */
    public static final String CHAT_PAGE_URL = SERVER_HOST + "/visitor/chat.html";
    public static final String H5_VERSION_URL = SERVER_HOST + "/sdk/h5/version";
    public static final String COMET_URL = SERVER_HOST + "/cometd";
    /**
     * Data messages for a visitor arrive on this prefix plus the visitor id.
     */
    public static final String COMET_CHANNEL_PREFIX = "/echat/";
    /**
     * Sync and roaming requests are published here.
     */
    public static final String COMET_SERVICE_CHANNEL = "/service/echat";

    /**
     * Private so the class is never instantiated.
     */
    private EChatConstants() {
    }
}
