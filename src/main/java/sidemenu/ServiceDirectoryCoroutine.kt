/*
 * Emits the cached service list to the service directory flow, filling it from storage only while
 * the in-memory list is empty.
 */
package sidemenu

import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

suspend fun SideMenuViewModel.serviceDirectoryCoroutine() {
    _serviceDirectorySharedFlow.let {
        if (_allServicesList.isEmpty())
            _allServicesList.addAll(storageRepository.getAllServicesData())

        it.emit(AllServicesFetched(_allServicesList))
    }
}
