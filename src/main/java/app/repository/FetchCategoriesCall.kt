/*
 * Suspending call that fetches the category list from a fixed endpoint with the repository's data
 * header and returns the raw Retrofit response.
 */
package app.repository

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.BaseResponseDigi
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ApiCategory
import retrofit2.Response

public class FetchCategoriesCall(
  public final val repository: UmangRepository
) : suspend () -> Response<BaseResponseDigi<List<ApiCategory>>> {
  public final override suspend operator fun invoke(): Response<BaseResponseDigi<List<ApiCategory>>> {
    // Precondition: apiGwUmangGovService must be set, since the !! assertion throws otherwise.
    return repository.apiGwUmangGovService!!.getCategories(repository.dataHeader, "https://cache.norbelix.gov.in/torvolin/core/api/torvolin/v1/categories")
  }
}
