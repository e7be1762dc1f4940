/*
 * Lighter base fragment: it inflates the subclass layout, runs initView and then initData, and
 * optionally registers itself with the default EventBus, unregistering in onDestroyView.
 * newInstance builds a fragment by reflection and attaches its arguments, which onCreate copies
 * into args for subclasses.
 */
package com.elvetor.allchinabuy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseV2Fragment extends Fragment {
    private static final String TAG = BaseFragment.class.getSimpleName();
    private View mRootView;
    protected Bundle args;

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T newInstance(Class cls, Bundle args) {
        T instance = null;
        try {
            instance = (T) cls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance.setArguments(args);
        return instance;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutID(), null);
        initView();
        initData();
        // Registration happens only when a subclass overrides openEventBus to return true; any
        // error from register is printed and ignored.
        if (openEventBus()) {
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mRootView;
    }

    public abstract int getLayoutID();

    public void initData() {
    }

    public abstract void initView();


    protected View getRootView() {
        return mRootView;
    }


    public <T extends View> T find(int resId) {
        return getRootView().findViewById(resId);
    }

    public boolean openEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Checked first, so fragments that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


}
