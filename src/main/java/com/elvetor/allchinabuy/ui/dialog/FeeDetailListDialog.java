/*
 * Builds the shared fee dialog: a title from a string resource, a tip line and a confirm button
 * that closes the dialog. Subclasses call addRow from their constructors, after this constructor
 * has set up linContainer, to add one name/value row per entry.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * The titled list of name/value rows that the fee and insurance dialogs share, with a tip shown
 * only when there is one and a button that closes it.
 */
abstract class FeeDetailListDialog extends Dialog {
    /**
     * Parent of every row that addRow adds; subclasses may clear it with removeAllViews and
     * rebuild it.
     */
    protected final LinearLayout linContainer;

    FeeDetailListDialog(Context context, int titleRes, CharSequence tip) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_fee_detail_list);
        linContainer = findViewById(R.id.lin_container);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(titleRes);
        TextView tvTip = findViewById(R.id.tv_dialog_tip);
        // A null or empty tip hides the line, so subclasses with no tip pass null.
        tvTip.setVisibility(StringUtil.isEmpty(tip) ? View.GONE : View.VISIBLE);
        tvTip.setText(tip);
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> dismiss());
    }

    protected void addRow(String name, String value) {
        // Inflating with attachToRoot false gives the row the container's layout params; the
        // explicit addView then appends it after the rows already added.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_fee_detail_row, linContainer, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        linContainer.addView(row);
    }
}
