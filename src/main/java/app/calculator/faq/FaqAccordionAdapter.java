/*
 * Feeds FinancialCalculatorFaq items to a RecyclerView through ListAdapter, with FaqDiffCallback
 * working out what changed between submitted lists. Each row is inflated through data binding and
 * wrapped in a FaqViewHolder, which reads its item back through access$getItem and does all the
 * binding itself.
 */
package app.calculator.faq;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq;

import app.databinding.FinancialCalculatorFaqBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FaqAccordionAdapter extends ListAdapter<FinancialCalculatorFaq, FaqViewHolder> {
    /**
     * A single diff callback created once in the static block and shared by every adapter
     * instance.
     */
    public static final FaqDiffCallback DIFF_CALLBACK;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    public LayoutInflater layoutInflater;
    /**
     * Starts at -1, a value that no row position can take.
     */
    public int selectedPosition = -1;

    static {
        // A marker is constructed and dropped before the diff callback is assigned.
        new CalculatorsInitMarker(null);
        DIFF_CALLBACK = new FaqDiffCallback();
    }

    public FaqAccordionAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder FaqViewHolder, int i) {
        Intrinsics.checkNotNullParameter(FaqViewHolder, "holder");
        // The holder receives only the position and looks up the current item itself.
        FaqViewHolder.onBind(i);
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater is fetched only on the first call; later rows reuse it.
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater2 = this.layoutInflater;
        Intrinsics.checkNotNull(layoutInflater2);
        // Passing false for attach lets RecyclerView add the row view itself, as it requires.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater2, 2131558847, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        // The cast assumes this layout produces a FinancialCalculatorFaqBinding; any other binding
        // type would throw ClassCastException.
        return new FaqViewHolder(this, (FinancialCalculatorFaqBinding) inflate);
    }

    /**
     * The FAQ at this position, for the row click action.
     */
    @Override
    public FinancialCalculatorFaq getItem(int position) {
        // Overriding widens ListAdapter's protected getItem to public.
        return super.getItem(position);
    }

    /**
     * Static bridge that FaqViewHolder calls to read the item at a position.
     */
    public static final FinancialCalculatorFaq access$getItem(FaqAccordionAdapter faqAccordionAdapter, int i) {
        return faqAccordionAdapter.getItem(i);
    }
}
