/*
 * Turns a JSON configuration string into one income tax input category with Gson, keeps it, and
 * publishes it through incomeTaxCategoryLiveData for the input list screen to observe. Until
 * fetchLocalIncomeTaxConfigFromJson succeeds, getIncomeTaxCategory returns null and a reset posts
 * null. A reset edits the kept object in place and posts that same instance again.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.inputlist

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.LoggerHolder

import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel

import java.lang.reflect.Type

import org.json.JSONObject

class IncomeTaxInputListFragmentViewModel(storageRepository: StorageRepository,
                                          apiRepository: ServiceMarker
) : BaseViewModel(storageRepository,apiRepository) {
    private val TAG = "IncomeTaxInputListFragmentViewModel"
    private var incomeTaxModel: IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory? = null
    var incomeTaxCategoryLiveData: MutableLiveData<IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory> = MutableLiveData()

    fun fetchLocalIncomeTaxConfigFromJson(configJson: String) {
        try {
            val gson = Gson()
            // Text that is not a JSON object, such as an empty string, throws here and is only
            // logged, so the kept category and the LiveData stay as they were.
            val json = JSONObject(configJson)
            val type: Type = TypeToken.getParameterized(IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory::class.java).type

            incomeTaxModel = gson.fromJson(
                json.toString(),
                type
            )
            // postValue hands the value to the main thread later, so this works from any thread.
            incomeTaxCategoryLiveData.postValue(incomeTaxModel)
        } catch (ex: Exception) {
            LoggerHolder.logger.logE(TAG,"Exception in fetching financial calculators from local JSON: " + ex.message)
        }
    }

    fun getIncomeTaxCategory(): IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory? = incomeTaxModel

    fun resetIncomeTaxComponentInput() {
        incomeTaxModel?.inputList?.forEach { input ->
            input.value = ""
        }

        incomeTaxModel?.subcategoryList?.forEach { category ->
            category.inputList?.forEach { input ->
                input.value = ""
            }
        }

        incomeTaxCategoryLiveData.postValue(incomeTaxModel)
    }
}
