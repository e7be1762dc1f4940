/*
 * Looks up HTML copywriting by key in a JSON list held in CommonPrefer and puts it into text
 * views. isHaveCopywriting parses the stored list on every call and returns the first matching
 * text. detailCopywriting uses that lookup to fill or hide a view. setTextLocalView renders text
 * it is given and rewires each link to open the web screen, cancel the dialog and tell the
 * dialog's listener.
 */
package com.elvetor.allchinabuy.utils.business;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.home.ActiveContentip;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;
import com.elvetor.allchinabuy.storage.prefer.CommonPrefer;
import com.elvetor.allchinabuy.ui.dialog.HangZhouServiceDialog;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.List;

/**
 * Activity copywriting: HTML texts by place key, as the home screen stores them in CommonPrefer
 * "active_copywrit_tip" (a JSON list of ActiveContentip).
 */
public class ActiveCopyWritingTip {

    /**
     * The text for the key, "" when there is none.
     */
    public static String isHaveCopywriting(String key) {
        // The list is read fresh on each call, so a newer list saved by the home screen is used at
        // once.
        String json = CommonPrefer.getInstance().getString(CommonPrefer.KEY.ACTIVE_COPYWRIT_TIP, "");
        if (StringUtil.isEmpty(json) || StringUtil.isEmpty(key)) {
            return "";
        }
        try {
            // A JSON parse failure is caught below and handled the same as finding no match.
            List<ActiveContentip> tips = JSON.parseArray(json, ActiveContentip.class);
            if (tips != null) {
                for (ActiveContentip tip : tips) {
                    // The first entry with this key wins and later duplicates are never read; null
                    // entries are skipped.
                    if (tip != null && key.equals(tip.key)) {
                        return tip.content == null ? "" : tip.content;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows the key's text in the view, or hides the view when there is none.
     */
    public static void detailCopywriting(TextView textView, String key) {
        if (textView == null) {
            return;
        }
        String content = isHaveCopywriting(key);
        if (StringUtil.isEmpty(content)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        // LinkMovementMethod makes the links in the HTML answer taps; without it they would show
        // but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts the copywriting into the dialog's view; its links open in the web screen and close the
     * dialog like its other exits do. Empty copywriting leaves the view's own text.
     */
    public static void setTextLocalView(final Context context, TextView textView, String copyWriting,
                                        final HangZhouServiceDialog.BackClick backClick, final Dialog dialog) {
        if (textView == null || StringUtil.isEmpty(copyWriting)) {
            return;
        }
        Spanned html = Html.fromHtml(copyWriting, Html.FROM_HTML_MODE_LEGACY);
        // A mutable copy is needed because the link spans are swapped in place.
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        // Each URLSpan is replaced over the same range by a ClickableSpan, so a tap goes to
        // JumpManager's web screen and not to the URLSpan's own view intent.
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            // The URLSpan is removed so that only the new span reacts to a tap on that range.
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    JumpManager.goWebView(context, link.getURL());
                    // dialog must not be null by the time a link is tapped; it is cancelled before
                    // backClick runs.
                    dialog.cancel();
                    if (backClick != null) {
                        backClick.backOnClick();
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
