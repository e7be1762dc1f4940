// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: keeps the initial
// route it was started on and its messenger; it runs no Dart code.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final String initialRoute;

    FlutterEngine(String initialRoute) {
        this.initialRoute = initialRoute;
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
     * No Dart code runs, so there is nothing to stop.
     */
    public void destroy() {
    }
}
