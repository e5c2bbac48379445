// Stand-in for com.app.progresviews.ProgressWheel: a ring filled to mProgress percent (0 to 100)
// with the percentage in its middle. The caller invalidates after changing mProgress.
package com.app.progresviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressWheel extends View {
    /** Progress in percent. */
    public int mProgress;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        rimPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(0xFF212121);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        rimPaint.setStrokeWidth(stroke);
        bounds.set(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        rimPaint.setColor(0xFFBDBDBD);
        canvas.drawArc(bounds, 0f, 360f, false, rimPaint);
        rimPaint.setColor(0xFF2E7D32);
        canvas.drawArc(bounds, -90f, mProgress * 360f / 100f, false, rimPaint);
        textPaint.setTextSize(size / 5f);
        canvas.drawText(mProgress + "%", size / 2f, size / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
