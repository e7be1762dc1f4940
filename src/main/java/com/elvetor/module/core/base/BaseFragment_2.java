package com.elvetor.module.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvetor.allchinabuy.util.android.ScreenUtils;
import com.elvetor.allchinabuy.util.resource.BroadcastUtil;

/**
 * A BaseFragment_2 parent lets children with a non-zero special id start activities through it.
 */
public abstract class BaseFragment_2 extends BaseBaseFragment
{

    private View mContentView;
    private BroadcastReceiver mUnReadMsgReceiver;

    /**
     * setContentView must be called first. Before that mContentView is null and this throws.
     */
    public View findViewById(int id)
    {
        return mContentView.findViewById(id);
    }

    public void setStatusPaddingView(View view){
        if(view != null){
            view.setPadding(0,ScreenUtils.getStatusHeight(getActivity()),0,0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Decided once, here. mUnReadMsgReceiver stays null when the subclass does not opt in.
        if(receiveUnReadMsgCount()){
            mUnReadMsgReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onReceiveUnReadMsgCount();
                }
            };
            // The action string must match the one the sender broadcasts locally.
            // DdbBaseDataActivity uses the same one.
            BroadcastUtil.registerLocal(mUnReadMsgReceiver,new IntentFilter("action_data_center_un_read_msg"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastUtil.unregisterLocal(mUnReadMsgReceiver);
    }

    protected boolean receiveUnReadMsgCount(){
        return false;
    }

    protected void onReceiveUnReadMsgCount(){

    }

    protected void setContentView(View view){
        this.mContentView = view;
    }

}
