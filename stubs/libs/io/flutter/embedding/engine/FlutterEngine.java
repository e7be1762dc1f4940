// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: keeps the initial
// route and the entrypoint arguments it was started with and its messenger; it runs no Dart code.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final String initialRoute;
    private final List<String> dartEntrypointArgs;

    FlutterEngine(String initialRoute, List<String> dartEntrypointArgs) {
        this.initialRoute = initialRoute;
        this.dartEntrypointArgs = dartEntrypointArgs;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /**
     * Stand-in only: the route the engine was started on, shown by the stand-in FlutterFragment.
     */
    public String getInitialRoute() {
        return initialRoute;
    }

    /**
     * Stand-in only: the Dart entrypoint arguments, shown by the stand-in FlutterFragment.
     */
    public List<String> getDartEntrypointArgs() {
        return dartEntrypointArgs;
    }

    /**
     * No Dart code runs, so there is nothing to stop.
     */
    public void destroy() {
    }
}
