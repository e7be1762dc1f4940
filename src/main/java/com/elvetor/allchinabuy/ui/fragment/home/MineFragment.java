/*
 * Gives the mine tab PERSONAL_ENGINE_ID and PERSONAL_ROUTER, which HomeBaseFragment uses to create
 * or reuse the engine and show its page.
 */
package com.elvetor.allchinabuy.ui.fragment.home;

import com.elvetor.allchinabuy.flutter.FlutterInteractive;

/**
 * Mine tab: the Flutter personal page.
 */
public class MineFragment extends HomeBaseFragment {

    @Override
    protected String getEngineId() {
        return FlutterInteractive.PERSONAL_ENGINE_ID;
    }

    @Override
    protected String getRouter() {
        return FlutterInteractive.PERSONAL_ROUTER;
    }
}
