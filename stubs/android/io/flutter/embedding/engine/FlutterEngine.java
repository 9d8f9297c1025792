// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (Flutter embedding is not on Maven Central):
// an engine without a Dart VM, holding its executor and navigation channel.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {

    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public Context getContext() {
        return context;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
