/*
 * Installs an InputFilter that builds the text each edit would produce and rejects the edit when
 * that text is not an amount of money within the limit.
 */
package com.elvetor.allchinabuy.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.math.BigDecimal;

public class EditTextUtils {

    /**
     * Lets the edit text take only amounts of money: digits with at most one point and two
     * decimals, not above max.
     */
    public static void setEditMoneyFilter(EditText editText, final double max) {
        // setFilters replaces any filters already on the view, such as a maxLength set in the
        // layout.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The candidate is the old text with dstart..dend replaced by the new input:
                // typing "5" after "12.3" gives "12.35".
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    // Returning null accepts the edit as typed, so clearing the field is always
                    // allowed.
                    return null;
                }
                if (!result.matches("\\d*(\\.\\d{0,2})?")) {
                    // Returning "" drops the typed input; "12.345" and "1.2.3" both fail the
                    // pattern.
                    return "";
                }
                // A lone "." is let through so the user can go on to ".5"; a leading point gets a
                // 0 in front, so ".5" is checked as 0.5.
                if (!result.equals(".") && new BigDecimal(result.startsWith(".") ? "0" + result : result)
                        .compareTo(BigDecimal.valueOf(max)) > 0) {
                    return "";
                }
                return null;
            }
        }});
    }
}
