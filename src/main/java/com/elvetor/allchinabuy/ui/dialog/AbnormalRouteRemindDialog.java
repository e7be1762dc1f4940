/*
 * Builds a reminder confirm dialog whose content is a bulleted list of a route's tag names.
 */
package com.elvetor.allchinabuy.ui.dialog;

import android.content.Context;

import com.elvetor.allchinabuy.R;
import com.elvetor.allchinabuy.http.bean.post.TagItem;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.List;

/**
 * Lists the warnings tagged on a route before it is chosen. Only "continue" runs the callback.
 */
public class AbnormalRouteRemindDialog extends RemindConfirmDialog {

    public AbnormalRouteRemindDialog(Context context, String routeName, List<TagItem> tagList, CallBack callBack) {
        super(context, routeName, content(tagList), () -> callBack.confirm());
    }

    private static String content(List<TagItem> tagList) {
        StringBuilder content = new StringBuilder();
        // A null or empty tag list gives empty content.
        if (ArrayUtil.hasData(tagList)) {
            for (TagItem tag : tagList) {
                // A newline goes between entries, never before the first: tags A and B give "•
                // A\n• B".
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append("• ").append(tag.tagName);
            }
        }
        return content.toString();
    }

    public interface CallBack {
        void confirm();
    }
}
