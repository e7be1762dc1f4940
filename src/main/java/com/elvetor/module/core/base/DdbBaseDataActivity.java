/*
 * Activity base that can listen for a local unread-message broadcast. If receiveUnReadMsgCount()
 * returns true during onCreate, a receiver on action_data_center_un_read_msg calls
 * onReceiveUnReadMsgCount for each broadcast, and onDestroy unregisters it.
 */
package com.elvetor.module.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.elvetor.allchinabuy.util.resource.BroadcastUtil;

public class DdbBaseDataActivity extends DdbBaseActivity {
    private BroadcastReceiver mUnReadMsgReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked only once, in onCreate, so a value that changes later has no effect.
        if(receiveUnReadMsgCount()){
            mUnReadMsgReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The intent's contents are not passed on; the hook only learns that a
                    // broadcast arrived.
                    onReceiveUnReadMsgCount();
                }
            };
            BroadcastUtil.registerLocal(mUnReadMsgReceiver,new IntentFilter("action_data_center_un_read_msg"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastUtil.unregisterLocal(mUnReadMsgReceiver);
    }

    protected boolean receiveUnReadMsgCount(){
        return false;
    }

    protected void onReceiveUnReadMsgCount(){

    }
}
