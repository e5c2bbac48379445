package app.info.fragments;

import app.data.LoadResult;

/**
 * Runs on the UI thread: swaps in an adapter built from the LoadResult and attaches it to the
 * list.
 */
public class FallbackAppListUpdater implements Runnable {
    public final LoadResult data;
    public final FallbackFragment fragment;

    public FallbackAppListUpdater(FallbackFragment fragment, LoadResult result) {
        this.fragment = fragment;
        this.data = result;
    }

    @Override
    public void run() {
        this.fragment.adapter = new ItemAdapter(this.fragment.activity, this.data);
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
    }
}
