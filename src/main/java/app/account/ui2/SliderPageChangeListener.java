/*
 * Slides the slider's image along with the pager's scroll.
 */
package app.account.ui2;

import androidx.viewpager.widget.ViewPager;

import com.jy.account.widget.SliderLayout;

/**
 * Moves the slider image with the pages, one tab width per page.
 */
public class SliderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final SliderLayout slider;
    public final int width;

    public SliderPageChangeListener(SliderLayout slider, int width) {
        this.slider = slider;
        this.width = width;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: width 200, position 1 and offset 0.5 give a translation of 300, halfway between
        // the second and third tabs.
        SliderLayout.getImageView(slider).setTranslationX((position + positionOffset) * width);
    }
}
