// Stand-in for the Flutter embedding, which no registry here serves: a plain Activity that
// owns one FlutterEngine. It draws nothing and runs no Dart code.
package io.flutter.embedding.android;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private final FlutterEngine flutterEngine = new FlutterEngine();

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
