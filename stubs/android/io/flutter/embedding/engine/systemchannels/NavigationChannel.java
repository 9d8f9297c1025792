// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding is not
// on Maven Central): sends the navigation instructions on "flutter/navigation" as Flutter does.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMessageCodec;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationChannel {

    private final DartExecutor dartExecutor;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void pushRoute(String route) {
        invoke("pushRoute", route);
    }

    public void popRoute() {
        invoke("popRoute", null);
    }

    private void invoke(String method, Object args) {
        try {
            JSONObject call = new JSONObject();
            call.put("method", method);
            call.put("args", args == null ? JSONObject.NULL : args);
            dartExecutor.send("flutter/navigation", JSONMessageCodec.INSTANCE.encodeMessage(call));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
