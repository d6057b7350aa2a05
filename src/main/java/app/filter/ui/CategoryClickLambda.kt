/*
 * Forwards a category tap to the filter view's mediator, adding the category id that the
 * interactor, used as a FilterOptionsProvider, gives for the tapped position.
 */
package app.filter.ui

import app.states.FilterOptionsProvider
import `in`.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView

class CategoryClickLambda(
    private val filterView1: FilterView,
    private val categoryAdapter: CategoryRecyclerAdapter,
    private val interactor: FilterInteractor
) : (List<String>, Int) -> Unit {
    override fun invoke(subcategories: List<String>, position: Int) {
        filterView1.mediator.onCategoryClicked(
            categoryAdapter,
            subcategories,
            (interactor as FilterOptionsProvider).getCategoryId(position),
            position
        )
    }

}
