package `in`.gov.norbelix.negd.g2c.kotlin.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.ApiRepository
import app.repository.StorageRepository

/**
 * Makes the view models of [BaseActivity] and [BaseFragment] screens: through the constructor
 * that takes the two repositories (its second parameter may be typed ApiRepository or
 * ServiceMarker), else through the constructor without arguments.
 */
internal class RepositoryViewModelFactory(
    private val storageRepository: StorageRepository,
    private val apiRepository: ApiRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        for (constructor in modelClass.constructors) {
            val types = constructor.parameterTypes
            if (types.size == 2 && types[0].isInstance(storageRepository) && types[1].isInstance(apiRepository)) {
                return modelClass.cast(constructor.newInstance(storageRepository, apiRepository))!!
            }
        }
        return modelClass.getConstructor().newInstance()
    }
}
