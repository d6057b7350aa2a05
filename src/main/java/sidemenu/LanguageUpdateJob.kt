/*
 * Builds CommonParams from the context and the storage repository, then sends them as a language
 * update. The empty collect only runs the returned flow, and its values are discarded.
 */
package sidemenu

import android.content.Context
import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.SelectLanguageViewModel
import app.repository.UmangRepository

suspend fun languageUpdateJob(context: Context, viewModel: SelectLanguageViewModel) {
    /*Construct common model from here*/
    var mCommonParams = CommonParams()
    // Must run before updateLanguage so the request carries the filled-in params.
    mCommonParams.initCommonParams(context, viewModel.storageRepository)

    (viewModel.apiRepository as UmangRepository).updateLanguage(
        mCommonParams
    ).collect { }

}
