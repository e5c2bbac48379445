package app.info.fragments;

import app.data.LoadResult;

/**
 * Runs on the UI thread: replaces the adapter with one built from the LoadResult and attaches it.
 */
public class AppListUpdater implements Runnable {
    public final LoadResult data;
    public final MainFragment fragment;

    public AppListUpdater(MainFragment fragment, LoadResult result) {
        this.fragment = fragment;
        this.data = result;
    }

    @Override
    public void run() {
        this.fragment.adapter = new ItemAdapter(this.fragment.activity, this.data);
        this.fragment.recyclerView.setAdapter(this.fragment.adapter);
    }
}
