package dashboard

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel
import app.repository.AppRepository

/**
 * Lambda that loads a [ServiceData] from the repository by service ID.
 */
class LoadServiceDataLambda(
    private val viewModel: MyUmangDashboardFragmentViewModel,
    private val serviceId: String
) {

    suspend operator fun invoke(): ServiceData? {
        // storageRepository must be an AppRepository, or the cast throws. The serviceId is fixed
        // when the lambda is built.
        return (viewModel.storageRepository as AppRepository).getServiceDataById(serviceId)
    }
}
