package govstore

import androidx.paging.PagingSource
import androidx.paging.PagingState
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.UserCommentAndRatingGovstore
import `in`.gov.norbelix.negd.g2c.kotlin.ui.govinstore.appdetail.AppDetailGovStoreViewModel

/** Every review of an app, ten at a time (keys from 0). */
class CommentsPagingSource(
    private val appId: Int,
    private val viewModel: AppDetailGovStoreViewModel
) : PagingSource<Int, UserCommentAndRatingGovstore>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserCommentAndRatingGovstore> {
        val page = params.key ?: 0
        val comments = viewModel.getAppDetailsRatingsReviews(appId, page, PAGE_SIZE)
            ?: return LoadResult.Error(IllegalStateException("Could not load the reviews"))
        return LoadResult.Page(
            data = comments,
            prevKey = if (page == 0) null else page - 1,
            nextKey = if (comments.size < PAGE_SIZE) null else page + 1
        )
    }

    override fun getRefreshKey(state: PagingState<Int, UserCommentAndRatingGovstore>): Int? = null

    private companion object {
        const val PAGE_SIZE = 10
    }
}
