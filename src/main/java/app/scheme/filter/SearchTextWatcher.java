/*
 * Provides live search for the facet bottom sheet. As the user types, afterTextChanged rebuilds
 * the sheet's visible entries from all its entries, shows a hint when nothing matches and redraws
 * the child adapter. onTextChanged shows the suggestion icon only while the field holds text. Both
 * methods read the sheet's binding, which must be set before any text changes.
 */
package app.scheme.filter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CalraNixBottomSheetBinding;
import app.calranix.ChildEntryAdapter;

import in.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final ChildEntryAdapter adapter;
    public final CalraNixBottomSheet owner;

    public SearchTextWatcher(CalraNixBottomSheet calraNixBottomSheet, ChildEntryAdapter childEntryAdapter) {
        this.owner = calraNixBottomSheet;
        this.adapter = childEntryAdapter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // checkedBinding is the binding after its null check. The check throws if the sheet's view
        // has not been bound.
        CalraNixBottomSheetBinding checkedBinding;
        CalraNixBottomSheet calraNixBottomSheet = this.owner;
        CalraNixBottomSheetBinding binding = calraNixBottomSheet.binding;
        CalraNixBottomSheetBinding targetBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        // Any non-empty query filters the list, even a single character.
        if (checkedBinding.edtSearch.getText().toString().length() > 0) {
            Iterable iterable = this.owner.getAllEntries();
            Collection arrayList = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String label = ((SchemeFacet.Entry) next).getLabel();
                // The binding is re-read and re-checked for each entry, and the query text is read
                // fresh each time.
                CalraNixBottomSheetBinding filterBinding = this.owner.binding;
                if (filterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    filterBinding = null;
                }
                // Keeps entries whose label contains the query, ignoring case. For example, the
                // query "ag" keeps "Agriculture" and "Village".
                if (StringsKt.contains(label, filterBinding.edtSearch.getText().toString(), true)) {
                    arrayList.add(next);
                }
            }
            // The visible list is cleared and refilled in place, so an adapter holding the same
            // list sees the change.
            this.owner.getVisibleEntries().clear();
            this.owner.getVisibleEntries().addAll(arrayList);
        } else {
            this.owner.getVisibleEntries().clear();
            // An empty query shows every entry again.
            this.owner.getVisibleEntries().addAll(this.owner.getAllEntries());
        }
        // The hint is hidden (GONE, 8) when at least one entry is visible. It is shown (VISIBLE,
        // 0) when the list is empty, for example after a query that matches no label.
        if (!this.owner.getVisibleEntries().isEmpty()) {
            targetBinding = this.owner.binding;
            if (targetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            targetBinding.hintText.setVisibility(8);
        } else {
            CalraNixBottomSheetBinding emptyBinding = this.owner.binding;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                targetBinding = emptyBinding;
            }
            targetBinding.hintText.setVisibility(0);
        }
        ChildEntryAdapter childEntryAdapter = this.adapter;
        // A null adapter skips the redraw, but the visible list has still been updated.
        if (childEntryAdapter != null) {
            ((RecyclerView.Adapter) childEntryAdapter).notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CalraNixBottomSheetBinding checkedBinding;
        CalraNixBottomSheet calraNixBottomSheet = this.owner;
        CalraNixBottomSheetBinding binding = calraNixBottomSheet.binding;
        CalraNixBottomSheetBinding targetBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        // The suggestion icon is shown (0) for any text and hidden (8) when the field is empty.
        if (checkedBinding.edtSearch.getText().toString().length() > 0) {
            CalraNixBottomSheetBinding visibleBinding = this.owner.binding;
            if (visibleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                targetBinding = visibleBinding;
            }
            targetBinding.suggestionIcon.setVisibility(0);
            return;
        }
        CalraNixBottomSheetBinding hiddenBinding = this.owner.binding;
        if (hiddenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            targetBinding = hiddenBinding;
        }
        targetBinding.suggestionIcon.setVisibility(8);
    }
}
