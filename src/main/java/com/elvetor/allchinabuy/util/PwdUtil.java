/*
 * Masks the middle of a string such as a card number, leaving its ends readable.
 */
package com.elvetor.allchinabuy.util;

public class PwdUtil {

    /**
     * Keeps the first preCount and last postCount characters and masks the rest with '*', e.g.
     * "6222021234567890" at 4, 4 gives "6222********7890". Text too short to mask is returned as
     * it is.
     */
    public static String toPreHideString(String text, int preCount, int postCount) {
        // Text no longer than preCount + postCount would leave nothing to mask, e.g. length 8 at
        // 4, 4.
        if (text == null || text.length() <= preCount + postCount) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, preCount));
        // One star per hidden character, so the masked text keeps the original length.
        for (int i = preCount; i < text.length() - postCount; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - postCount)).toString();
    }
}
