// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (shrunk names): the
// state the app's expand animation listeners (ui.expand) read and set through static accessors.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private boolean animating;
    private boolean vertical = true;
    private boolean expanded;
    private int closedSize;

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets whether an expand or collapse animation is running. */
    public static void a(ExpandableRelativeLayout layout, boolean animating) {
        layout.animating = animating;
    }

    /** Whether the layout expands vertically (height) rather than horizontally (width). */
    public static boolean a(ExpandableRelativeLayout layout) {
        return layout.vertical;
    }

    /** Sets whether the layout is expanded. */
    public static void b(ExpandableRelativeLayout layout, boolean expanded) {
        layout.expanded = expanded;
    }

    /** Notifies that the state changed: the layout is measured and laid out again. */
    public static void b(ExpandableRelativeLayout layout) {
        layout.requestLayout();
    }

    /** Size of the layout when closed. */
    public static int c(ExpandableRelativeLayout layout) {
        return layout.closedSize;
    }
}
