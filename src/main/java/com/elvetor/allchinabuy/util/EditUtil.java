/*
 * Ties a view's enabled state to whether an edit text holds any text.
 */
package com.elvetor.allchinabuy.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditUtil {

    /**
     * Keeps the view enabled only while the edit text holds some text.
     */
    public static void bindEditable(EditText editText, final View view) {
        // Sets the state once now, because the watcher reacts only to later edits.
        view.setEnabled(!StringUtil.isEmpty(editText.getText()));
        // Only afterTextChanged does work. Each call adds another watcher, so binding the same
        // pair twice runs the check twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the view, even a single space.
                view.setEnabled(!StringUtil.isEmpty(s));
            }
        });
    }
}
