// Stand-in for the shrunk default item animator (d.a.a.a.h_2). The RecyclerView stand-in adds and
// removes item views at once, so there is nothing for it to animate.
package d.a.a.a;

import androidx.recyclerview.widget.RecyclerView;

public class h_2 extends RecyclerView.ItemAnimator {
}
