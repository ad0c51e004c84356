/*
 * A horizontal strip whose only child is an ImageView filled with the accent colour and stretched
 * by FIT_XY. The view starts with zero width and full height, so nothing shows until other code
 * gives it a width. The static getImageView hands the view to that code.
 */
package com.jy.account.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jy.account.R;

/**
 * Strip under the chart's tabs holding the slider image that marks the chosen tab;
 * SliderWidthRunnable sizes the image to one tab once the strip is laid out.
 */
public class SliderLayout extends LinearLayout {
    public ImageView imageView;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.colorAccent)));
        addView(imageView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
    }

    public static ImageView getImageView(SliderLayout slider) {
        return slider.imageView;
    }
}
