/*
 * Filters the fragment's serviceTagList as the search text changes and refreshes the category
 * list. For non-blank text, groups of type "o" keep only services whose display name contains the
 * text, and groups of type "s" or "d" are kept whole when their tag name matches. Any other group
 * is dropped, as is any group left with no services. A non-empty result is regrouped and pushed to
 * the CategoryAdapter from the fragment's serviceHashMap and tagList; an empty result shows the
 * no-data screen, and blank text restores the full list.
 */
package app.servicetag

import android.text.Editable
import android.text.TextWatcher
import app.files.gone
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R

class SearchTextWatcher(private val fragment: ServiceListFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is trimmed first, so whitespace-only input takes the reset branch.
        if (text.toString().trim().isNotEmpty() == true) {
            fragment.viewDataBinding.inCustomSearch.ivCloseIcon.visible()
            fragment.viewDataBinding.inCustomSearch.ivSearchIcon.gone()// set icon
            val filteredList = fragment.serviceTagList.map { serviceTagData ->
                when {
                    // Group types are compared ignoring case. For example, typing "tax" turns an
                    // "o" group holding "Income Tax" and "Passport" into a copy holding only
                    // "Income Tax", and keeps an "s" group tagged "Taxes" whole.
                    serviceTagData.group_type.equals(
                        "o",
                        true
                    ) -> { // Filter the group's services by display name
                        val filteredServices =
                            serviceTagData.services?.filter { it.display_name?.contains(text.toString().trim(), true)==true }
                        // The copy keeps the rest of the group and replaces only its services. A
                        // group with null services stays null here and is removed by the filter
                        // below.
                        serviceTagData.copy(services = filteredServices?.let { ArrayList(it) })
                    }

                    serviceTagData.group_type.equals(
                        "s",
                        true
                    ) || serviceTagData.group_type.equals(
                        "d",
                        true
                    ) -> { // Keep the group when its tag name matches
                        if (serviceTagData.tag_name!!.contains(
                                text.toString().trim(),
                                true
                            )
                        ) serviceTagData else null
                    }

                    else -> null
                }
            }.filterNotNull().filter { !it.services.isNullOrEmpty() }
            // The grouping call runs before the adapter update, because the adapter is refreshed
            // from the fragment's serviceHashMap and tagList.
            if (filteredList.isNotEmpty()) {
                fragment.enableSearch()
                fragment.groupDataByServiceTagCategoryId(filteredList)
                val adapter = fragment.viewDataBinding.recyclerView.adapter as CategoryAdapter
                adapter.updateData(fragment.serviceHashMap, fragment.tagList)
            } else {
                fragment.setFailureScreen(fragment.getString(R.string.no_data_found), true)
            }
        } else {
            fragment.enableSearch()
            fragment.viewDataBinding.inCustomSearch.ivCloseIcon.gone()
            fragment.viewDataBinding.inCustomSearch.ivSearchIcon.visible()
            // Regrouping from the full, unfiltered serviceTagList undoes any earlier filtering
            // when the search is cleared.
            fragment.groupDataByServiceTagCategoryId(fragment.serviceTagList)
            val adapter = fragment.viewDataBinding.recyclerView.adapter as CategoryAdapter

            adapter.updateData(fragment.serviceHashMap, fragment.tagList)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
