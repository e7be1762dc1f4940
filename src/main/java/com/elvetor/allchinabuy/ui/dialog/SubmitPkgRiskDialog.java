package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.model.bean.request.RiskBean;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Shows the risks of the goods in a parcel before it is submitted. Only "continue" runs the
 * callback.
 */
public class SubmitPkgRiskDialog extends Dialog {

    public SubmitPkgRiskDialog(Context context, List<RiskBean> riskList, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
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
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(R.string.dialog_remind);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            dismiss();
            callBack.confirm();
        });
    }

    public interface CallBack {
        void confirm();
    }
}
