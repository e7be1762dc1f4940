/*
 * Handles a comet message that carries an H5 resource version. When forceUpdate is 1 and
 * H5ResAutoUpdateUtils reports that the version needs an update, it starts an update check of the
 * local H5 resources. Each outcome of that check is only logged. The Message overload unwraps the
 * data map and forwards it to the map overload.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSessionChannel;

public class SdkVersionMessageListener extends BaseCometListener {

    @Override
    public void onMessage(final ClientSessionChannel clientSessionChannel, final Message message) {
        // Messages with no data, or whose getDataAsMap returns null, are ignored.
        if (message.getData() != null && message.getDataAsMap() != null) {
            onMessage(clientSessionChannel, message.getDataAsMap());
        }
    }

    @Override
    public void onMessage(final ClientSessionChannel clientSessionChannel, final Map<String, Object> data) {
        final String version = parseString(data.get("sdkHtmlVersion"));
        // Any value other than 1 skips the update, even when the version is newer.
        final int forceUpdate = parseInt(data.get("forceUpdate"));
        if (forceUpdate == 1 && H5ResAutoUpdateUtils.needUpdate(version)) {
            //更新H5到本地
            H5ResAutoUpdateUtils.getInstance(Utils.getApp().getApplicationContext())
                    .checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                        @Override
                        public void ok() {
                            LogUtils.iTag("EChat_CM", "mt = 11002, update h5 res successful");
                        }

                        @Override
                        public void noUpdate() {
                            LogUtils.iTag("EChat_CM", "mt = 11002, no update");
                        }

                        @Override
                        public void failed() {
                            LogUtils.iTag("EChat_CM", "mt = 11002, no update/failed");
                        }
                    });
        }
    }
}
