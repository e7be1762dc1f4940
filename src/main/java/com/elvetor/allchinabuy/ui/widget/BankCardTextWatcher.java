/*
 * The constructor replaces the input's filters with a single length filter and registers the
 * watcher. All the work happens in afterTextChanged, which rebuilds the text and writes it back
 * only when it differs.
 */
package com.elvetor.allchinabuy.ui.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Attaches itself to a card number input: the digits are shown in groups of four split by spaces,
 * and the text, spaces included, is kept to maxLength characters.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mMaxLength;
    /**
     * Set while the watcher writes its own text, so the change event caused by that write is
     * ignored.
     */
    private boolean mFormatting;

    public BankCardTextWatcher(EditText editText, int maxLength) {
        mEditText = editText;
        mMaxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        // Only spaces are removed, and any other character is grouped as it stands; "123456789"
        // becomes "1234 5678 9", which is 11 characters.
        String digits = s.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        // With mMaxLength 19, 17 digits group to 21 characters and are cut to the first 19, which
        // are 16 digits in four groups.
        String formatted = builder.length() > mMaxLength ? builder.substring(0, mMaxLength) : builder.toString();
        if (!formatted.equals(s.toString())) {
            mFormatting = true;
            mEditText.setText(formatted);
            // After a rewrite the cursor always goes to the end, wherever the edit was made.
            mEditText.setSelection(formatted.length());
            mFormatting = false;
        }
    }
}
