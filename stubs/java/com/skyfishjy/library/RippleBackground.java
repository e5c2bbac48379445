// Stand-in for com.skyfishjy.library.RippleBackground (shrunk names): a RelativeLayout that draws
// a widening ripple behind its children from b() (start) until a() (stop).
package com.skyfishjy.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleBackground extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private boolean running;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        // The ripple is drawn in onDraw.
        setWillNotDraw(false);
    }

    /** Start the ripple. */
    public void b() {
        if (running) {
            return;
        }
        running = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidate());
        animator.start();
    }

    /** Stop the ripple. */
    public void a() {
        if (!running) {
            return;
        }
        running = false;
        animator.cancel();
        animator = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (running) {
            float fraction = animator.getAnimatedFraction();
            paint.setAlpha((int) ((1f - fraction) * 255));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, fraction * Math.max(getWidth(), getHeight()) / 2f, paint);
        }
    }
}
