/*
 * Adapts a list of update responses to a RecyclerView. Each row is inflated from the update item
 * layout into an ImportantUpdateViewHolder, and binding passes the item at that position with the
 * shared click callback. The list reference is kept as given, so its size is read on every
 * getItemCount call.
 */
package app.jalledex;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.jalledex.JalleDexResponse;

import java.util.List;

import app.databinding.ImportantUpdateItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JalleDexAdapter extends RecyclerView.Adapter {
    public final List<JalleDexResponse> items;
    public final Function1<JalleDexResponse, Unit> onItemClick;

    public JalleDexAdapter(List<JalleDexResponse> list,
                                   Function1<JalleDexResponse, Unit> onItemClick) {
        super();
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This raw adapter override casts the holder; every holder comes from onCreateViewHolder
        // below, so the cast matches.
        onBindViewHolder((ImportantUpdateViewHolder) holder, position);
    }

    public void onBindViewHolder(ImportantUpdateViewHolder holder, int position) {
        holder.bind((JalleDexResponse) this.items.get(position), this.onItemClick);
    }

    @Override
    public ImportantUpdateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        ImportantUpdateItemBinding binding = ImportantUpdateItemBinding.inflate(inflater, parent, false);
        return new ImportantUpdateViewHolder(binding);
    }
}
