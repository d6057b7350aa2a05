/*
 * Holds the state and loading entry points for a financial calculator FAQ sheet, reading FAQ
 * entries from a bundled JSON asset. Loading by type is handed to FaqLoadCoroutine on a background
 * dispatcher rather than done inline.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.faq

import androidx.lifecycle.MutableLiveData
import app.files.launchIO
import app.calculator.faq.FaqLoadCoroutine
import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.LoggerHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaq
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculatorFaqData
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import org.json.JSONObject

class CalculatorFaqSheetDialogViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {
    private val TAG = "CalculatorFaqSheetDialogViewModel"

    var financialCalculatorListLiveData: MutableLiveData<List<FinancialCalculatorFaq>> =
        MutableLiveData()

    /**
     * Reads the whole asset as text, takes its "data" array and lets Gson map it to typed entries;
     * a missing file, a missing key or malformed JSON is logged and gives an empty list instead of
     * throwing.
     */
    fun fetchLocalCalculatorFaqConfigFromJson(): List<FinancialCalculatorFaqData> {
        return try{
            val assetManager = UmangApplication.instance.assets
            val inputStream = assetManager.open("financialCalculatorFaqConfig.json")

            // Closing through use releases the asset stream even when parsing throws.
            inputStream.use { stream ->
                val json = stream.bufferedReader().use { it.readText() }

                val jsonObject = JSONObject(json)
                val dataArray = jsonObject.getJSONArray("data")
                // The parameterized type keeps the element type at runtime, so Gson builds
                // FinancialCalculatorFaqData objects instead of generic maps.
                val listType =
                    TypeToken.getParameterized(List::class.java, FinancialCalculatorFaqData::class.java)
                        .type
                Gson().fromJson(dataArray.toString(), listType)
            }

        }catch (ex: Exception){
            LoggerHolder.logger.logE(TAG, "Exception in fetching financial calculators from local JSON: ${ex.message}")
            return ArrayList()
        }
    }

    fun getCalculatorFaqList(type : String) {
        // Returns at once with no result; the coroutine receives this view model and the type.
        launchIO { FaqLoadCoroutine(this@CalculatorFaqSheetDialogViewModel, type).run() }
    }
}
