// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngineGroup: makes engines
// from the given options.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.List;

public class FlutterEngineGroup {

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Options options) {
        // The engine here runs nothing, while the library runs its Dart entrypoint and spawns
        // later engines from the first one.
        return new FlutterEngine(options.initialRoute, options.dartEntrypointArgs);
    }

    public static class Options {
        private String initialRoute;
        private List<String> dartEntrypointArgs;

        public Options(Context context) {
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        /**
         * No Dart entrypoint runs; the arguments are kept for the page to show.
         */
        public Options setDartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }
    }
}
