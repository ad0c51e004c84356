/*
 * Runnable that sizes the image view of a SliderLayout to a given width and two thirds of the
 * slider's height. It centers the view and pads it left and right by a quarter of the width.
 */
package app.account.ui2;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.jy.account.widget.SliderLayout;

public class SliderWidthRunnable implements Runnable {

    public final SliderLayout slider;
    public final int width;

    public SliderWidthRunnable(SliderLayout slider,int width){
        this.slider = slider;
        this.width = width;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) SliderLayout.getImageView(slider).getLayoutParams();
        layoutParams.width = width;
        // The division is done first on ints: a height of 100 gives 100/3 = 33, then times 2 = 66.
        // The height is read when the task runs, so it is 0 if the slider has not been laid out.
        layoutParams.height = slider.getHeight() / 3 * 2;
        layoutParams.gravity = Gravity.CENTER;
        SliderLayout.getImageView(slider).setPadding(width / 4,0,width/4,0);
        SliderLayout.getImageView(slider).setLayoutParams(layoutParams);
    }
}
