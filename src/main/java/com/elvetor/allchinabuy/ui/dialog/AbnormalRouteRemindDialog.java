package com.elvetor.allchinabuy.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.post.TagItem;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Lists the warnings tagged on a route before it is chosen. Only "continue" runs the callback.
 */
public class AbnormalRouteRemindDialog extends Dialog {

    public AbnormalRouteRemindDialog(Context context, String routeName, List<TagItem> tagList, CallBack callBack) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_remind_confirm);
        StringBuilder content = new StringBuilder();
        if (ArrayUtil.hasData(tagList)) {
            for (TagItem tag : tagList) {
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append("• ").append(tag.tagName);
            }
        }
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(routeName);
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
