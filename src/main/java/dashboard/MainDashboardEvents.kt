package dashboard

/**
 * Dashboard-wide events that are not clicks of a section.
 */
sealed class MainDashboardEvents : DashboardState(null) {
    /** The base configuration of the dashboard finished loading. */
    object BaseConfigTaskCompleteListener : MainDashboardEvents()

    /** A login finished; [tab] is the home tab to show. */
    data class LoginSuccessEvent(val tab: Int) : MainDashboardEvents()
}
