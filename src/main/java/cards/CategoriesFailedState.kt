package cards

/**
 * The service categories could not be loaded; [onServiceCategoryRetryClick] loads them again.
 */
class CategoriesFailedState {
    var onServiceCategoryRetryClick: () -> Unit = {}
}
