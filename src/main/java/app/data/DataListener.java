package app.data;

import android.content.Context;

public class DataListener {

    /**
     * Receives rows loaded for a page.
     */
    public interface DataCallback {
        void onDataLoaded(Context context, LoadResult result);
    }
}
