/*
 * Joins the risks of a parcel's goods into one text under the common remind title; "continue"
 * calls the callback's confirm.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.request.RiskBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Shows the risks of the goods in a parcel before it is submitted. Only "continue" runs the
 * callback.
 */
public class SubmitPkgRiskDialog extends RemindConfirmDialog {

    public SubmitPkgRiskDialog(Context context, List<RiskBean> riskList, CallBack callBack) {
        super(context, context.getString(R.string.dialog_remind), content(riskList), () -> callBack.confirm());
    }

    /**
     * Each risk is its title followed by its tips, one per line, with a blank line between risks;
     * two risks give "A\ntip1\n\nB". Null or empty input gives an empty text.
     */
    private static String content(List<RiskBean> riskList) {
        StringBuilder content = new StringBuilder();
        if (ArrayUtil.hasData(riskList)) {
            for (RiskBean risk : riskList) {
                if (content.length() > 0) {
                    content.append("\n\n");
                }
                content.append(risk.title);
                if (ArrayUtil.hasData(risk.tipList)) {
                    for (String tip : risk.tipList) {
                        content.append("\n").append(tip);
                    }
                }
            }
        }
        return content.toString();
    }

    public interface CallBack {
        void confirm();
    }
}
