/*
 * Gives the index tab HOME_ENGINE_ID and HOME_ROUTER, which HomeBaseFragment uses to find or
 * create the engine and show its Flutter page.
 */
package com.elvetor.allchinabuy.ui.fragment.home;

import com.elvetor.allchinabuy.flutter.FlutterInteractive;

/**
 * Index tab: the Flutter home page on the engine made at start-up.
 */
public class HomeFragment extends IndexFragment {

    @Override
    protected String getEngineId() {
        return FlutterInteractive.HOME_ENGINE_ID;
    }

    @Override
    protected String getRouter() {
        return FlutterInteractive.HOME_ROUTER;
    }
}
