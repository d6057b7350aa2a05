/*
 * Suspends on tokenByOldIssuedDocsApi and returns its string unchanged, adding no caching or error
 * handling.
 */
package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel

internal class FetchTokenLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
) {

    suspend operator fun invoke(): String {
        return viewModel.tokenByOldIssuedDocsApi()
    }
}
