/*
 * Checks where FlutterJumpManager sends the user. Each jump should start the Flutter activity with
 * the named router and a JSON argument string. arguments asserts the target class and router, then
 * parses that string so the test can inspect it.
 */
package com.elvetor.allchinabuy.model.manager.jump;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.flutter.FlutterRouterConfig;
import com.elvetor.allchinabuy.flutter.activity.SuperbuyFlutterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlutterJumpManagerTest {

    private static JSONObject arguments(Intent intent, String router) {
        assertEquals(SuperbuyFlutterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(router, intent.getStringExtra(SuperbuyFlutterActivity.FLUTTER_ENGINE_ROUTER));
        return JSON.parseObject(intent.getStringExtra(SuperbuyFlutterActivity.FLUTTER_ENGINE_PARAM));
    }

    @Test
    public void jumpsOpenTheRouteTheyNameWithTheirArguments() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // A value that is an address is passed as url, with openByNative set to the string "true".
        FlutterJumpManager.goFlutterGoodsDetail(app, "https://market-one.example/item/G1");
        JSONObject byUrl = arguments(shadowOf(app).getNextStartedActivity(), FlutterRouterConfig.getGoodsDetailRouter());
        assertEquals("https://market-one.example/item/G1", byUrl.getString("url"));
        assertEquals("true", byUrl.getString("openByNative"));

        // A value that is not an address is passed as spuCode, and url is left unset.
        FlutterJumpManager.goFlutterGoodsDetail(app, "SP1001");
        JSONObject bySpu = arguments(shadowOf(app).getNextStartedActivity(), FlutterRouterConfig.getGoodsDetailRouter());
        assertEquals("SP1001", bySpu.getString("spuCode"));
        assertNull(bySpu.get("url"));

        FlutterJumpManager.goFlutterGoodsDetail(app, "");
        FlutterJumpManager.goFlutterPackageDetail(app, null);
        // Neither the empty goods value nor the null package id starts anything, so nothing is
        // queued here.
        assertNull(shadowOf(app).getNextStartedActivity());

        FlutterJumpManager.goFlutterPackageDetail(app, "PN1001");
        assertEquals("PN1001", arguments(shadowOf(app).getNextStartedActivity(), FlutterRouterConfig.getPackageDetailRouter()).getString("pkgId"));
        FlutterJumpManager.goFlutterGoodsSearch(app, "");
        // An empty search keyword still opens search, only with no keyword argument.
        assertNull(arguments(shadowOf(app).getNextStartedActivity(), FlutterRouterConfig.getGoodsSearchRouter()).get("keyword"));
    }
}
