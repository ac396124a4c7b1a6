package com.example.desk_calendar;

import android.os.Bundle;

import com.example.desk_calendar.provider.helper.WidgetContentHelper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStetho();
        // Obtain the FlutterEngine.
        FlutterEngine flutterEngine = getFlutterEngine();

        // Instantiate a MethodChannel.
        if (flutterEngine != null) {
            DartExecutor executor = flutterEngine.getDartExecutor();
            // The name must match the channel opened on the Dart side. Only "refreshWidgets" is
            // acted on; other method names are answered as not implemented.
            MethodChannel methodChannel = new MethodChannel(executor, "android_widget_plugin");
            methodChannel.setMethodCallHandler((call, result) -> {
                if (call.method.equals("refreshWidgets")) {
                    WidgetContentHelper helper = new WidgetContentHelper();
                    helper.refreshAllWidgets(this);
                    result.success(null);
                } else {
                    result.notImplemented();
                }
            });
        }
        //Refresh widget contents.
        WidgetContentHelper helper = new WidgetContentHelper();
        // This runs on every onCreate, even when the engine is null, so widgets are refreshed at
        // each launch.
        helper.refreshAllWidgets(this);
    }

    private void initStetho() {
    }
}
