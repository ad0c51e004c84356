// Stand-in for LeafChart's SlideSelectLineChart: a view that draws the lines handed to it as
// polylines with points, and, when the slide line allows it, selects the point of the first line
// nearest to a touch, marks it and reports it to the OnPointSelectListener.
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.beiing.leafchart.bean.SlidingLine;
import com.beiing.leafchart.support.OnPointSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SlideSelectLineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<Line> lines = new ArrayList<>();
    private SlidingLine slidingLine;
    private OnPointSelectListener listener;
    private int selected = -1;
    private float minX, maxX, maxY;

    public SlideSelectLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setChartData(List<Line> lines) {
        this.lines = lines;
        selected = -1;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        maxY = 0f;
        for (Line line : lines) {
            for (PointValue value : line.getValues()) {
                minX = Math.min(minX, value.getX());
                maxX = Math.max(maxX, value.getX());
                maxY = Math.max(maxY, value.getY());
            }
        }
        invalidate();
    }

    public void setSlideLine(SlidingLine slidingLine) {
        this.slidingLine = slidingLine;
    }

    public void setOnPointSelectListener(OnPointSelectListener listener) {
        this.listener = listener;
    }

    private float margin() {
        return getResources().getDisplayMetrics().density * 16;
    }

    private float screenX(PointValue value) {
        float width = getWidth() - 2 * margin();
        return margin() + (maxX > minX ? (value.getX() - minX) / (maxX - minX) * width : width / 2);
    }

    private float screenY(PointValue value) {
        float height = getHeight() - 2 * margin();
        return getHeight() - margin() - (maxY > 0 ? value.getY() / maxY * height : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (Line line : lines) {
            List<PointValue> values = line.getValues();
            if (values.isEmpty()) {
                continue;
            }
            path.reset();
            for (int i = 0; i < values.size(); i++) {
                float x = screenX(values.get(i));
                float y = screenY(values.get(i));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            if (line.isFill()) {
                Path area = new Path(path);
                area.lineTo(screenX(values.get(values.size() - 1)), getHeight() - margin());
                area.lineTo(screenX(values.get(0)), getHeight() - margin());
                area.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getFillColor());
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setColor(line.getLineColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(10 * density);
            for (PointValue value : values) {
                if (line.hasPoints()) {
                    paint.setColor(line.getPointColor());
                    canvas.drawCircle(screenX(value), screenY(value), line.getPointRadius() * density, paint);
                }
                if (line.hasLabels() && value.getLabel() != null) {
                    paint.setColor(line.getLabelColor());
                    canvas.drawText(value.getLabel(), screenX(value), screenY(value) - 2 * line.getPointRadius() * density, paint);
                }
            }
        }
        if (selected >= 0 && slidingLine != null) {
            PointValue value = lines.get(0).getValues().get(selected);
            float x = screenX(value);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(slidingLine.getSlideLineColor());
            paint.setPathEffect(slidingLine.isDash() ? new DashPathEffect(new float[]{4 * density, 4 * density}, 0) : null);
            canvas.drawLine(x, margin(), x, getHeight() - margin(), paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(slidingLine.getSlidePointColor());
            canvas.drawCircle(x, screenY(value), slidingLine.getSlidePointRadius() * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slidingLine == null || !slidingLine.isOpenSlideSelect() || lines.isEmpty()
                || lines.get(0).getValues().isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            List<PointValue> values = lines.get(0).getValues();
            int nearest = 0;
            for (int i = 1; i < values.size(); i++) {
                if (Math.abs(screenX(values.get(i)) - event.getX()) < Math.abs(screenX(values.get(nearest)) - event.getX())) {
                    nearest = i;
                }
            }
            if (nearest != selected) {
                selected = nearest;
                invalidate();
                if (listener != null) {
                    PointValue value = values.get(nearest);
                    listener.onPointSelect(nearest, value.getLabel(), String.valueOf(value.getX()));
                }
            }
        }
        return true;
    }
}
