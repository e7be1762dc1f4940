/*
 * Extends FlutterActivity without adding any behaviour.
 */
package com.elvetor.module.core.base;

import io.flutter.embedding.android.FlutterActivity;

public class BaseFlutterActivity extends FlutterActivity {
}
