/*
 * Holds the state-department list and an error description as StateFlows, starting as an empty
 * list and an empty string, and fills them by launching TrackStatusLoadLambda with this view
 * model.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.trackstatus.viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.ApiRepository
import repository.StorageRepository
import app.trackstatus.TrackStatusLoadLambda
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class TrackStatusCategoryViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) :
    BaseViewModel(storageRepository, apiRepository) {
    /**
     * The mutable flows are internal, so code elsewhere in the same module can write them while
     * the UI only sees read-only views.
     */
    internal val _stateDepartmentListTagData: MutableStateFlow<List<Any?>> = MutableStateFlow(listOf<Any>())
    val stateDepartmentListTagData: StateFlow<List<Any?>> = _stateDepartmentListTagData

    internal val _errorMessageDescription: MutableStateFlow<String> = MutableStateFlow("")
    val errorMessageDesc: StateFlow<String> = _errorMessageDescription


    fun getStateDepartmentListOnClickOfTag() {
        // Holder for the list that the coroutine fills in
        val stateDepartmentList = Ref.ObjectRef<Any?>()
        // The holder starts with an empty list rather than null when the lambda begins.
        stateDepartmentList.element = listOf<Any?>()
        viewModelScope.launch { TrackStatusLoadLambda(this@TrackStatusCategoryViewModel, stateDepartmentList).invoke() }
    }

}
