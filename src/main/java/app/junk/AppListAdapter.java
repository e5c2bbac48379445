/*
 * Binds a list of JunkAppInfo entries to RecyclerView rows inflated from junk_recycler_apps, and
 * each row shows that entry's name and icon. The adapter reads the public items list directly on
 * every bind and count, so the caller must notify the adapter after changing that list before the
 * rows reflect it.
 */
package app.junk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tools.app.systemrepair.R;

/**
 * Recycler View Adapter for apps
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    /**
     * The constructor stores this list by reference. getItemCount and onBindViewHolder read it on
     * each call, so a null list fails the first time the RecyclerView asks for a count.
     */
    public List<JunkAppInfo> items;

    public AppListAdapter(List<JunkAppInfo> items) {
        this.items = items;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.junk_recycler_apps, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        JunkAppInfo file = items.get(position);
        holder.text.setText(file.name);
        holder.icon.setImageDrawable(file.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This ViewHolder contains Views from the junk_recycler_apps layout
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView icon;

        /**
         * Looks up both child views once per holder, so binding a recycled row only sets its text
         * and drawable.
         */
        public AppViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.apptext);
            icon = view.findViewById(R.id.appimage);
        }
    }
}
