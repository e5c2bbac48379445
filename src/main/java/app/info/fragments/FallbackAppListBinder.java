package app.info.fragments;

public class FallbackAppListBinder implements Runnable {
    public final AppListLoader fragment;

    public FallbackAppListBinder(AppListLoader fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Leaves the list unchanged while the adapter is still null.
        if (this.fragment.fragment.adapter != null) {
            this.fragment.fragment.recyclerView.setAdapter(this.fragment.fragment.adapter);
        }
    }
}
