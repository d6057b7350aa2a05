/*
 * Replaces the stored service categories with the given list. Deleting first and then inserting
 * leaves the table holding exactly this list, or nothing when the list is empty.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.CategoryData
import kotlinx.coroutines.CoroutineScope

public class ReplaceCategoriesAction(
  public final val repository: AppRepository,
  public final val categories: List<CategoryData>
) : suspend (CoroutineScope) -> Unit {
  public final override suspend operator fun invoke(scope: CoroutineScope) {
    repository.dataBase.serviceCategoryDao().deleteAllCategories()
    repository.dataBase.serviceCategoryDao().insertAllCategories(categories)
  }
}
