/*
 * Shows a list of tax inputs, choosing a row layout and view holder from each input's inputType
 * text. getItemViewType maps the type text to a number, and onCreateViewHolder inflates the layout
 * and holder for that number. onBindViewHolder then hands the position to the holder, which reads
 * its input back through getInput. The listener given at construction is stored and exposed
 * through getListener; the nested lists created for dropdown-with-input choices are given none.
 */
package app.incometax.inputlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import app.databinding.IncomeTaxBinding;
import app.databinding.IncomeTaxInputBinding;
import app.databinding.IncomeTaxInputBinding2;
import app.databinding.BaseTaxInputBinding;

public final class InputListAdapter extends ListAdapter<IncomeTaxModel.IncomeTaxInput, RecyclerView.ViewHolder> {
    public static final InputDiffCallback DIFF_CALLBACK;
    /**
     * Cached from the first parent's context and reused for later rows.
     */
    public LayoutInflater inflater;
    public final IncomeTaxInputListener listener;

    static {
        new InputAdapterMarker();
        DIFF_CALLBACK = new InputDiffCallback();
    }

    public InputListAdapter(IncomeTaxInputListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    /**
     * Package-private accessor so each view holder reads the item at its own position.
     */
    IncomeTaxModel.IncomeTaxInput getInput(int position) {
        return getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Matching is exact and case-sensitive, so "Dropdown" or "editview" fall through to the
        // default.
        String inputType = getItem(position).getInputType();
        if (inputType != null) {
            switch (inputType) {
                case "dropdownwithinput":
                    return 2;
                case "dropdown":
                    return 1;
                case "datepicker":
                    return 3;
                case "Editview":
                    return 0;
                default:
                    break;
            }
        }
        // RecyclerView.Adapter's default view type is 0, so unknown or null types get the
        // income_tax layout and QuantityViewHolder, the same as "Editview".
        return super.getItemViewType(position);
    }

    public final IncomeTaxInputListener getListener() {
        return listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The numbers mirror getItemViewType; for example "datepicker" gives 3, which inflates
        // income_tax_input with a TextInputViewHolder.
        switch (viewType) {
            case 0: {
                IncomeTaxBinding binding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.income_tax,
                        parent,
                        false
                );

                return new QuantityViewHolder(this, binding);
            }

            case 1: {
                IncomeTaxInputBinding2 binding2 = DataBindingUtil.inflate(
                        inflater,
                        R.layout.income_tax_input_2,
                        parent,
                        false
                );
                return new DropdownViewHolder(this, binding2);
            }

            case 2: {
                BaseTaxInputBinding binding3 = DataBindingUtil.inflate(
                        inflater,
                        R.layout.base_tax_input,
                        parent,
                        false
                );
                return new DropdownWithInputViewHolder(this, binding3);
            }

            case 3: {
                IncomeTaxInputBinding binding4 = DataBindingUtil.inflate(
                        inflater,
                        R.layout.income_tax_input,
                        parent,
                        false
                );
                return new TextInputViewHolder(this, binding4);
            }

            // Reached only for view types that getItemViewType never returns here; it falls back
            // to the same layout as type 0.
            default: {
                IncomeTaxBinding binding5 = DataBindingUtil.inflate(
                        inflater,
                        R.layout.income_tax,
                        parent,
                        false
                );
                return new QuantityViewHolder(this, binding5);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, because the four holders
        // share no common bind method; a holder of any other class is left unbound.
        if (holder instanceof QuantityViewHolder) {
            ((QuantityViewHolder) holder).onBind(position);
        } else if (holder instanceof DropdownViewHolder) {
            ((DropdownViewHolder) holder).onBind(position);
        } else if (holder instanceof DropdownWithInputViewHolder) {
            ((DropdownWithInputViewHolder) holder).onBind(position);
        } else if (holder instanceof TextInputViewHolder) {
            ((TextInputViewHolder) holder).onBind(position);
        }
    }
}
