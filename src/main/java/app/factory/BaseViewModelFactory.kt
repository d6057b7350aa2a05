package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiRepository
import app.repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel

class BaseViewModelFactory(private val iStorageRepository: StorageRepository,private val iApiRepository: ApiRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only classes whose direct superclass is BaseViewModel get both repositories; deeper
        // subclasses take the no-argument path below.
        return if (modelClass.superclass == BaseViewModel::class.java) {
            // Needs a public constructor taking the two repositories (the second may be typed
            // ApiRepository or ServiceMarker), otherwise first() throws NoSuchElementException.
            modelClass.constructors.first { it.parameterTypes.size == 2 && it.parameterTypes[0].isInstance(iStorageRepository) && it.parameterTypes[1].isInstance(iApiRepository) }
                .newInstance(iStorageRepository,iApiRepository) as T
        } else {
            // Needs a public no-argument constructor.
            modelClass.newInstance()
        }

    }
}
