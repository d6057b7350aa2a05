/*
 * Delegates to tokenByOldIssuedDocsApi and returns its result.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

internal suspend fun SearchViewModel.TokenByOldApiLambda() = tokenByOldIssuedDocsApi()
