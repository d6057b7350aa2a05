/*
 * Shows a list of income-tax input categories, one row per category. Each row is inflated from the
 * label_recycler layout and bound by CategoryViewHolder. Rows are diffed with the shared
 * CategoryDiffCallback. The listener given at construction is read by each holder and passed on to
 * the nested input list that holder builds.
 */
package app.incometax.inputlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.LabelRecyclerBinding;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

public final class CategoryAdapter
        extends ListAdapter<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory, CategoryViewHolder> {
    public static final CategoryDiffCallback DIFF_CALLBACK;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * Not used by this class itself; CategoryViewHolder reads it through the getter and hands it
     * to each nested InputListAdapter.
     */
    public final IncomeTaxInputListener iIncomeTaxInputListViewAdapterListener;

    static {
        // The instance is discarded; only its creation at class load happens here.
        new CategoryAdapterMarker();
        DIFF_CALLBACK = new CategoryDiffCallback();
    }

    public CategoryAdapter(IncomeTaxInputListener iIncomeTaxInputListViewAdapterListener) {
        super(DIFF_CALLBACK);
        this.iIncomeTaxInputListViewAdapterListener = iIncomeTaxInputListViewAdapterListener;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        LabelRecyclerBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.label_recycler,
                parent,
                false
        );

        return new CategoryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * Package-private so a view holder can read the item at its own bound position.
     */
    IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory getCategory(int position) {
        return getItem(position);
    }

    public final IncomeTaxInputListener getIIncomeTaxInputListViewAdapterListener() {
        return iIncomeTaxInputListViewAdapterListener;
    }
}
