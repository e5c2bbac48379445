/*
 * Listens to an expand or collapse animation on an ExpandableRelativeLayout: on start it passes
 * true to ExpandableRelativeLayout.a and then calls b, and on end it passes false, updates a flag
 * through b and calls b again.
 */
package ui.expand;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class ExpandAnimatorAdapter extends AnimatorListenerAdapter {

    public final ExpandableRelativeLayout layout;
    public final int targetSize;

    public ExpandAnimatorAdapter(ExpandableRelativeLayout layout, int targetSize) {
        this.layout = layout;
        this.targetSize = targetSize;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableRelativeLayout.a(layout, false);
        // The flag is true only when targetSize is greater than c(layout); for example, 300
        // against 0 gives true.
        ExpandableRelativeLayout.b(layout, targetSize > ExpandableRelativeLayout.c(layout));
        ExpandableRelativeLayout.b(layout);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ExpandableRelativeLayout.a(layout, true);
        ExpandableRelativeLayout.b(layout);
    }
}
