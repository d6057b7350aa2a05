/*
 * Keeps the in-memory list of sold assets for the list screen, where assetId decides whether an
 * incoming asset replaces an existing one or is appended. A flag limits the bulk load from screen
 * arguments to a single call, while single adds and removals can happen any number of times.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.incometax.assetssoldlist

import app.repository.ApiRepository
import repository.StorageRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.calculators.lanvara.model.LanvaRaAsset

class AssetsSoldListFragmentViewModel(
    storageRepository: StorageRepository,
    apiRepository: ApiRepository
) : BaseViewModel(storageRepository, apiRepository) {

    private var isAssetsSoldListFetched = false
    private val assetsSoldList: MutableList<LanvaRaAsset> = mutableListOf()
    /**
     * Callers get the mutable backing list typed as read-only, so they see later changes without
     * calling again.
     */
    fun getAssetsSoldList(): List<LanvaRaAsset> = assetsSoldList

    // Only the first call fills the list; an asset with the same id replaces the existing one
    fun addAllAssetSold(list: ArrayList<LanvaRaAsset>) {
        // The flag is set before the loop, so even an empty first list blocks later loads.
        if (isAssetsSoldListFetched) return
        isAssetsSoldListFetched = true
        for (asset in list) {
            val fetchedAsset = assetsSoldList.find { 
                it.assetId == asset.assetId
            }
            // A replacement keeps its position. For example, with [A(id 1), B(id 2)], adding B2
            // with id 2 gives [A, B2], and adding C with id 3 gives [A, B2, C].
            if (fetchedAsset != null) {
                val index = assetsSoldList.indexOf(fetchedAsset)
                assetsSoldList[index] = asset
            } else {
                assetsSoldList.add(asset)
            }
        }
    }

    fun addAssetSold(asset: LanvaRaAsset) {
        val fetchedAsset = assetsSoldList.find {
            it.assetId == asset.assetId
        }
        if (fetchedAsset != null) {
            val index = assetsSoldList.indexOf(fetchedAsset)
            assetsSoldList[index] = asset
        } else {
            assetsSoldList.add(asset)
        }
    }

    fun removeAssetSold(asset: LanvaRaAsset){
        // This removes the first equal element and does nothing if none is found.
        assetsSoldList.remove(asset)
    }


}
