// Stand-in for com.app.progresviews.ProgressLine: a horizontal bar filled to mProgressWidth
// percent (0 to 100) with the percentage written above it. After changing mProgressWidth the
// caller recomputes the parts with setProgressBack(), setBackgroundProgress() and
// setExtraProgress(), then invalidates.
package com.app.progresviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressLine extends View {
    /** Progress in percent. */
    public int mProgressWidth;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF backRect = new RectF();
    private final RectF progressRect = new RectF();
    private String text = "";

    public ProgressLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(0xFFBDBDBD);
        progressPaint.setColor(0xFF2E7D32);
        textPaint.setColor(0xFF212121);
    }

    /** Recomputes the filled part of the bar from mProgressWidth. */
    public void setProgressBack() {
        progressRect.set(backRect.left, backRect.top,
                backRect.left + backRect.width() * mProgressWidth / 100f, backRect.bottom);
    }

    /** Recomputes the bar's background: the full width along the bottom third of the view. */
    public void setBackgroundProgress() {
        backRect.set(getPaddingLeft(), getHeight() * 2f / 3f, getWidth() - getPaddingRight(), getHeight());
        setProgressBack();
    }

    /** Recomputes the percentage text above the bar. */
    public void setExtraProgress() {
        text = mProgressWidth + "%";
        textPaint.setTextSize(getHeight() / 3f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setBackgroundProgress();
        setExtraProgress();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(backRect, backPaint);
        canvas.drawRect(progressRect, progressPaint);
        canvas.drawText(text, getPaddingLeft(), getHeight() / 2f, textPaint);
    }
}
