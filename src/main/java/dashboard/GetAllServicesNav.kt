package dashboard

/**
 * Opens the list of all services, of the category [categoryId] when one is given.
 */
data class GetAllServicesNav(val categoryId: String?) : DashboardState(null)
