package app.repository

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.LoginResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.RegisterResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang.UpdateStateResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.VerifyMpinResponse
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.sessions.ActiveSessionResponse

/**
 * Central repository mediating between the app logic and, server and local app db.
 *
 * Extends AppRepository.
 */
class UmangRepository : AppRepository() {

    // Type token for parsing LoginResponse
    internal class LoginResponseTypeToken : TypeToken<LoginResponse>()

    // Type token for parsing ActiveSessionResponse
    internal class ActiveSessionResponseTypeToken : TypeToken<WsCoreApiCommonResponse<ActiveSessionResponse?>>()

    // Type token for parsing RegisterResponse
    internal class RegisterResponseTypeToken : TypeToken<RegisterResponse>()

    // Type token for parsing RegisterResponse
    internal class RegisterResponseAltTypeToken : TypeToken<RegisterResponse>()

    // Type token for parsing VerifyMpinResponse
    internal class VerifyMpinResponseTypeToken : TypeToken<VerifyMpinResponse>()

    // Type token for parsing CoreApiCommonResponse
    internal class CoreApiCommonResponseTypeToken : TypeToken<CoreApiCommonResponse>()

    // Type token for parsing UpdateStateResponse
    internal class UpdateStateResponseTypeToken : TypeToken<UpdateStateResponse?>()

}
