// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngineGroup: makes engines
// from the given options.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.List;

public class FlutterEngineGroup {

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Options options) {
        return new FlutterEngine(options.initialRoute);
    }

    public static class Options {
        private String initialRoute;

        public Options(Context context) {
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        /**
         * No Dart entrypoint runs, so the arguments are not kept.
         */
        public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            return this;
        }
    }
}
