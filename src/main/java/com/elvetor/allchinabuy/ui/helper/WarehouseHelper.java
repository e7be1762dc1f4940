/*
 * Holds one static method that picks the storage line of a warehouse item from three strings in a
 * fixed priority, then sets the row's text, icon and visibility.
 */
package com.elvetor.allchinabuy.ui.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.util.StringUtil;
import com.superbuy.widget.superbuy.SuperbuyTextView;

/**
 * Shared display of the storage state of a warehouse item.
 */
public class WarehouseHelper {

    /**
     * Shows the most urgent storage text: the overdue countdown, else the storage fee charged so
     * far, else the free-storage countdown. With none of them the row is hidden.
     */
    public static void handleStorageTime(RelativeLayout relCountDown, SuperbuyTextView tvCountDown, ImageView imgCountDown,
                                         String storageFeeCountdownStr, String storageFeeAccumulationStr, String overdueCountdownStr) {
        String text;
        int icon;
        // The order matters: an item that is overdue and also charging fees shows only the overdue
        // text and icon, and any fee text hides the free countdown.
        if (!StringUtil.isEmpty(overdueCountdownStr)) {
            text = overdueCountdownStr;
            icon = R.drawable.icon_storage_overdue;
        } else if (!StringUtil.isEmpty(storageFeeAccumulationStr)) {
            text = storageFeeAccumulationStr;
            icon = R.drawable.icon_storage_fee;
        } else if (!StringUtil.isEmpty(storageFeeCountdownStr)) {
            text = storageFeeCountdownStr;
            icon = R.drawable.icon_storage_free;
        } else {
            relCountDown.setVisibility(View.GONE);
            return;
        }
        // Set visible again here because an earlier call on the same views may have hidden the
        // row.
        relCountDown.setVisibility(View.VISIBLE);
        tvCountDown.setText(text);
        imgCountDown.setImageResource(icon);
    }
}
