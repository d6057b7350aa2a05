/*
 * Binds one BreakupData row into four text views of a QuadTextBinding. onBind reads the item back
 * from the adapter by position. Year-summary rows show their title on a fixed background, and
 * other rows show their year or month number on backgrounds striped by position. Principal,
 * interest and balance go through formatIndianAmount in both cases.
 */
package app.model;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuadTextBinding;

import app.helpers.TextUtilsKtKt;

import kotlin.jvm.internal.Intrinsics;

public final class BreakupViewHolder extends RecyclerView.ViewHolder {

    public final BreakupAdapter adapter;

    public final QuadTextBinding binding;

    public BreakupViewHolder(BreakupAdapter adapter, QuadTextBinding binding) {

        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");

        this.adapter = adapter;

        this.binding = binding;

    }

    public final void onBind(int position) {

        // The item is fetched at bind time rather than kept, so the holder shows what the
        // adapter's current list holds at that position.
        BreakupData item = BreakupAdapter.access$getItem(this.adapter, position);

        // isHeader is not consulted; only the year-summary flag picks the branch. Regular rows
        // stripe by adapter position, which counts summary rows too. Even positions get the
        // summary-row colour and odd ones get the second colour.
        if (item.isYearSummary()) {

            this.binding.getRoot().setBackgroundColor(
                    ContextCompat.getColor(
                            this.binding.getRoot().getContext(), 2131099782
                    )
            );

            this.binding.descriptionView.setText(item.getTitle());

            this.binding.footerTitleView.setText(TextUtilsKtKt.formatIndianAmount(item.getPrincipal()));

            this.binding.tvDebitDate.setText(TextUtilsKtKt.formatIndianAmount(item.getInterest()));

            this.binding.tvDebitTime.setText(TextUtilsKtKt.formatIndianAmount(item.getBalance()));

        } else {

            // Alternate row colours for regular rows
            this.binding.getRoot().setBackgroundColor(
                    position % 2 == 0 ?

                            ContextCompat.getColor(
                                    this.binding.getRoot().getContext(), 2131099782
                            )

                            :

                            ContextCompat.getColor(

                                    this.binding.getRoot().getContext(),

                                    2131100853
                            )

            );

            this.binding.descriptionView.setText(String.valueOf(item.getYearOrMonth()));

            this.binding.footerTitleView.setText(TextUtilsKtKt.formatIndianAmount(item.getPrincipal()));

            this.binding.tvDebitDate.setText(TextUtilsKtKt.formatIndianAmount(item.getInterest()));

            this.binding.tvDebitTime.setText(TextUtilsKtKt.formatIndianAmount(item.getBalance()));

        }

    }
}
