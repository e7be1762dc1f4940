// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: keeps the initial
// route and the entrypoint arguments it was started with and its messenger; it runs no Dart code.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final String initialRoute;
    private final List<String> dartEntrypointArgs;
    private final Set<EngineLifecycleListener> engineLifecycleListeners = new HashSet<>();

    /**
     * Unlike the library, whose public constructors take a Context, engines here can be made only
     * from this package, as FlutterEngineGroup does.
     */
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

    public void addEngineLifecycleListener(EngineLifecycleListener listener) {
        engineLifecycleListeners.add(listener);
    }

    /**
     * No Dart code runs, so there is nothing to stop; the listeners are told it goes.
     */
    public void destroy() {
        for (EngineLifecycleListener listener : engineLifecycleListeners) {
            listener.onEngineWillDestroy();
        }
    }

    public interface EngineLifecycleListener {
        void onPreEngineRestart();

        void onEngineWillDestroy();
    }
}
