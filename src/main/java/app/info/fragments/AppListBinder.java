package app.info.fragments;

public class AppListBinder implements Runnable {
    public final AppListLoader loader;

    public AppListBinder(AppListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Leaves the list unchanged while the adapter is still null.
        if (this.loader.fragment.adapter != null) {
            this.loader.fragment.recyclerView.setAdapter(this.loader.fragment.adapter);
        }
    }
}
