/*
 * Receives messages on a CometD client channel, turns each into a data map and hands it on; by
 * default the map goes through UiMessageUtils under HANDLE_COMET_MESSAGE. Subclasses override the
 * map form of onMessage. Static helpers turn loose map values into strings and ints.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.UiMessageUtils;

import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

/**
 * Base of the listeners for data messages, picked by their "mt". By default a message is handed
 * to the open chat screen, which passes it to the page.
 */
public abstract class BaseCometListener implements ClientSessionChannel.MessageListener {

    @Override
    public void onMessage(ClientSessionChannel channel, Message message) {
        Map<String, Object> data = message.getDataAsMap();
        // A message without a data map is dropped and reaches neither form of onMessage.
        if (data != null) {
            onMessage(channel, data);
        }
    }

    public void onMessage(ClientSessionChannel channel, Map<String, Object> data) {
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_COMET_MESSAGE, data);
    }

    /**
     * Returns the shared connection from ConnectionManager's companion object.
     */
    public ConnectionManager getClient() {
        return ConnectionManager.Companion.getInstance();
    }

    /**
     * Null stays null.
     */
    public static String parseString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Numbers and numeric text give their int value; anything else gives 0.
     */
    public static int parseInt(Object value) {
        // Numbers are truncated, e.g. 3.9 gives 3; text is trimmed first, so " 42 " gives 42 while
        // "4.2" or "abc" give 0.
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Same result as parseInt.
     */
    public static int toInt(Object value) {
        return parseInt(value);
    }

    /**
     * Null gives an empty string.
     */
    public static String toStringValue(Object value) {
        // Unlike parseString, never returns null.
        return value == null ? "" : String.valueOf(value);
    }
}
