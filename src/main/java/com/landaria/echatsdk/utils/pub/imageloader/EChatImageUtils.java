/*
 * Holds one process-wide image loader, built on first request as a GlideImageLoader when Glide is
 * on the classpath, unless setImageLoader supplied one first.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

public class EChatImageUtils {

    private static EChatImageLoader imageLoader;

    private EChatImageUtils() {
    }

    /**
     * Loads by name so the class compiles and runs without a direct Glide dependency.
     */
    private static final boolean isClassExists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public final static EChatImageLoader getImageLoader() {
        if (imageLoader == null) {
            // The second null check inside the lock stops two threads from both building a loader.
            synchronized (EChatImageUtils.class) {
                if (imageLoader == null) {
                    if (isClassExists("com.bumptech.glide.Priority")) {
                        imageLoader = new GlideImageLoader();
                    } else {
                        // Thrown on every call while Glide is absent and no loader was set,
                        // because the field stays null.
                        throw new RuntimeException("必须在你的 build.gradle 文件中配置「Glide、Picasso、universal-image-loader、Fresco」中的某一个图片加载库的依赖,或者检查是否添加了图库的混淆配置");
                    }
                }
            }
        }
        return imageLoader;
    }

    /**
     * Overrides any automatic choice; passing null makes the next getImageLoader pick again.
     */
    public static void setImageLoader(EChatImageLoader imageLoader) {
        EChatImageUtils.imageLoader = imageLoader;
    }
}
