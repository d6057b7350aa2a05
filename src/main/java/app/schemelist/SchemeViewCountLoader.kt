/*
 * Reads all scheme view counts from local storage into the caller's Ref holder, so the caller
 * reads the result from its element afterwards.
 */
package app.schemelist

import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.viewcount.SchemesViewCountResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.allschemelist.AllSchemeListViewModel
import kotlin.jvm.internal.Ref

internal suspend fun SchemeViewCountLoader(
    viewCountsRef: Ref.ObjectRef<List<SchemesViewCountResponse>>,
    viewModel: AllSchemeListViewModel
) {
    viewCountsRef.element = (viewModel.storageRepository as AppRepository).getAllSchemesViewCount()
}
