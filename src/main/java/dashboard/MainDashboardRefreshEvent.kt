package dashboard

/**
 * Asks the dashboard to load its sections again.
 */
object MainDashboardRefreshEvent : DashboardState(null)
