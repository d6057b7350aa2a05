/*
 * Reads the scheme bookmark list from the API, converts it with toResource and hands it to a
 * BookmarkLoadCollector.
 */
package schemelist

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import app.dashboard.toResource
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel

class CollectSchemeBookmarkList(private val viewModel: SchemeListViewModel) {
	/**
	 * take(1) stops collection after the first value, so later emissions are ignored.
	 */
	suspend operator fun invoke() {
		(viewModel.apiRepository as UmangRepository).getSchemeBookmarkList().take(1).map { it.toResource() }
			.collect(BookmarkLoadCollector(viewModel))
	}
}
