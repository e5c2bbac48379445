/*
 * Robolectric tests of the expandable layout's helpers. Private state on ExpandableRelativeLayout
 * is set and read through reflection. One test drives ExpandUpdateListener with an animator held
 * at its end value, and another checks that ExpandAnimatorAdapter sets the animating and expanded
 * flags. The last test round-trips ExpandState through a Parcel.
 */
package ui.expand;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.view.ViewGroup;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandTest {
    ExpandableRelativeLayout layout = new ExpandableRelativeLayout(RuntimeEnvironment.getApplication(), null);

    /**
     * Opens a private field by name; getDeclaredField throws NoSuchFieldException if the layout
     * has no such field.
     */
    Field field(String name) throws Exception {
        Field f = ExpandableRelativeLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test
    public void updateListenerSizesAlongOrientation() throws Exception {
        layout.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        ValueAnimator animator = ValueAnimator.ofInt(0, 40);
        // Seeking to the full duration holds the animated value at its end, 40.
        animator.setCurrentPlayTime(animator.getDuration());
        ExpandUpdateListener listener = new ExpandUpdateListener(layout);
        listener.onAnimationUpdate(animator);
        assertEquals(40, layout.getLayoutParams().height);
        assertEquals(10, layout.getLayoutParams().width);
        // Once vertical is false, the same value of 40 is applied to the width instead of the
        // height.
        field("vertical").set(layout, false);
        listener.onAnimationUpdate(animator);
        assertEquals(40, layout.getLayoutParams().width);
    }

    @Test
    public void animatorAdapterSetsAnimatingAndExpanded() throws Exception {
        // With closedSize 20, ending at 100 leaves the layout expanded, while ending at 20, equal
        // to the closed size, does not.
        field("closedSize").set(layout, 20);
        ExpandAnimatorAdapter opening = new ExpandAnimatorAdapter(layout, 100);
        opening.onAnimationStart(null);
        assertTrue((Boolean) field("animating").get(layout));
        opening.onAnimationEnd(null);
        assertFalse((Boolean) field("animating").get(layout));
        assertTrue((Boolean) field("expanded").get(layout));
        new ExpandAnimatorAdapter(layout, 20).onAnimationEnd(null);
        assertFalse((Boolean) field("expanded").get(layout));
    }

    @Test
    public void stateParcelRoundTrip() {
        Parcel in = Parcel.obtain();
        // The parcel order is size then expanded, written as an int where 1 reads as true;
        // writeToParcel must keep the same order for the round trip to give 120 and true.
        in.writeInt(120);
        in.writeInt(1);
        in.setDataPosition(0);
        ExpandState state = (ExpandState) ExpandState.CREATOR.createFromParcel(in);
        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExpandState back = (ExpandState) ExpandState.CREATOR.createFromParcel(out);
        assertEquals(120, back.size);
        assertTrue(back.expanded);
    }
}
