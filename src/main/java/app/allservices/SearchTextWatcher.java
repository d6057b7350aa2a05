/*
 * Drives the search screen from the search input. Each edit toggles between the mic and clear
 * icons. After each edit, the trimmed query decides whether the ViewModel reloads the current
 * category's services or runs a text search. Both paths read the full service list from the
 * fragment's adapter and fall back to an empty list when the adapter or its list is absent.
 */
package app.allservices;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.SearchListBinding2;
import kotlin.text.StringsKt;

/**
 * Runs the service search as the query changes and toggles the search icons.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final AllServicesFragment fragment;

    public SearchTextWatcher(AllServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Tests the raw, untrimmed length, so input of only spaces already shows the clear icon.
        if (((SearchListBinding2) fragment.getViewDataBinding())
                .searchInput.getText().toString().length() == 0) {
            ((SearchListBinding2) fragment.getViewDataBinding()).micIcon.setVisibility(View.VISIBLE);
            ((SearchListBinding2) fragment.getViewDataBinding()).clearIcon.setVisibility(View.GONE);
        } else {
            ((SearchListBinding2) fragment.getViewDataBinding()).micIcon.setVisibility(View.GONE);
            ((SearchListBinding2) fragment.getViewDataBinding()).clearIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Here the text is trimmed first, so a query of only spaces such as "  " takes the reset
        // branch instead of searching.
        if (StringsKt.trim(
                ((SearchListBinding2) fragment.getViewDataBinding())
                        .searchInput.getText().toString()).toString().length() == 0) {
            AllServicesFragmentViewModel viewModel = fragment.getViewModel();
            String category = fragment.searchQuery;
            ServiceListAdapter adapter = fragment.serviceAdapter;
            List<ServiceData> allServiceList;
            // The assignment inside the condition reads the list only when the adapter exists.
            if (adapter == null || (allServiceList = adapter.getAllServiceList()) == null) {
                allServiceList = new ArrayList<>();
            }
            // On the reset path, the fragment's searchQuery is passed as the category and the list
            // scrolls back to its first row.
            viewModel.getServicesForCategory(category, allServiceList);
            ((SearchListBinding2) fragment.getViewDataBinding())
                    .suggestionsList.smoothScrollToPosition(0);
        } else {
            AllServicesFragmentViewModel viewModel = fragment.getViewModel();
            // For example, " Tax Form " becomes "tax form"; Locale.ROOT makes the lowercasing
            // independent of the device locale.
            String query = StringsKt.trim(((SearchListBinding2) fragment.getViewDataBinding())
                            .searchInput.getText().toString())
                    .toString().toLowerCase(Locale.ROOT);
            ServiceListAdapter adapter = fragment.serviceAdapter;
            List<ServiceData> allServiceList;
            if (adapter == null || (allServiceList = adapter.getAllServiceList()) == null) {
                allServiceList = new ArrayList<>();
            }
            viewModel.searchService(query, allServiceList, fragment.searchQuery);
        }
    }
}
