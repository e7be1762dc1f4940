// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterActivity: a plain
// Activity, as no Flutter UI runs here.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
