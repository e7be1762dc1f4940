/*
 * Immutable log entry whose toString gives the log text; e.g. event "close", source "client" and
 * detail "x" print "close [client] x", and a null part prints as "null".
 */
package com.landaria.echatsdk.logs.pub;

/**
 * One logged event: what happened, which side reported it, and any detail.
 */
public class LogContent {
    private final String event;
    private final String source;
    private final String detail;

    public LogContent(String event, String source, String detail) {
        this.event = event;
        this.source = source;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return event + " [" + source + "] " + detail;
    }
}
