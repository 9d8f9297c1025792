// Stand-in for Flutter's io.flutter.embedding.android.FlutterFragment (Flutter embedding is not on Maven Central):
// a Fragment that attaches to the engine cached under getCachedEngineId(), or creates its own, and
// pops a Flutter route on back. Nothing is drawn: there is no Flutter renderer.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {

    private FlutterEngine flutterEngine;
    private boolean ownsEngine;

    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString("cached_engine_id");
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

    public void onBackPressed() {
        if (flutterEngine != null) {
            flutterEngine.getNavigationChannel().popRoute();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String engineId = getCachedEngineId();
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
            }
        } else {
            flutterEngine = new FlutterEngine(context);
            ownsEngine = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDetach() {
        detachFromFlutterEngine();
        super.onDetach();
    }
}
