/*
 * Keeps one process-wide FlutterEngineGroup, starts Flutter engines under string ids, and pushes
 * app context into every engine it created. The context covers language, currency, environment and
 * login data. createEngine starts an engine at a route with that context as one JSON entrypoint
 * argument and stores the engine in FlutterEngineCache. It also adds a DartMessagerApi to a shared
 * list, and an engine-destroy listener removes that entry again. The set and update methods walk
 * that list, send JSON maps through dartUpdateAppContext or dartMessagerTransfer, and ignore the
 * replies. The singleton is built lazily and starts the home engine on first use.
 */
package com.elvetor.allchinabuy.flutter;

import com.alibaba.fastjson.JSONArray;
import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.base.URLManager;
import com.elvetor.allchinabuy.flutter.api.Pigeon;
import com.elvetor.allchinabuy.http.util.LoginBuilderUtil;
import com.elvetor.allchinabuy.utils.CurrencyUtils;
import com.elvetor.module.core.LanguageManager;
import com.elvetor.module.core.utils.LoginUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterInteractive {
    private FlutterEngineGroup flutterEngineGroup;
    /**
     * FlutterEngineCache keys; only HOME_ENGINE_ID is used in this class, by the constructor.
     */
    public static final String HOME_ENGINE_ID="1";
    public static final String TRANSFER_ENGINE_ID="2";
    public static final String PERSONAL_ENGINE_ID="3";
    public static final String CART_ENGINE_ID="4";



    /**
     * Initial routes handed to createEngine.
     */
    public static final String HOME_ROUTER="/home";
    public static final String TRANSFER_ROUTER="/transfer";
    public static final String PERSONAL_ROUTER="/personal";
    public static final String CART_ROUTER="/cart";
    public static final String SUPPLY_SETTING_ROUTER="/supplySetting";

    /**
     * Holds one messenger for each engine created here that has not been destroyed. Every
     * broadcast method reads it, and getDartMessagerApiList exposes it.
     */
    private List<Pigeon.DartMessagerApi> dartMessagerApiList = new ArrayList<>();

    /**
     * Runs once, so the first getInstance call also creates and starts the home engine on the
     * calling thread.
     */
    private FlutterInteractive() {
        flutterEngineGroup = new FlutterEngineGroup(BaseApplication.getInstance());
        createEngine(HOME_ROUTER,HOME_ENGINE_ID, null);

    }

    /**
     * Holder idiom: the JVM initializes this nested class once, on the first read of its field,
     * which delays construction until getInstance is called.
     */
    private static class Singleton {
        public static final FlutterInteractive FLUTTER_INTERACTIVE_INSTANCE = new FlutterInteractive();
    }

    public static FlutterInteractive getInstance(){
        return FlutterInteractive.Singleton.FLUTTER_INTERACTIVE_INSTANCE;
    }


    /**
     * Returns null when engineId is already in the cache, so callers must handle null; otherwise
     * returns the new engine's messenger.
     */
    public Pigeon.DartMessagerApi createEngine(String router,String engineId, Map<String, String> extra) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(engineId);
        if(engine != null){
            // On this early return the existing engine gets no new messenger, lifecycle listener
            // or NativeMessagerApi handler.
            return null;
        }
        FlutterEngineGroup.Options options = new FlutterEngineGroup.Options(BaseApplication.getInstance());
        // 设置初始路由
        options.setInitialRoute(router);
        // 设置初始携带参数
        List<String> args = new ArrayList<>();
        // These keys form the start-up context Dart receives. An entry in extra with the same key
        // replaces them; for example, extra {"language":"en"} overrides the current language.
        Map<String, String> params = new HashMap<>();
        params.put("language", LanguageManager.getCurrentLanguage());
        params.put("currency", CurrencyUtils.getCurrentCurrency(BaseApplication.getInstance()).code);
        params.put("environment", URLManager.getEnvirmentShort());
        params.put("userId", LoginUtils.getUserID(BaseApplication.getInstance()));
        params.put("token", LoginUtils.getAccessToken(BaseApplication.getInstance()));
        params.put("appVersion", LoginBuilderUtil.getVersionName());
        params.put("module","allchinabuy");
        if (extra != null)
                params.putAll(extra);

        // fastjson's static toJSONString serializes the Map as a JSON object string, even though
        // it is called through JSONArray; Dart receives it as the only entrypoint argument.
        String args0 = JSONArray.toJSONString(params);
        args.add(args0);
        options.setDartEntrypointArgs(args);
        engine = flutterEngineGroup.createAndRunEngine(options);
        // Caching under engineId lets FlutterFragment.withCachedEngine find the engine, and it
        // stays cached until someone removes it.
        FlutterEngineCache.getInstance().put(engineId, engine);

        Pigeon.DartMessagerApi dartMessagerApi = new Pigeon.DartMessagerApi(engine
                .getDartExecutor());
        dartMessagerApiList.add(dartMessagerApi);
        // Removing the messenger when the engine is destroyed keeps later broadcasts from calling
        // into a dead engine.
        engine.addEngineLifecycleListener(new FlutterEngine.EngineLifecycleListener() {
            @Override
            public void onPreEngineRestart() {
            }

            @Override
            public void onEngineWillDestroy() {
                dartMessagerApiList.remove(dartMessagerApi);
            }
        });
        // Registers the handler for calls that Dart makes on this engine.
        Pigeon.NativeMessagerApi.setUp(engine.getDartExecutor(), new BaseNativeMessagerApi());

        // Broadcasts the current context to every engine in the list, including ones already
        // running, not only the new engine.
        setFlutterAllConfig();

        return dartMessagerApi;
    }


    /**
     * 设置所有相关的信息
     */
    public void setFlutterAllConfig(){
        setFlutterLang();
        setFlutterEnvironment();
        setFlutterLoginState();
    }

    /**
     * 设置语言
     */
    public void setFlutterLang(){
        HashMap map = new HashMap();
        map.put("language", LanguageManager.getCurrentLanguage());
        // Currency here is derived from the symbol: "CNY" if its lowercase form contains "cn",
        // otherwise "USD". createEngine instead sends the currency code directly.
        map.put("currency", CurrencyUtils.getCurrentSymbol().toLowerCase().contains("cn")  ? "CNY" : "USD");
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            // Results are ignored, so a failed delivery is neither reported nor retried.
            dartMessagerApi.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }

    /**
     * 设置货币
     */
    public void setFlutterCurrency(){
        String currency=CurrencyUtils.getCurrentSymbol().toLowerCase().contains("cn") ? "CNY" : "USD";
        HashMap map = new HashMap();
        map.put("currency", currency);
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            dartMessagerApi.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {}

                @Override
                public void error(Throwable error) {}
            });
        }
    }


    public void setFlutterEnvironment(){
        HashMap map = new HashMap();
        map.put("environment", URLManager.getEnvirmentShort());
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            dartMessagerApi.dartUpdateAppContext(JSONArray.toJSONString(map), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }


    /**
     * 设置某个用户的登录状态
     */
    public void setFlutterLoginState(){
        // The map is rebuilt for each engine, so login values are read again on every pass.
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            HashMap userMap = new HashMap();
            userMap.put("userId", LoginUtils.getUserID(BaseApplication.getContext()));
            userMap.put("token", LoginUtils.getAccessToken(BaseApplication.getContext()));
            userMap.put("userName", LoginUtils.getUserName(BaseApplication.getContext()));
            userMap.put("appVersion", LoginBuilderUtil.getVersionName());
            dartMessagerApi.dartUpdateAppContext(JSONArray.toJSONString(userMap), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }

    /**
     * 用户登录态改变了
     */
    public void updateUserSignStatus(){
        // Sends only userId and token, while setFlutterLoginState also sends userName and
        // appVersion.
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            HashMap userMap = new HashMap();
            userMap.put("userId", LoginUtils.getUserID(BaseApplication.getContext()));
            userMap.put("token", LoginUtils.getAccessToken(BaseApplication.getContext()));
            dartMessagerApi.dartUpdateAppContext(JSONArray.toJSONString(userMap), new Pigeon.Result<Boolean>() {
                @Override
                public void success(Boolean aBoolean) {
                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }

    /**
     * update flutter module.
     * Message format:
     * {"paySuccess": "{\"name\":\"paySuccessEvent\",\"from\":\"preSaleFreight\"}"}
     */
    public void updateExchangeJsonStringMessage2FlutterModule(){
        // Always sends the same fixed pay-success event. The inner map is serialized first, so
        // "paySuccess" holds a JSON string rather than a nested object. It goes through
        // dartMessagerTransfer rather than dartUpdateAppContext.
        HashMap messagerInfoMap = new HashMap();
        HashMap infoMap = new HashMap();
        infoMap.put("name", "paySuccessEvent");
        infoMap.put("from", "preSaleFreight");
        messagerInfoMap.put("paySuccess", JSONArray.toJSONString(infoMap));
        for (Pigeon.DartMessagerApi dartMessagerApi : dartMessagerApiList) {
            dartMessagerApi.dartMessagerTransfer(JSONArray.toJSONString(messagerInfoMap),new Pigeon.Result<Object>() {

                @Override
                public void success(Object o) {

                }

                @Override
                public void error(Throwable error) {
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes affects later broadcasts.
     */
    public List<Pigeon.DartMessagerApi> getDartMessagerApiList() {
        return dartMessagerApiList;
    }

    public FlutterEngineGroup getFlutterEngineGrop(){
        return flutterEngineGroup;
    }
}
