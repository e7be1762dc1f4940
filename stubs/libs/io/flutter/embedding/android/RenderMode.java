// Stand-in for the Flutter embedding's io.flutter.embedding.android.RenderMode.
package io.flutter.embedding.android;

public enum RenderMode {
    /**
     * Only texture exists here, while the Flutter enum also has surface and image.
     */
    texture
}
