/*
 * Hosts one Flutter page per activity instance. The static start methods put a route, and
 * optionally JSON params, into the Intent. onCreate creates a fresh engine through
 * FlutterInteractive under a timestamp id and shows it in a FlutterFragment taken from the engine
 * cache. onDestroy destroys that engine. Lifecycle, back, permission and memory events are
 * forwarded to the fragment. Camera or gallery images, and a saved image when the page is opened
 * from the home page, are sent to Dart under the "imageSearch" key.
 */
package com.elvetor.allchinabuy.flutter.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONArray;
import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.flutter.FlutterInteractive;
import com.elvetor.allchinabuy.flutter.FlutterRouterConfig;
import com.elvetor.allchinabuy.flutter.api.Pigeon;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.util.ImageCompressUtil;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.allchinabuy.util.android.BitmapUtil;
import com.elvetor.allchinabuy.util.android.DeviceUtil;
import com.elvetor.module.core.base.DdbBaseDataActivity;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.HashMap;

/**
 * Description: 承载Flutter页面的Activity，通过startActivity系列方法启动
 */
public class SuperbuyFlutterActivity extends DdbBaseDataActivity {

    /**
     * FLUTTER_ENGINE_PARAM carries the extra map as a JSON string, which onCreate parses back into
     * a map.
     */
    public static final String FLUTTER_ENGINE_ROUTER = "flutter_engine_router";
    public static final String FLUTTER_ENGINE_PARAM = "flutter_engine_param";
    /**
     * Origin value that makes onCreate forward the stored image-search data to Dart.
     */
    public static final String IN_TYPE_HOMEPAGE = "homePage";

    public static final String COME_IN_ORIGIN = "come_in_origin";

    private FlutterFragment flutterFragment;

    private Pigeon.DartMessagerApi dartMessagerApi;

    private static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    /**
     * Key of this activity's engine in FlutterEngineCache, used both to build the fragment and to
     * destroy the engine.
     */
    private String engineId;

    private String router;

    public static void startActivity(Context context, String router) {
        Intent intent = new Intent(context, SuperbuyFlutterActivity.class);
        intent.putExtra(FLUTTER_ENGINE_ROUTER, router);
        context.startActivity(intent);
    }


    public static void startActivity(Context context, String router,String comeInOrigin) {
        Intent intent = new Intent(context, SuperbuyFlutterActivity.class);
        intent.putExtra(FLUTTER_ENGINE_ROUTER, router);
        intent.putExtra(COME_IN_ORIGIN,comeInOrigin);
        context.startActivity(intent);
    }


    /**
     * A null map sends no params, and createEngine then adds nothing beyond the default context.
     */
    public static void startActivityMap(Context context, String router, HashMap<String,String> map) {
        Intent intent = new Intent(context, SuperbuyFlutterActivity.class);
        intent.putExtra(FLUTTER_ENGINE_ROUTER, router);
        if (map != null) {
            intent.putExtra(FLUTTER_ENGINE_PARAM, JSONArray.toJSONString(map));
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtil.setStatusTxtDark(this);
        setContentView(R.layout.activity_flutter_layout);

        String comeInOrigin = getIntent().getStringExtra(COME_IN_ORIGIN);

        Intent intent = getIntent();
        router = intent.getStringExtra(FLUTTER_ENGINE_ROUTER);
        String routerParamString = intent.getStringExtra(FLUTTER_ENGINE_PARAM);
        if (StringUtil.isEmpty(router)) {
           finish();
        }

        HashMap<String,String> extraParam = null;
        if(!StringUtil.isEmpty(routerParamString)){
            extraParam = (HashMap<String,String>)StringUtil.stringToMap(routerParamString);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each launch gets a new id, so createEngine's cache lookup normally misses, and it
        // returns a messenger for a new engine.
        engineId = "" + System.currentTimeMillis();
        dartMessagerApi = FlutterInteractive.getInstance().createEngine(router, engineId, extraParam);

        // The fragment uses texture rendering with a transparent background. The engine is not
        // attached to this Activity, which is why the overrides below forward events to the
        // fragment.
        flutterFragment = FlutterFragment.withCachedEngine(engineId)
                .renderMode(RenderMode.texture)
                .transparencyMode(TransparencyMode.transparent)
                .shouldAttachEngineToActivity(false)
                .build();

        if (flutterFragment == null) {
            FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
            if (engine != null) {
                engine.destroy();
            }
            finish();
        } else {
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container,
                    flutterFragment, TAG_FLUTTER_FRAGMENT).commit();
        }
        // 从首页进来，带上保存的图片搜索数据
        if (!StringUtil.isEmpty(comeInOrigin)) {
            if (IN_TYPE_HOMEPAGE.equals(comeInOrigin)) {
                // The saved image is read, sent, and then cleared, even when no messenger exists,
                // so it is forwarded at most once.
                String result = CommonPrefer.getInstance().getString("image_base64_key","");
                HashMap map = new HashMap();
                map.put("imageSearch", result);

                if (dartMessagerApi != null) {
                    dartMessagerApi.dartMessagerTransfer(JSONArray.toJSONString(map),new Pigeon.Result<Object>() {

                        @Override
                        public void success(Object o) {

                        }

                        @Override
                        public void error(Throwable error) {
                        }
                    });
                }
                // 已经处理过值了，去掉
                CommonPrefer.getInstance().setString("image_base64_key","");
            }
        }

        // For every route except "/supplySetting", dark status-bar text is applied again 200 ms
        // later, repeating the call made at the start of onCreate.
        if(!"/supplySetting".equals(router)){
            findViewById(R.id.fragment_container).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeviceUtil.setStatusTxtDark(SuperbuyFlutterActivity.this);
                }
            },200);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start of a goods-detail page, including returns from other screens, and
        // not just the first creation.
        if(router.equals(FlutterRouterConfig.getGoodsDetailRouter())){
            handleNewRestUserData("daigouDetail", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // FlutterFragment relies on its host to forward these activity callbacks, and each
        // override below does so.
        flutterFragment.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes and destroys only this activity's engine, which also fires the listener that
        // drops its messenger from FlutterInteractive's list.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
        if (engine != null) {
            FlutterEngineCache.getInstance().remove(engineId);
            engine.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        flutterFragment.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back handling is left entirely to the Flutter side.
        flutterFragment.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onUserLeaveHint() {
        flutterFragment.onUserLeaveHint();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        flutterFragment.onTrimMemory(level);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onTakeCameraResult(String filePath) {
        super.onTakeCameraResult(filePath);

        handlePictrue(filePath);
    }

    @Override
    protected void onSDPictureResult(String curSelectPath) {
        super.onSDPictureResult(curSelectPath);
        handlePictrue(curSelectPath);
    }

    @Override
    public void getSDOrCameraPicture() {
        super.getSDOrCameraPicture();
    }

    /**
     * The image is compressed with ImageCompressUtil, encoded at quality 100, and sent under the
     * same "imageSearch" key as the home-page path. Nothing is sent if createEngine returned null.
     */
    private void handlePictrue(String filePath) {
        // 将图片发送给flutter页面做图片搜索
        // 先生成base64字符串
        Bitmap bitmap = ImageCompressUtil.compressImageTo720P(filePath);
        String result = BitmapUtil.bitmapToString(bitmap, 100);

        HashMap map = new HashMap();
        map.put("imageSearch", result);

        if (dartMessagerApi != null) {
            dartMessagerApi.dartMessagerTransfer(JSONArray.toJSONString(map),new Pigeon.Result<Object>() {

                @Override
                public void success(Object o) {

                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }
}
