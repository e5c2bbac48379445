/*
 * Copies each animated value into the layout's height when ExpandableRelativeLayout.a(layout) is
 * true and into its width otherwise, then requests a new layout pass.
 */
package ui.expand;

import android.animation.ValueAnimator;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableRelativeLayout layout;

    public ExpandUpdateListener(ExpandableRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (ExpandableRelativeLayout.a(layout)) {
            // The animator must produce Integer values, because any other type fails this cast.
            layout.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
        } else {
            layout.getLayoutParams().width = (int) valueAnimator.getAnimatedValue();
        }
        layout.requestLayout();
    }
}
