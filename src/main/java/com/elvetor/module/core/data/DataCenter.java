/*
 * Static holder of the unread message count: the setter stores the count and then sends a local
 * broadcast.
 */
package com.elvetor.module.core.data;

import android.content.Intent;

import com.elvetor.allchinabuy.util.resource.BroadcastUtil;

/**
 * App-wide data that several screens show. Changes are announced with the local broadcast
 * ACTION_UN_READ_MSG; receivers read the value back from here.
 */
public class DataCenter {

    private static final String ACTION_UN_READ_MSG = "action_data_center_un_read_msg";

    /**
     * Starts at 0 and lasts only for the process; nothing here saves it.
     */
    private static int sUnReadMsgCount;

    public static int getUnReadMsgCount() {
        return sUnReadMsgCount;
    }

    public static void setUnReadMsgCount(int count) {
        sUnReadMsgCount = count;
        // The count is stored before the broadcast, so receivers read the new value; the broadcast
        // goes out even when the count is unchanged.
        BroadcastUtil.sendLocal(new Intent(ACTION_UN_READ_MSG));
    }
}
