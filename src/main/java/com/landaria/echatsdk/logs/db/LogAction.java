/*
 * Kinds of event passed to LogManager.error; the constant's name appears in the log line.
 */
package com.landaria.echatsdk.logs.db;

public enum LogAction {
    WEBSOCKET_ERROR
}
