// Stand-in for the Flutter embedding's io.flutter.embedding.android.TransparencyMode.
package io.flutter.embedding.android;

public enum TransparencyMode {
    /**
     * Only transparent exists here, while the Flutter enum also has opaque.
     */
    transparent
}
