/*
 * Reacts to each new category passed to this Observer by refreshing the fragment's title and its
 * row list. The title comes from the fragment's arguments. The rows are the category's
 * subcategories, submitted to the fragment's adapter, which fully redraws once the list is
 * committed.
 */
package app.incometax.inputlist;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist.InputListIncomeTaxCalculatorFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CategoryObserver
        implements Observer<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> {
    public final InputListIncomeTaxCalculatorFragment fragment;

    public CategoryObserver(InputListIncomeTaxCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory value) {
        TextView title = fragment.getViewDataBinding().titleText;
        // Missing arguments and a missing title key both end up as an empty title rather than
        // null.
        Bundle arguments = fragment.getArguments();
        String text = null;
        if (arguments != null) {
            text = arguments.getString("arg_calculator_income_tax_input_component_title");
        }
        if (text == null) {
            text = "";
        }
        title.setText(text);
        if (value != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> subcategoryList =
                    value.getSubcategoryList();
            // A category without subcategories is shown as its own single subcategory
            if (subcategoryList == null || subcategoryList.isEmpty()) {
                // This mutates the observed category so that it becomes its own child, and
                // CategoryViewHolder then shows its name and its own input list.
                value.setSubcategoryList(new ArrayList<>(Arrays.asList(value)));
            }
        }
        // When the fragment has no adapter yet, the title is still set but no list is submitted.
        ListAdapter<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory, ?> adapter = fragment.adapter;
        if (adapter != null) {
            List<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> subcategoryList = null;
            if (value != null) {
                subcategoryList = value.getSubcategoryList();
            }
            if (subcategoryList == null) {
                // A null category clears the rows instead of leaving the previous ones.
                subcategoryList = Collections.emptyList();
            }
            // Redraw the rows once the new list has been committed
            adapter.submitList(subcategoryList, () -> {
                ListAdapter<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory, ?> current =
                        fragment.adapter;
                if (current != null) {
                    current.notifyDataSetChanged();
                }
            });
        }
    }
}
