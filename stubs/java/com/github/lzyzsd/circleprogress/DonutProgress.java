// Stand-in for com.github.lzyzsd.circleprogress.DonutProgress: a ring filled to the progress
// (0 to 100) with the percentage in its middle.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public DonutProgress(Context context, AttributeSet attrs) {
        // The AttributeSet goes only to View: unlike the library, no styled attributes are read,
        // so the colours, stroke and text here are fixed.
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(0xFF212121);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        bounds.set(stroke / 2f, stroke / 2f, size - stroke / 2f, size - stroke / 2f);
        ringPaint.setColor(0xFFBDBDBD);
        canvas.drawArc(bounds, 0f, 360f, false, ringPaint);
        ringPaint.setColor(0xFF2E7D32);
        canvas.drawArc(bounds, -90f, progress * 360f / 100f, false, ringPaint);
        textPaint.setTextSize(size / 5f);
        canvas.drawText(progress + "%", size / 2f, size / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
