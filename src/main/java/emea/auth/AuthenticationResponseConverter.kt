/*
 * Maps an authentication DTO to the app's AuthenticationResponse field by field, except that
 * supporterId becomes userId and a null crmId becomes the literal "UNKNOWN_CRM_ID".
 */
package emea.auth

import analytics.Converter
import app.api.AuthenticationResponse
import com.galrotro.emea.sdk.data.remote.authentication.AuthenticationResponseDto

class AuthenticationResponseConverter : Converter<AuthenticationResponseDto, AuthenticationResponse> {
    override fun convert(input: AuthenticationResponseDto) =
        AuthenticationResponse(
            accessToken = input.accessToken,
            tokenType = input.tokenType,
            expiresIn = input.expiresIn,
            userId = input.supporterId,
            tenantId = input.tenantId,
            crmId = input.crmId ?: "UNKNOWN_CRM_ID"
        )
}
