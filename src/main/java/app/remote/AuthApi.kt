package app.remote

import com.galrotro.emea.sdk.data.remote.authentication.AuthenticationResponseDto
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The token endpoint of the SDK's own login. The password grant goes out as a form body, so the
 * client secret and the password never appear in the query string that LoggingInterceptor logs.
 */
interface AuthApi {

    @FormUrlEncoded
    @POST("v1.0/auth/token")
    suspend fun requestToken(
        @Field(value = "grant_type") grantType: String,
        @Field(value = "tenantId") tenantId: String,
        @Field(value = "client_id") clientId: String,
        @Field(value = "client_secret") clientSecret: String,
        @Field(value = "username") username: String,
        @Field(value = "password") password: String,
    ): Response<AuthenticationResponseDto>
}
