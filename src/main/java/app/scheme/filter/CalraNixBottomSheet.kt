package app.scheme.filter

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.SearchBinding
import app.calranix.ChildEntryAdapter
import app.calranix.OnItemChildClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.calranix.model.SchemeFacet
import java.util.Collections

/**
 * Filter sheet for one facet. allEntries carries the isSelected flags handed back on submit,
 * visibleEntries is the list given to the adapter, and toggledEntries holds entries whose state
 * was switched since the sheet opened.
 */
class CalraNixBottomSheet : BottomSheetDialogFragment(), OnItemChildClickListener {

    private var listener: FilterResultCallback? = null

    lateinit var binding: SearchBinding
    val allEntries = ArrayList<SchemeFacet.Entry>()
    val visibleEntries = ArrayList<SchemeFacet.Entry>()
    private val toggledEntries = ArrayList<SchemeFacet.Entry>()
    private val initialSelectedEntries = ArrayList<SchemeFacet.Entry>()
    var parentPosition: Int = 0
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Create a ContextThemeWrapper with the bottom sheet theme
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Theme_UMang_9)
        // Inflate the layout using the theme wrapper
        val inflaterWithTheme = inflater.cloneInContext(contextThemeWrapper)
        binding = DataBindingUtil.inflate(inflaterWithTheme, R.layout.activity_scheme_dashboard_expanded, container, false)

        if (arguments != null) {
            // Both list arguments must be present whenever a bundle is passed. A missing or
            // non-list value makes the cast throw.
            allEntries.addAll(arguments?.get("bottom_sheet_list") as List<SchemeFacet.Entry>)
            visibleEntries.addAll(allEntries)
            initialSelectedEntries.addAll(arguments?.get("bottom_sheet_selected_list") as List<SchemeFacet.Entry>)
            parentPosition = arguments?.getInt("parent_position") ?: 0
        }
        binding.suggestionsList.layoutManager = LinearLayoutManager(activity)
        val childEntryAdapter = ChildEntryAdapter(visibleEntries, this, 0)
        binding.suggestionsList.adapter = childEntryAdapter
        binding.clearIcon.setOnClickListener {
            // Clear the text in the input field
            binding.edtSearch.text = null
            // The reset also drops the initial selection. After it, neither submit nor cancel
            // restores the entries selected on open.
            binding.edtSearch.setText("")
            initialSelectedEntries.clear()
            for (entry in allEntries) {
                entry.isSelected = false
            }
            toggledEntries.clear()
            visibleEntries.clear()
            visibleEntries.addAll(allEntries)
            binding.suggestionsList.adapter?.notifyDataSetChanged()
        }

        // The search bar appears only when there are 12 or more entries.
        if (visibleEntries.size <= 11) {
            // If less than or equal to 11 items, hide the search bar
            binding.container.visibility = View.GONE
        } else {
            // If more than 11 items, show the search bar
            binding.container.visibility = View.VISIBLE
        }

        if (visibleEntries.size > 11) {
            // Expand the bottom sheet if more than 11 items
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Only the icon, suggestions and clear-button visibility change here. Filtering
            // happens in onTextChanged.
            override fun afterTextChanged(editable: Editable?) {
                // When text is changed, check if the text field is empty
                if (editable.isNullOrEmpty()) {
                    // If the text is empty, hide the suggestionList and clear button
                    binding.suggestionIcon.setImageResource(R.drawable.hour_glass)
                    binding.suggestionIcon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.dark_orange))
                    binding.suggestionsContainer.visibility = View.GONE       // Hide suggestions
                    binding.clearButton.visibility = View.GONE                // Hide clear button
                } else {
                    // If there is text, show the suggestionList and clear button
                    binding.suggestionsContainer.visibility = View.VISIBLE    // Show suggestions
                    binding.clearButton.visibility = View.VISIBLE             // Show clear button
                }
            }
            // This is a case-insensitive substring match over allEntries. An empty query matches
            // every entry with a label, and an entry with a null label never matches.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                val query = text.toString().lowercase() // Convert the query to lowercase for case-insensitive search
                val filteredList = mutableListOf<SchemeFacet.Entry>() // Create a new list to hold filtered entries
                // Filter the list based on the query.
                for (entry in allEntries) {
                    if (entry.label?.lowercase()?.contains(query) == true) {
                        filteredList.add(entry) // Add matching entries to the filtered list
                    }
                }
                childEntryAdapter.changeData(filteredList)
            }
        })
        // Sorting happens in place. With an empty query this reorders allEntries itself, which is
        // the list later passed to onFilterResult.
        binding.suggestionIcon.setOnClickListener {
            hideKeyboard()
            // Use the currently filtered list if search query exists, otherwise use the full list
            val currentList = if (binding.edtSearch.text.toString().isNotEmpty()) {
                childEntryAdapter.entries ?: allEntries
            } else {
                allEntries
            }
            // Sort the current list
            Collections.sort(currentList) { o1, o2 ->
                o1.label?.compareTo(o2.label.toString()) ?: -1
            }

            // Update the list
            childEntryAdapter.changeData(currentList)
        }
        binding.submitButton.setOnClickListener {
            // If nothing was switched, the selection from opening is applied again. Each
            // initially selected entry must be equal to an element of allEntries, otherwise
            // indexOf gives -1 and the lookup throws.
            if (toggledEntries.isEmpty()) {
                for (entries in initialSelectedEntries) {
                    allEntries[allEntries.indexOf(entries)].isSelected = true
                }
            }
            hideKeyboard()
            // The whole list is sent, not only the selected entries. Receivers read isSelected.
            listener?.onDone(parentPosition, allEntries)
            dismiss()
        }

        return binding.root
    }

    fun setOnBottomSheetFilterItemListener(listener: FilterResultCallback) {
        this.listener = listener
    }

    fun hideKeyboard() {
        // The search field provides the window token
        val view = binding.edtSearch
        // This must run while the fragment is attached. A null activity makes the cast fail.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Every entry switched in this session is turned back. Each must be found in allEntries.
        // Revert the selection changes made since the sheet was opened
        for (entriesToggle in toggledEntries) {
            allEntries[allEntries.indexOf(entriesToggle)].isSelected = !entriesToggle.isSelected
        }
        toggledEntries.clear()

        dismiss() // Dismiss the dialog
    }

    override fun onClickItemChild(position: Int, positionParents: Int,
                                  label :String) {
        // Each tap flips the entry's membership in toggledEntries, so the list holds entries whose
        // state differs from when the sheet opened.
        val shownEntries = (binding.suggestionsList.adapter as ChildEntryAdapter).entries ?: visibleEntries
        shownEntries[position].isSelected = !shownEntries[position].isSelected
        if(!toggledEntries.remove(shownEntries[position])){
            toggledEntries.add(shownEntries[position])
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetDialog = dialog as? BottomSheetDialog
        behavior = bottomSheetDialog?.behavior

        // allEntries is used here because behavior is only available once the dialog exists.
        if (allEntries.size > 11) {
            // Expand the bottom sheet if more than 11 items
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            behavior?.skipCollapsed = false
        }
    }
}
