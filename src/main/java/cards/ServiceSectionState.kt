package cards

/**
 * A section of services on the service dashboard. Tapping a service of the section calls
 * [onServiceClick] with it; ServiceDashboardViewModel points it at the dashboard's event flow.
 */
class ServiceSectionState {
    var onServiceClick: (Any) -> Unit = {}
}
