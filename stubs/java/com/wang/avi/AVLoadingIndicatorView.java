// Stand-in for com.wang.avi.AVLoadingIndicatorView (shrunk names): a loading dot that a() hides
// and b() shows.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
    }

    /** Hide. */
    public void a() {
        setVisibility(INVISIBLE);
    }

    /** Show. */
    public void b() {
        setVisibility(VISIBLE);
    }

    /**
     * Draws one still filled circle, where the library animates its indicator.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
