/*
 * Suspends collecting the view model's errorMessageDesc, handing each value to an ErrorCollector
 * for this fragment.
 */
package app.servicetag

suspend fun ServiceListFragment.collectErrorMessage() {

    viewModel.errorMessageDesc.collect(ErrorCollector(this))
}
