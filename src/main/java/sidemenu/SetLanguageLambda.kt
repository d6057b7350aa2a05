/*
 * Stores the chosen language, then makes the init request again and reports its outcome on the
 * observation flow. On success it passes the language code along with the decrypted init response.
 * The locale is written before the request, so it stays changed even when the init call fails.
 */
package sidemenu

import android.content.Context
import app.api.ApiError
import app.api.ApiSuccess
import app.auth.result.OnInitFailure
import app.auth.result.OnInitSuccess
import app.files.setUserLocale
import app.files.ResponseDecryptor
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init.InitResponse
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.SelectLanguageViewModel

suspend fun SelectLanguageViewModel.SetLanguageLambda(it: String, context: Context): Unit {
                this.setUserLocale(it)
                when (val response = apiRepository.makeInitRequest(7L)) {
                    is ApiSuccess -> {
                        // The payload is cast to String and decrypted into InitResponse using the
                        // context. A null result means the body could not be read.
                        val res = response.data as String
                        val initResponse =
                            ResponseDecryptor.getNormalResponseClass<InitResponse>(
                                res,
                                InitResponse::class.java,
                                context,
                                0,
                            )
                        if (initResponse != null) {
                            // PrefIsCategorySet is written as an empty string before the success
                            // event is emitted.
                            storageRepository.setStringSharedPreference(
                                "PrefIsCategorySet",
                                ""
                            )
                            _observationFlow.emit(
                                OnInitSuccess(
                                    initResponse,
                                    it
                                )
                            )
                        } else {
                            // A decrypt failure reports a localized message from resources, while
                            // an ApiError passes the repository message straight through.
                            _observationFlow.emit(
                                OnInitFailure(context.getString(R.string.key_gen_init_call_failure))
                            )
                        }
                    }
                    is ApiError -> {
                        _observationFlow.emit(OnInitFailure(response.message))
                    }
                }
            }
