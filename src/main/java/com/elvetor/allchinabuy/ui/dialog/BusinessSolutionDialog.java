/*
 * Shows entry type - 1 of the title and content string arrays on the common remind layout. Type 1
 * reads entry 0 of both, so the two arrays must list the solutions in the same order. A type below
 * 1 or past the array end throws ArrayIndexOutOfBoundsException.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;

/**
 * Details of one of the three business solutions; type is 1 to 3.
 */
public class BusinessSolutionDialog extends Dialog {

    public BusinessSolutionDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_remind);
        ((TextView) findViewById(R.id.tv_title)).setText(context.getResources().getStringArray(R.array.business_solution_title)[type - 1]);
        ((TextView) findViewById(R.id.tv_content)).setText(context.getResources().getStringArray(R.array.business_solution_content)[type - 1]);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
