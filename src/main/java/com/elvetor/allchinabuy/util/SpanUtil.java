/*
 * Builds styled text by finding phrases in a text and setting spans over them. The first three
 * getPannable overloads fill in defaults and all end in the fourth, which colours, bolds or
 * underlines each match. setClickSpan instead makes phrases tappable and installs the result in a
 * text view.
 */
package com.elvetor.allchinabuy.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Highlights given phrases inside a text. Every occurrence of a phrase is styled; phrases not in
 * the text are skipped.
 */
public class SpanUtil {

    public static CharSequence getPannable(String text, String phrase, int color) {
        // A null phrase becomes a one-item list and is then skipped as empty.
        return getPannable(text, Collections.singletonList(phrase), color);
    }

    public static CharSequence getPannable(String text, List<String> phrases, int color) {
        return getPannable(text, phrases, color, false, false);
    }

    public static CharSequence getPannable(String text, List<String> phrases, int color, boolean bold, boolean underline) {
        // Repeats the one colour once per phrase so every phrase gets it; null phrases give an
        // empty colour list, and the result is plain text.
        return getPannable(text, phrases, Collections.nCopies(phrases == null ? 0 : phrases.size(), color), bold, underline);
    }

    /**
     * Each phrase gets the colour at its own index.
     */
    public static CharSequence getPannable(String text, List<String> phrases, List<Integer> colors, boolean bold, boolean underline) {
        // Null text is treated as empty, so the result is never null.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (phrases == null) {
            return spannable;
        }
        for (int i = 0; i < phrases.size(); i++) {
            String phrase = phrases.get(i);
            // Empty phrases are skipped, because indexOf with an empty string matches at every
            // position and the loop would never end.
            if (StringUtil.isEmpty(phrase)) {
                continue;
            }
            // Spans don't change the characters, so searching the plain string is enough.
            int start = spannable.toString().indexOf(phrase);
            while (start >= 0) {
                int end = start + phrase.length();
                // A phrase with no colour at its index still gets bold or underline, but no
                // colour.
                if (colors != null && i < colors.size()) {
                    spannable.setSpan(new ForegroundColorSpan(colors.get(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (underline) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The search resumes at the end of this match, so overlapping matches are not
                // styled: in "aaa" the phrase "aa" matches only at 0.
                start = spannable.toString().indexOf(phrase, end);
            }
        }
        return spannable;
    }

    /**
     * Makes each phrase tappable with the span at its own index and shows the text.
     */
    public static void setClickSpan(TextView textView, String text, List<String> phrases, List<ClickableSpan> spans) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (phrases != null && spans != null) {
            // Pairs stop at the shorter of the two lists.
            for (int i = 0; i < phrases.size() && i < spans.size(); i++) {
                String phrase = phrases.get(i);
                // Unlike getPannable, only the first occurrence is made tappable, since setting
                // one span object again would move it to the new range.
                int start = StringUtil.isEmpty(phrase) ? -1 : spannable.toString().indexOf(phrase);
                if (start >= 0) {
                    spannable.setSpan(spans.get(i), start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setText(spannable);
        // LinkMovementMethod is what passes taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tinted background shown while a span is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
