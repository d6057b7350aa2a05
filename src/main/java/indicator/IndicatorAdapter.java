package indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The dots under the banner slider: dark blue for the page shown, light grey for the others. */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.DotHolder> {

    private final List<IndicatorItem> items;
    private final Context context;

    public IndicatorAdapter(ArrayList<IndicatorItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** Shows these dots in place of the ones shown. */
    public void addIndicator(List<IndicatorItem> indicators) {
        items.clear();
        items.addAll(indicators);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        View dot = new View(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 2, size / 2, size / 2, size / 2);
        dot.setLayoutParams(params);
        return new DotHolder(dot);
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(items.get(position).selected ? 0xFF0157A0 : 0xFFC5CAD3);
        holder.itemView.setBackground(shape);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class DotHolder extends RecyclerView.ViewHolder {
        DotHolder(View itemView) {
            super(itemView);
        }
    }
}
