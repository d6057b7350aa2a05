/*
 * Sets the MPIN by sending the MD5 of the plain JSON request together with its encryptNormal form,
 * and substitutes an empty string if encryption returns null.
 */
package app.repository

import app.files.Md5Utils
import app.ui.ResponseUtils
import retrofit2.Response

public class SetMpinCall(
  public final val repository: UmangRepository,
  public final val jsonRequest: String
) : suspend () -> Response<String> {
  public final override suspend operator fun invoke(): Response<String> {
    return repository.wsCoreApiService!!.setMpin(Md5Utils.getMD5(jsonRequest), ResponseUtils.encryptNormal(jsonRequest) ?: "")
  }
}
