// Stand-in for Flutter's MethodChannel: a named channel whose handler the DartExecutor keeps.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartExecutor;

public class MethodChannel {
    private final DartExecutor executor;
    private final String name;

    public MethodChannel(DartExecutor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        executor.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The reply to the Dart side's call. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
