/*
 * Collects the service-category flow from apiRepository into a CategoriesResponseCollector bound
 * to this view model.
 */
package app.allservices

import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.allservices.AllServicesFragmentViewModel

internal suspend fun AllServicesFragmentViewModel.loadCategories() {
    apiRepository.getAllServiceCategories().collect( CategoriesResponseCollector(this))
}
