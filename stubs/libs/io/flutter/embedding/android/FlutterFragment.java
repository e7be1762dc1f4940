// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragment: no Flutter UI
// runs here, so the fragment shows a plain view naming the route of its cached engine and, below
// it, the arguments the engine was started with (a JSON object's entries by name, the session
// token left out). Back acts as on a Flutter page with no route left to pop: the system navigator
// pops.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Map;
import java.util.TreeMap;

public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(requireArguments().getString(ARG_CACHED_ENGINE_ID));
        if (engine == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache");
        }
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("Flutter page " + engine.getInitialRoute());
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.addView(view);
        if (engine.getDartEntrypointArgs() != null) {
            for (String argument : engine.getDartEntrypointArgs()) {
                TextView arguments = new TextView(inflater.getContext());
                arguments.setGravity(Gravity.CENTER);
                arguments.setText(describe(argument));
                page.addView(arguments);
            }
        }
        return page;
    }

    private static String describe(String argument) {
        try {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, Object> entry : new TreeMap<>(JSON.parseObject(argument)).entrySet()) {
                if (!"token".equals(entry.getKey())) {
                    text.append(text.length() == 0 ? "" : ", ").append(entry.getKey()).append('=').append(entry.getValue());
                }
            }
            return text.toString();
        } catch (RuntimeException e) {
            return argument;
        }
    }

    /**
     * This and the other lifecycle hooks below have empty bodies here, while the library passes
     * these calls to the engine and its attached plugins.
     */
    public void onPostResume() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
        Activity activity = getActivity();
        if (activity instanceof OnBackPressedDispatcherOwner) {
            ((OnBackPressedDispatcherOwner) activity).getOnBackPressedDispatcher().onBackPressed();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onUserLeaveHint() {
    }

    public void onTrimMemory(int level) {
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        /**
         * This option and the two below are ignored here, while the library's builder stores them
         * in the fragment's arguments and uses them when it builds the Flutter view.
         */
        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            return this;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode transparencyMode) {
            return this;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean shouldAttachEngineToActivity) {
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            fragment.setArguments(args);
            return (T) fragment;
        }
    }
}
