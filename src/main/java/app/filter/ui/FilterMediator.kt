package app.filter.ui

/**
 * Keeps the filter view's two lists in step when a category or a sub-category is tapped.
 */
interface FilterMediator {
    fun onCategoryClicked(
        categoryRecyclerAdapter: CategoryRecyclerAdapter,
        subCategories: List<String>,
        categoryId: String,
        position: Int
    )

    fun onSubCategoryClicked(subCategoryAdapter: SubCategoryAdapter)
}
