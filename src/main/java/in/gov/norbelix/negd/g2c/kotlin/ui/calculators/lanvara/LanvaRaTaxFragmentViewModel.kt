package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara

import app.repository.ServiceMarker
import repository.StorageRepository
import app.ui.LoggerHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.model.IncomeTaxModel.IncomeTaxInputComponent.IncomeTaxInputCategory
import org.json.JSONObject
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.NumberFormat

class LanvaRaTaxFragmentViewModel(storageRepository: StorageRepository, apiRepository: ServiceMarker) : BaseViewModel(storageRepository, apiRepository) {

    /**
     * Tag passed to the logger for the config-loading error message.
     */
    private val TAG: String = "LanvaRaTaxFragmentViewModel"
    /**
     * Holds the parsed config once loading succeeds; while it stays null, every
     * getIncomeTaxCategory call reads the asset file again.
     */
    private var incomeTaxModel: IncomeTaxInputCategory? = null
    private val gson: Gson = Gson()
    /**
     * Category built by the last getSelectedAssetCategoryList call; resetAssetsValues and
     * updatePurchaseDateForFmv act on it and do nothing while it is null.
     */
    private var assetCategory: IncomeTaxInputCategory? = null

    private fun fetchLocalIncomeTaxConfigFromJson(): IncomeTaxInputCategory {
        try {
            UmangApplication.instance.assets.open("LanvaRaConfig.json").use { inputStream ->
                val jsonInString = inputStream.bufferedReader().use { it.readText() }
                // Takes the first entry of "componentListLanvaRa", then the first entry of its
                // "categoryList"; a missing key or empty array throws and ends in the catch below.
                val incomeTaxInputCategory = JSONObject(jsonInString).getJSONArray("componentListLanvaRa").getJSONObject(0).getJSONArray("categoryList").getJSONObject(0)
                val type: Type = TypeToken.getParameterized(IncomeTaxInputCategory::class.java).type
                incomeTaxModel = gson.fromJson(incomeTaxInputCategory.toString(), type)
            }
        } catch (e: Exception) {
            LoggerHolder.logger.logE(TAG, "Exception in fetching income tax config from local JSON: " + e.message)
        }
        // On failure the cache stays null, so this returns a new empty category and the next call
        // tries the file again.
        return incomeTaxModel ?: IncomeTaxInputCategory()
    }

    fun getIncomeTaxCategory(): IncomeTaxInputCategory {
        return if (incomeTaxModel == null) {
            fetchLocalIncomeTaxConfigFromJson()
        } else {
            incomeTaxModel!!
        }
    }

    fun getAssetCategory(): IncomeTaxInputCategory? {
        return assetCategory
    }

    // Builds the input category of the asset type at the given position, prefilled from the asset's values
    fun getSelectedAssetCategoryList(selectedPosition: Int, lanvaRaAsset: LanvaRaAsset): List<IncomeTaxInputCategory> {
        var category = IncomeTaxInputCategory()
        // The first input of the config holds the asset types, one per dropdownwithinputList
        // entry, in position order.
        val input = getIncomeTaxCategory().inputList?.get(0)
        // getOrNull means a position out of range gives an empty name and, below, an empty input
        // list instead of an exception.
        category.name = input?.dropdownwithinputList?.getOrNull(selectedPosition)?.key ?: ""
        // map hands back the same input objects with their value overwritten, so the new category
        // shares them with the cached config and later edits show in both.
        category.inputList = input?.dropdownwithinputList?.getOrNull(selectedPosition)?.inputList?.map {
            val df: NumberFormat = DecimalFormat("###0.##")
            // Dates keep the config value when the asset's date is empty; prices show only when
            // above zero, with no grouping and at most two decimals (1500.456 gives "1500.46",
            // 1200.0 gives "1200"); quantities above zero become text, otherwise blank.
            it.value = when (it.type) {
                "purchase_date" -> lanvaRaAsset.purchaseDate.ifEmpty { it.value } ?: ""
                "sold_date" -> lanvaRaAsset.soldDate.ifEmpty { it.value } ?: ""
                "improvement_date" -> lanvaRaAsset.improvementDate.ifEmpty { it.value } ?: ""
                "sold_price" -> if (lanvaRaAsset.soldPrice.toDouble() > 0) df.format(lanvaRaAsset.soldPrice.toDouble()) else ""
                "sold_expenses" -> if (lanvaRaAsset.soldExpense.toDouble() > 0) df.format(lanvaRaAsset.soldExpense.toDouble()) else ""
                "purchase_price" -> if (lanvaRaAsset.purchasePrice.toDouble() > 0) df.format(lanvaRaAsset.purchasePrice.toDouble()) else ""
                "fair_market_price" -> if (lanvaRaAsset.fairMarketPrice.toDouble() > 0) df.format(lanvaRaAsset.fairMarketPrice.toDouble()) else ""
                "purchase_expenses" -> if (lanvaRaAsset.purchaseExpense.toDouble() > 0) df.format(lanvaRaAsset.purchaseExpense.toDouble()) else ""
                "improvement_price" -> if (lanvaRaAsset.improvementPrice.toDouble() > 0) df.format(lanvaRaAsset.improvementPrice.toDouble()) else ""
                "no_of_shares", "no_of_units", "no_of_bonds" -> lanvaRaAsset.quantity.takeIf { it > 0 }?.toString() ?: ""
                else -> it.value
            }
            it
        } ?: emptyList()
        assetCategory = category
        // Records the chosen type name on the asset itself.
        lanvaRaAsset.assetType = category.name ?: ""
        return listOf(category)
    }

    fun resetAssetsValues(): List<IncomeTaxInputCategory>{
        // Blanks every value of the selected category, which also blanks the shared objects in the
        // cached config.
        assetCategory?.inputList?.map {
            it.value = ""
        }
        // Always returns one category, an empty one when none has been selected.
        return listOf(assetCategory ?: IncomeTaxInputCategory())
    }

    fun updatePurchaseDateForFmv(purchaseDate: String): List<IncomeTaxInputCategory>{
        assetCategory?.inputList?.map {
            // Only fair-market-price inputs get the purchase date; all other inputs are left
            // unchanged.
            if(it.type == "fair_market_price"){
                it.currentPurchaseValue = purchaseDate
            }
        }
        return listOf(assetCategory ?: IncomeTaxInputCategory())
    }
}
