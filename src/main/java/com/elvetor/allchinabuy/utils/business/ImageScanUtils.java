/*
 * Gathers a goods row's photo urls into one list, skipping empty ones, and ties the row's text
 * view to the image viewer when the list is not empty. handlePicture does the work, addAll filters
 * each incoming list, and handlePicture_2 calls handlePicture with no photo lists for warehouse
 * rows.
 */
package com.elvetor.allchinabuy.utils.business;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.http.bean.order.AdditionalAllPhotoBean;
import com.elvetor.allchinabuy.model.bean.WarehouseItemBean;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The "view photos" entry of a goods row: shown only when the item has photos, and a tap opens
 * them in the image viewer.
 */
public class ImageScanUtils {

    /**
     * The photos are the HD inspection photos, then the arrival photos, then the extra service
     * photos. extra, itemBarcode and isMeasuringDistance do not change what is shown.
     */
    public static void handlePicture(final Context context, TextView textView, List<String> hdQcPhotoList,
                                     List<String> arrivalPicList, ArrayList<AdditionalAllPhotoBean> additionalAllPhotoList,
                                     Object extra, String itemBarcode, int isMeasuringDistance) {
        // A new list on each call; the click lambda captures it and later hands it to the viewer.
        final ArrayList<String> pictures = new ArrayList<>();
        addAll(pictures, hdQcPhotoList);
        addAll(pictures, arrivalPicList);
        if (additionalAllPhotoList != null) {
            for (AdditionalAllPhotoBean bean : additionalAllPhotoList) {
                // Null beans and beans without a picUrl are skipped, the same as empty urls in
                // addAll.
                if (bean != null && !StringUtil.isEmpty(bean.picUrl)) {
                    pictures.add(bean.picUrl);
                }
            }
        }
        if (pictures.isEmpty()) {
            textView.setVisibility(View.GONE);
            // The listener is cleared as well, so a view reused for an item without photos does
            // not keep the earlier item's click.
            textView.setOnClickListener(null);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The viewer opens on the first photo: with one HD photo and two arrival photos it starts
        // on the HD one, the first of three.
        textView.setOnClickListener(v -> BaseApplication.getInstance().goScanImage(context, pictures, pictures.get(0)));
    }

    /**
     * Warehouse rows carry no photos of their own (itemBean holds none), so the entry is hidden.
     */
    public static void handlePicture_2(Context context, TextView textView, int isAdditionalAll, String orderNo,
                                       String itemBarcode, WarehouseItemBean itemBean, int isMeasuringDistance) {
        handlePicture(context, textView, null, null, null, itemBean, itemBarcode, isMeasuringDistance);
    }

    private static void addAll(List<String> target, List<String> source) {
        // A null list adds nothing, and the order within each list is kept.
        if (source == null) {
            return;
        }
        for (String url : source) {
            if (!StringUtil.isEmpty(url)) {
                target.add(url);
            }
        }
    }
}
