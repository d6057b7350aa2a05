/*
 * Calls fetchIssuedDocsList with all three boolean flags false and returns its result.
 */
package app.torvolin.coroutines

import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.viewmodel.SearchViewModel

internal suspend fun SearchViewModel.IssuedDocsContinuation() = fetchIssuedDocsList(false,false,false)
