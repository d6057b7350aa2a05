package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal row of text chips (made in code): lays its list out horizontally when it has no
 * layout manager yet and makes each chip, in the context given with setContext (else the list's).
 * The all services category row and the global search's filter and keyword rows are made of it.
 */
public abstract class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipHolder> {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(context != null ? context : parent.getContext());
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChipHolder(chip);
    }

    public static final class ChipHolder extends RecyclerView.ViewHolder {
        public final TextView chip;

        ChipHolder(TextView chip) {
            super(chip);
            this.chip = chip;
        }
    }
}
