/*
 * Inflates a fixed layout into itself, looks up the back, title and menu views once, and fills
 * them from the XML attributes; afterwards screens change them only through the setters. Whether
 * the menu shows is decided at inflation from its text or icon. Later, setMenu2Text or
 * setOnMenu2ClickListener force it visible, and neither ever hides it again. A white background is
 * applied only when the XML gave none.
 */
package com.elvetor.module.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvetor.allchinabuy.core.R;

/**
 * The action bar of most screens: a back view, a centred title and a right-hand menu. Title,
 * menu text and menu icon come from the commonActionBarTitle, commonActionBarMenu2Text and
 * commonActionBarMenu2Icon attributes. The menu shows when it has text or an icon, or once a
 * click listener is set; without either it shows a help icon.
 */
public class CommonActionBar extends RelativeLayout {

    private final View mBackView;
    private final TextView mTitleView;
    private final TextView mMenu2View;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must contain the three ids looked up next; a missing id leaves its field null
        // for every setter below.
        View.inflate(context, R.layout.layout_common_action_bar, this);
        mBackView = findViewById(R.id.common_action_bar_back);
        mTitleView = findViewById(R.id.common_action_bar_title);
        mMenu2View = findViewById(R.id.common_action_bar_menu2);
        // Checked after inflation, so a background set in XML, already applied by the super
        // constructor, wins over the default white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // When no values are set for these attributes, the getters give null, so the title is
        // empty and the menu stays GONE.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonActionBar);
        mTitleView.setText(array.getString(R.styleable.CommonActionBar_commonActionBarTitle));
        mMenu2View.setText(array.getString(R.styleable.CommonActionBar_commonActionBarMenu2Text));
        Drawable icon = array.getDrawable(R.styleable.CommonActionBar_commonActionBarMenu2Icon);
        // The drawable has already been read out, so only the attribute array is handed back here.
        array.recycle();
        if (icon != null) {
            mMenu2View.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        // Example: text "Share" with no icon gives VISIBLE; neither text nor icon gives GONE.
        mMenu2View.setVisibility(icon != null || !TextUtils.isEmpty(mMenu2View.getText()) ? VISIBLE : GONE);
    }

    public View getBackView() {
        return mBackView;
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setMenu2Text(String text) {
        // Shows the menu even for an empty string, and an icon set earlier is kept beside the new
        // text.
        mMenu2View.setText(text);
        mMenu2View.setVisibility(VISIBLE);
    }

    public void setOnMenu2ClickListener(OnClickListener listener) {
        // Index 0 is the left compound drawable set in the constructor; the help icon goes in only
        // when the menu would otherwise show nothing. The check reads the current text, so calling
        // setMenu2Text first keeps the help icon out.
        if (TextUtils.isEmpty(mMenu2View.getText()) && mMenu2View.getCompoundDrawables()[0] == null) {
            mMenu2View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_action_bar_help, 0, 0, 0);
        }
        mMenu2View.setVisibility(VISIBLE);
        mMenu2View.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setTitle(int titleResId) {
        mTitleView.setText(titleResId);
    }

    /**
     * @param sizeResId a dimension resource
     */
    public void setTitleSize(int sizeResId) {
        // getDimension already converts the resource to pixels, so the size is passed as px to
        // avoid scaling it a second time.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeResId));
    }
}
