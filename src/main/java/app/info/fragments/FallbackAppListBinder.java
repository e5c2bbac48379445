package app.info.fragments;

public class FallbackAppListBinder implements Runnable {
    public final FallbackAppListLoader loader;

    public FallbackAppListBinder(FallbackAppListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Adapter stays null when no case matched and none existed before.
        if (this.loader.fragment.adapter != null) {
            this.loader.fragment.recyclerView.setAdapter(this.loader.fragment.adapter);
        }
    }
}
