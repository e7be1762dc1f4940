/*
 * Replaces the button's background with a GradientDrawable built from the commonShapeButton
 * attributes, but only when a fill colour is given; otherwise the themed button background stays.
 */
package view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.elvetor.allchinabuy.R;

/**
 * Button drawn as a rounded shape with a solid fill and an optional stroke, set with the
 * commonShapeButton* attributes. Without a fill colour it keeps the default button background.
 */
public class CommonShapeButton extends AppCompatButton {

    public CommonShapeButton(Context context) {
        this(context, null);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        // Passing buttonStyle as the default style attribute keeps the platform button look when
        // the layout sets no explicit style.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CommonShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonShapeButton);
        if (array.hasValue(R.styleable.CommonShapeButton_commonShapeButtonFillColor)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(array.getColor(R.styleable.CommonShapeButton_commonShapeButtonFillColor, 0));
            // The radius is read as a float dimension, while the stroke width is rounded to whole
            // pixels. A missing radius, width or stroke colour defaults to 0, giving square
            // corners and a stroke of zero width.
            shape.setCornerRadius(array.getDimension(R.styleable.CommonShapeButton_commonShapeButtonCornerRadius, 0));
            shape.setStroke(array.getDimensionPixelSize(R.styleable.CommonShapeButton_commonShapeButtonStrokeWidth, 0),
                    array.getColor(R.styleable.CommonShapeButton_commonShapeButtonStrokeColor, 0));
            setBackground(shape);
        }
        // Recycled on both paths, once every attribute has been read; the array must not be used
        // after this.
        array.recycle();
    }
}
