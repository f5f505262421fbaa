// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngineCache: the process-wide map of
// pre-warmed engines by id.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public class FlutterEngineCache {
    private static FlutterEngineCache instance;
    private final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        if (instance == null) {
            instance = new FlutterEngineCache();
        }
        return instance;
    }

    public void put(String engineId, FlutterEngine engine) {
        if (engine == null) {
            cachedEngines.remove(engineId);
        } else {
            cachedEngines.put(engineId, engine);
        }
    }

    public FlutterEngine get(String engineId) {
        return cachedEngines.get(engineId);
    }

    public void remove(String engineId) {
        cachedEngines.remove(engineId);
    }
}
