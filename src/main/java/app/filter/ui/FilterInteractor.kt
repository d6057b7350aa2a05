package app.filter.ui

/**
 * Supplies the filter view's categories and sub-categories and receives its close, reset and
 * show-results actions.
 */
interface FilterInteractor {
    fun getCategoriesCount(): Int
    fun getCategoryId(position: Int): String
    fun getCategoryName(position: Int): String

    /** Preselected sub-category names per category id. */
    fun getSelectionValueMap(): HashMap<String, List<String>>
    fun getSubCategories(id: String): List<String>
    fun onCloseClick()
    fun onResetClick()
    fun onShowResultsClick(map: HashMap<String, List<String>>)
}
