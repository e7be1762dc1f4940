/*
 * Derives a cache file name from an image URL by dropping the query and fragment and keeping the
 * last path segment.
 */
package com.elvetor.allchinabuy.imageloader.down;

/**
 * Names of downloaded images in the image cache folder.
 */
public class LocalPathRule {

    /**
     * The file name an original image is kept under: the last segment of its URL path, without
     * query or fragment; the URL's hash when the path has no file name.
     */
    public static String getOriginalFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        // The query is cut before the fragment, so "a/b.jpg?x=1#y" gives "b.jpg".
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A URL ending in "/" leaves an empty segment and falls back to the hash of the whole URL,
        // query included.
        return name.isEmpty() ? String.valueOf(url.hashCode()) : name;
    }
}
