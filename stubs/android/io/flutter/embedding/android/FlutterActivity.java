// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity (Flutter embedding is not on Maven Central):
// an Activity that is a LifecycleOwner and attaches to the engine cached under getCachedEngineId(),
// or creates its own. Nothing is drawn: there is no Flutter renderer.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    public String getCachedEngineId() {
        return getIntent() == null ? null : getIntent().getStringExtra("cached_engine_id");
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public void detachFromFlutterEngine() {
        if (ownsEngine && flutterEngine != null) {
            flutterEngine.destroy();
        }
        flutterEngine = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getCachedEngineId();
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
            }
        } else {
            // An engine made here is never started: Flutter's activity runs the default Dart
            // entrypoint on its own engine when it starts, but this stub never calls
            // executeDartEntrypoint.
            flutterEngine = new FlutterEngine(this);
            ownsEngine = true;
        }
        setContentView(new FrameLayout(this));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        detachFromFlutterEngine();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
