package app.rentevik

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.repository.UmangRepository
import app.ui.ExceptionUtils
import app.ui.ResponseUtils
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivityViewModel

suspend fun fetchDeviceList(
    viewModel: JpDeviceSelectActivityViewModel,
    request: CommonParams
) {
    val repository = viewModel.apiRepository as UmangRepository

    repository.fetchJPDeviceList(request)
        .collect(ErrorEvent(viewModel))
}

/** The fetch the view model launches: asks the server for the RD devices and hands them to [ErrorEvent]. */
class DeviceListFetcher(
    private val viewModel: JpDeviceSelectActivityViewModel,
    private val request: CommonParams
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchDeviceList(viewModel, request)
    }
}

/**
 * Reads the device list reply (`biolist`, encrypted; `pd.deviceList`) into the view model's list. An error or an
 * unreadable reply posts an empty list, so the screen drops its loader, and goes through the usual error handling.
 */
class ErrorEvent(private val viewModel: JpDeviceSelectActivityViewModel) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiSuccess<*> -> {
                val devices = try {
                    val type = object : TypeToken<WsCoreApiCommonResponse<DeviceListPd>>() {}.type
                    val response = ResponseUtils.getDecryptedResponseClass<WsCoreApiCommonResponse<DeviceListPd>>(
                        value.data as String, type
                    )
                    response?.pd?.deviceList ?: emptyList()
                } catch (e: Exception) {
                    ExceptionUtils.printException(e)
                    emptyList()
                }
                viewModel.jpDeviceListMutableLiveData.postValue(devices)
            }
            is ApiError -> {
                viewModel.handleError(value.code)
                viewModel.jpDeviceListMutableLiveData.postValue(emptyList())
            }
            else -> {}
        }
    }
}
