// Stand-in for MPAndroidChart 3.1.0's PieChart: a view that keeps the PieData handed to it and draws
// it simply (slices from the rotation angle, the hole, the transparent ring, the centre text, value
// and entry labels, and the legend at the top right), or the no-data text. A tap on a slice selects
// it (drawn moved out by the selection shift) and reports it to the OnChartValueSelectedListener; a
// tap elsewhere clears the selection. animateY, rotation by touch and the drag friction are accepted
// and not played.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float density;
    private PieData data;
    private OnChartValueSelectedListener listener;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean highlightPerTap = true;
    private String noDataText = "No chart data available.";
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private int highlighted = -1;
    private float centerX, centerY, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    private float total() {
        float total = 0f;
        for (PieEntry entry : data.getDataSet().getEntries()) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float legendWidth = drawLegend(canvas, set);
        float left = offsetLeft * density;
        float right = getWidth() - offsetRight * density - legendWidth;
        float top = offsetTop * density;
        float bottom = getHeight() - offsetBottom * density;
        float shift = set.getSelectionShift() * density;
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float total = total();
        float angle = rotationAngle;
        paint.setTextSize(data.getValueTextSize() * density);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getY() / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float dx = i == highlighted ? (float) Math.cos(middle) * shift : 0f;
            float dy = i == highlighted ? (float) Math.sin(middle) * shift : 0f;
            oval.set(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // The slice space is drawn as an outline in the hole colour over each slice; the
            // library leaves a real gap between slices.
            if (set.getSliceSpace() > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getSliceSpace() * density);
                paint.setColor(holeColor);
                canvas.drawArc(oval, angle, sweep, true, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
            float x = centerX + dx + (float) Math.cos(middle) * labelRadius;
            float y = centerY + dy + (float) Math.sin(middle) * labelRadius;
            float value = usePercentValues && total != 0f ? entry.getY() / total * 100f : entry.getY();
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * density);
            canvas.drawText(data.getValueFormatter().getPieLabel(value, entry), x, y, paint);
            if (entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(entryLabelTextSize * density);
                canvas.drawText(entry.getLabel(), x, y + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
            // The centre text is drawn only when the hole is; the library draws it whenever centre
            // text is enabled.
            if (drawCenterText) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(12 * density);
                canvas.drawText(centerText.toString(), centerX, centerY - (paint.descent() + paint.ascent()) / 2f, paint);
            }
        }
    }

    /** Draws the legend at the top right and returns the width it takes. */
    private float drawLegend(Canvas canvas, PieDataSet set) {
        List<PieEntry> entries = set.getEntries();
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float box = paint.getTextSize();
        float textWidth = 0f;
        for (PieEntry entry : entries) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(entry.getLabel())));
        }
        float width = box + legend.getXEntrySpace() * density + textWidth;
        float x = getWidth() - width - offsetRight * density;
        float y = offsetTop * density + legend.getYOffset() * density;
        for (int i = 0; i < entries.size(); i++) {
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y, x + box, y + box, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(entries.get(i).getLabel()), x + box + legend.getXEntrySpace() * density,
                    y + box - paint.descent(), paint);
            y += box + legend.getYEntrySpace() * density + 2 * density;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        return width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null || event.getAction() != MotionEvent.ACTION_UP) {
            return highlightPerTap;
        }
        float dx = event.getX() - centerX;
        float dy = event.getY() - centerY;
        List<PieEntry> entries = data.getDataSet().getEntries();
        int index = -1;
        if (Math.hypot(dx, dy) <= radius && (!drawHole || Math.hypot(dx, dy) >= radius * holeRadius / 100f)) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
            float total = total();
            float start = 0f;
            for (int i = 0; i < entries.size() && index < 0; i++) {
                start += total == 0f ? 0f : entries.get(i).getY() / total * 360f;
                if (angle < start) {
                    index = i;
                }
            }
        }
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlighted = index;
            if (listener != null) {
                PieEntry entry = entries.get(index);
                listener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
            }
        }
        invalidate();
        return true;
    }
}
