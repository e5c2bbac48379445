// Stand-in for androidx.recyclerview.widget.RecyclerView (shrunk names as the app calls them):
// a vertical LinearLayout that creates, binds and adds a holder's view for every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    private ItemAnimator itemAnimator;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Decorations draw in onDraw.
        setWillNotDraw(false);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layoutManager = layout;
        setOrientation(layout.orientation);
    }

    public void setItemAnimator(ItemAnimator animator) {
        // The animator is stored but never used here, whereas the real RecyclerView animates item
        // changes with it.
        this.itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidate();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.view = this;
        }
        rebuild();
    }

    /** Brings the item's view on screen (an enclosing scrolling parent scrolls to it). */
    public void smoothScrollToPosition(int position) {
        // In this stub the enclosing parents are asked to show the child, and a position with no
        // child does nothing; the real RecyclerView scrolls its own content through its layout
        // manager.
        View child = getChildAt(position);
        if (child != null) {
            child.requestRectangleOnScreen(new Rect(0, 0, child.getWidth(), child.getHeight()));
        }
    }

    public String exceptionLabel() {
        return " " + this + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + getContext();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.b(canvas, this, state);
        }
    }

    private void rebuild() {
        removeAllViews();
        if (adapter != null) {
            insert(0, adapter.getItemCount());
        }
    }

    @SuppressWarnings("unchecked")
    private void insert(int start, int count) {
        for (int position = start; position < start + count; position++) {
            // In this stub every item gets a freshly created and bound view with view type 0, and
            // none is recycled; the real class creates views only for visible items, reuses
            // holders and passes getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            View view = holder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            LayoutParams lp;
            if (params instanceof LinearLayout.LayoutParams) {
                lp = new LayoutParams((LinearLayout.LayoutParams) params);
            } else if (params != null) {
                lp = new LayoutParams(params);
            } else {
                lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            addView(view, position, lp);
        }
    }

    private void remove(int start, int count) {
        removeViews(start, count);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Observer of data changes: tells the attached RecyclerView. */
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable {
        RecyclerView view;

        /** Items inserted at positionStart: their views are created, bound and added. */
        public void a(int positionStart, int itemCount) {
            if (view != null) {
                view.insert(positionStart, itemCount);
            }
        }

        /** Items removed at positionStart: their views are removed. */
        public void b(int positionStart, int itemCount) {
            if (view != null) {
                view.remove(positionStart, itemCount);
            }
        }

        /** Data changed: every view is created and bound again. */
        public void b() {
            if (view != null) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        /** Draws the decoration on the RecyclerView's canvas. */
        public void b(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
