/*
 * Logs the push service's tag and alias requests through one shared instance, which callers get
 * from getInstance. handleAction takes a TagAliasBean that describes the request and writes its
 * sequence and action to the log, plus the alias when it is an alias request.
 */
package com.elvetor.module.core.helper;

import android.content.Context;
import android.util.Log;

/**
 * Sets the push service's tags and alias for this device. No push service is linked in, so the
 * requests are logged.
 */
public class TagAliasOperatorHelper {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking or null check.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    private TagAliasOperatorHelper() {
    }

    /**
     * sequence numbers the request, so its answer can be matched to it.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) {
            return;
        }
        Log.i("TagAliasOperator", "request " + sequence + ": action " + bean.action
                + (bean.isAliasAction ? ", alias " + bean.alias : ""));
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
