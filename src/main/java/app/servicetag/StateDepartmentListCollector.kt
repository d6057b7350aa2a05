/*
 * Suspends collecting stateDepartmentListTagData, handing each value to a ServiceListCollector for
 * this fragment.
 */
package app.servicetag

suspend fun ServiceListFragment.collectStateDepartmentList() {

    viewModel.stateDepartmentListTagData.collect(ServiceListCollector(this))
}
