package app.calendar.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LineBackgroundSpan;

import app.ui.ChartColors;
import app.update.DisplayUtils;
import app.update.MoneyFormatUtils;

import java.util.List;

/**
 * Draws a day's amount under its number. The text must be an integer from 1 to stats.size().
 */
public class DayNumberSpan implements LineBackgroundSpan {

    public List<DayStat> stats;

    public DayNumberSpan(List<DayStat> stats) {
        this.stats = stats;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint,
                               int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DisplayUtils.dp2px(9.0F));

        // Non-numeric text throws NumberFormatException here.
        int dayOfMonth = Integer.parseInt(text.toString());
        float amount = stats.get(dayOfMonth -1).getAmount();
        // Zero counts as non-negative and is drawn blue.
        if (amount < 0) {
            textPaint.setColor(ChartColors.colorRed);
        } else {
            textPaint.setColor(ChartColors.colorBlue);
        }
        float width = Layout.getDesiredWidth(MoneyFormatUtils.format(amount), textPaint);
        // x centres the text on half the line width: a width of 100 and a text width of 30 give x
        // = 35. y is 16dp below the vertical middle.
        canvas.drawText(MoneyFormatUtils.format(amount), ((right - left) / 2) - width / 2,  DisplayUtils.dp2px(16.0F) + ((bottom - top) / 2), textPaint);
    }
}
