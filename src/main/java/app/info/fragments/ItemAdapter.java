/*
 * Feeds title and value rows to a RecyclerView. Each constructor turns its source into one
 * LoadResult, and a row is bound by reading that result's titles and values at the same position.
 * The provider and source constructors call load() once, during construction and on the calling
 * thread, so the rows are a snapshot taken then. The list constructor starts from an empty result
 * and fills it itself. Each row view is inflated from the item_info_row layout, and the item count
 * is the number of titles.
 */
package app.info.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.apps.AppInfo;
import app.contacts.ContactEntry;
import app.data.LoadResult;
import app.providers.info.AppListSource;
import app.providers.info.BatteryProvider;
import app.providers.info.ContactListSource;
import app.providers.info.DeviceSpecsProvider;
import tools.app.systemrepair.R;

/**
 * Recycler View Adapter for title / value rows
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public final Context context;
    /**
     * Row n is titles.get(n) with values.get(n). Both lists must keep the same length, because the
     * count is taken from titles alone and binding reads values at that same position.
     */
    public final LoadResult rows;

    public ItemAdapter(Context context, LoadResult rows) {
        this.context = context;
        this.rows = rows;
    }

    public ItemAdapter(Context context, DeviceSpecsProvider provider) {
        this(context, provider.load());
    }

    public ItemAdapter(Context context, BatteryProvider provider) {
        this(context, provider.load());
    }

    public ItemAdapter(Context context, AppListSource source) {
        this(context, source.load());
    }

    public ItemAdapter(Context context, ContactListSource source) {
        this(context, source.load());
    }

    /**
     * Items are AppInfo (label, package name) or ContactEntry (name, phone number).
     */
    public ItemAdapter(Context context, List<?> items) {
        // Rows are added one per item, in the list's order; an empty list gives an adapter with
        // zero rows.
        this(context, new LoadResult());
        for (Object item : items) {
            if (item instanceof AppInfo) {
                rows.add(((AppInfo) item).label, ((AppInfo) item).packageName);
            } else {
                rows.add(((ContactEntry) item).name, ((ContactEntry) item).phoneNumber);
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_info_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.title.setText(rows.titles.get(position));
        holder.value.setText(rows.values.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty result gives zero rows, and nothing is then bound.
        return rows.titles.size();
    }

    /**
     * This ViewHolder contains Views from the item_info_row layout
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView value;

        public ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);
            value = view.findViewById(R.id.item_value);
        }
    }
}
