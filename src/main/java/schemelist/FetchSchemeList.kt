/*
 * Requests one page of schemes from the API and feeds each converted resource to a
 * SchemeListCollector.
 */
package schemelist

import kotlinx.coroutines.flow.map
import app.dashboard.toResource
import app.repository.UmangRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.scheme.schemelist.SchemeListViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class FetchSchemeList(
	private val viewModel: SchemeListViewModel,
	private val searchText: String,
	private val page: Int
) {
	/**
	 * The recommended query is URL-encoded as UTF-8 before it is sent, so a space becomes "+".
	 * searchText, the fixed sort key, the page and 20 go through unchanged.
	 */
	suspend operator fun invoke() {
		(viewModel.apiRepository as UmangRepository).getSchemeList2(
			URLEncoder.encode(viewModel.getRecommendedSchemeQuery(), StandardCharsets.UTF_8.toString()),
			searchText,
			"schemename-asc",
			page,
			20
		).map { it.toResource() }.collect(SchemeListCollector(viewModel))
	}
}
