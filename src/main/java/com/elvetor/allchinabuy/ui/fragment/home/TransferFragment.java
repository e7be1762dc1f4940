/*
 * Gives the discovery tab TRANSFER_ENGINE_ID and TRANSFER_ROUTER, which HomeBaseFragment uses to
 * create or reuse the engine and show its page.
 */
package com.elvetor.allchinabuy.ui.fragment.home;

import com.elvetor.allchinabuy.flutter.FlutterInteractive;

/**
 * Discovery tab: the Flutter transfer page.
 */
public class TransferFragment extends HomeBaseFragment {

    @Override
    protected String getEngineId() {
        return FlutterInteractive.TRANSFER_ENGINE_ID;
    }

    @Override
    protected String getRouter() {
        return FlutterInteractive.TRANSFER_ROUTER;
    }
}
