/*
 * Handles the web page's "closeUrlView" bridge call by finishing the hosting activity on the UI
 * thread; activity results are ignored.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

public class CloseUrlViewBridge extends BaseBridgeHandler {

	public static final String CLOSE_URL_VIEW = "closeUrlView";

	public CloseUrlViewBridge(Activity activity, AgentWeb agentWeb) {
		super(activity, agentWeb);
	}

	/**
	 * Returns null at once; the finish is only posted and runs later on the UI thread.
	 */
	@Override
	public String closeView(String data) {
		// Finish the hosting activity on the UI thread
		ThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Any exception from getActivity() or finish() is logged rather than thrown on the
				// UI thread.
				try {
					getActivity().finish();
				} catch (Exception e) {
					LogUtils.eTag("EChat_Bridge", e);
				}
			}
		});
		return null;
	}

	@Override
	public int getBridgeType() {
		return 0;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

	}

}
