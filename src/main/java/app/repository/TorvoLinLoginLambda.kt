package app.repository

import app.files.doDigiEncrypt
import app.files.Md5Utils
import retrofit2.Response

internal class TorvoLinLoginLambda(
    private val repository: UmangRepository,
    private val jsonRequest: String,
) {
    suspend operator fun invoke(): Response<String> {
        // Uses TorvoLin encryption, not getEncryptedRequestValue; the MD5 still covers the plain
        // JSON.
        return repository.torvolinApiService!!.login(
            Md5Utils.getMD5(jsonRequest), doDigiEncrypt(jsonRequest)
        )
    }
}
