/*
 * Collects the view model's shared flow into a DashboardEventCollector for the fragment,
 * suspending until cancelled.
 */
package app.dashboard

class MainSharedFlowCollector(private val owner: ServiceDashboardFragment) {
    suspend operator fun invoke(): Nothing = owner.viewModel.mainServiceDashboardSharedFlow.collect(DashboardEventCollector(owner))
}
