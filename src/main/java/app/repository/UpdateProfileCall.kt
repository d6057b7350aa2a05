/*
 * Updates the profile by sending the MD5 of the JSON request with its repository-encrypted form.
 * wsCoreApiService must be set, because the !! assertion throws otherwise.
 */
package app.repository

import app.files.Md5Utils
import retrofit2.Response

public class UpdateProfileCall(
  public final val repository: UmangRepository,
  public final val jsonRequest: String
) : suspend () -> Response<String> {
  public final override suspend operator fun invoke(): Response<String> {
    return repository.wsCoreApiService!!.updateProfile(Md5Utils.getMD5(jsonRequest), repository.getEncryptedRequestValue(jsonRequest))
  }
}
