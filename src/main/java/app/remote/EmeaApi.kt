/*
 * Declares the Retrofit endpoints for sign-in, configuration, profile resources, tickets and
 * device ids. Apart from SSO login, every path starts with the tenant id and every call takes the
 * Authorization header value as an argument, so callers must supply the token on each request.
 * Most responses are wrapped in ApiResponseDto and suit toEnvelopedApiResult, while the weather
 * and ticket-distribution calls return unwrapped types. withdrawResaleTickets sends a body with a
 * DELETE through @HTTP(hasBody = true), since Retrofit's @DELETE cannot carry one.
 */
package app.remote

import com.galrotro.emea.sdk.data.remote.ApiResponseDto
import com.galrotro.emea.sdk.data.remote.authentication.AuthenticationResponseDto
import com.galrotro.emea.sdk.data.remote.configuration.SdkCaptionsDto
import com.galrotro.emea.sdk.data.remote.configuration.SdkConfigurationDto
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyAndSaveDeviceIdRequestBody
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyAndSaveDeviceIdResponseDto
import com.galrotro.emea.sdk.data.remote.deviceid.VerifyDeviceIdResponseDto
import com.galrotro.emea.sdk.data.remote.events.EventInfoDto
import com.galrotro.emea.sdk.data.remote.events.EventWeatherDataDto
import com.galrotro.emea.sdk.data.remote.events.EventsDataDto
import com.galrotro.emea.sdk.data.remote.profile.ProfileSummaryDto
import com.galrotro.emea.sdk.data.remote.subscriptions.CytaNiaDataDto
import com.galrotro.emea.sdk.data.remote.tickets.WithdrawResaleRequestBody
import com.galrotro.emea.sdk.data.remote.tickets.dto.EventTicketsDataDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative and resolve against the Retrofit base URL. The backslash before $ escapes
 * Kotlin's string template, so query names keep their literal dollar sign, as in $maxpagesize.
 */
interface EmeaApi {

    //region Authentication methods

    @POST("v1.0/sso/auth")
    suspend fun loginSso(
        @Query(value = "tenantId") tenantId: String,
        @Query(value = "apiKey") apiKey: String,
        @Query(value = "apiSecret") apiSecret: String,
        @Query(value = "idToken") ssoToken: String
    ): Response<ApiResponseDto<AuthenticationResponseDto>>
    //endregion

    //region Configuration methods

    @GET("{tenant_id}/v1.0/security/queryparameters?owner=SroWebApi")
    suspend fun getConfiguration(@Path("tenant_id") tenantId: String, @Header("Authorization") token: String): Response<ApiResponseDto<SdkConfigurationDto>>

    /**
     * Sends the culture name in the path and a fixed keysPrefix query alongside it.
     */
    @GET("{tenant_id}/v1.0/ui/captions/{culture_name}?keysPrefix=mobilise_")
    suspend fun getCaptions(@Path("tenant_id") tenantId: String, @Path("culture_name") cultureName: String, @Header("Authorization") token: String): Response<ApiResponseDto<SdkCaptionsDto>>
    //endregion

    //region Top level resources methods

    @GET("{tenant_id}/v1.0/profiles/{profile_id}/summary")
    suspend fun getProfileSummary(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Header("Authorization") token: String
    ): Response<ApiResponseDto<ProfileSummaryDto>>

    @GET("{tenant_id}/v1.0/profiles/{profile_id}/events?getpastevents=0&includeTickets=true&\$maxpagesize=10")
    suspend fun getUpcomingEventsWithTickets(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Header("Authorization") token: String,
        @Query(value = "\$fromLink") fromLink: String?,
        @Query(value = "includeNfc") isNfcEnabled: Boolean
    ): Response<ApiResponseDto<EventsDataDto>>

    /**
     * Same paging as the upcoming call, but with getpastevents=1 and includeTickets=false, and
     * without the includeNfc parameter.
     */
    @GET("{tenant_id}/v1.0/profiles/{profile_id}/events?getpastevents=1&includeTickets=false&\$maxpagesize=10")
    suspend fun getPastEvents(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Header("Authorization") token: String,
        @Query(value = "\$fromLink") fromLink: String?
    ): Response<ApiResponseDto<EventsDataDto>>

    /**
     * Single event with its tickets; the page size of 200 is far larger than the 10 used by the
     * event lists.
     */
    @GET("{tenant_id}/v1.0/profiles/{profile_id}/events/{event_id}?\$maxpagesize=200&includeTickets=true")
    suspend fun getEventInfo(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Path("event_id") eventId: String,
        @Header("Authorization") token: String,
        @Query(value = "includeNfc") isNfcEnabled: Boolean
    ): Response<ApiResponseDto<EventInfoDto>>

    /**
     * No paging or fromLink here; both Boolean flags are always sent, as true or false query
     * values.
     */
    @GET("{tenant_id}/v1.0/profiles/{profile_id}/seasonal-passes")
    suspend fun getSeasonalPasses(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Query(value = "includeNfc") isNfcEnabled: Boolean,
        @Query(value = "bringAlsoOfRelatives") bringAlsoOfRelatives: Boolean,
        @Header("Authorization") token: String
    ): Response<ApiResponseDto<CytaNiaDataDto>>
    //endregion

    //region Details level resources methods

    @GET("{tenant_id}/v1.0/profiles/{profile_id}/events/{event_id}/tickets?\$maxpagesize=200")
    suspend fun getEventTickets(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Path("event_id") eventId: String,
        @Header("Authorization") token: String,
        @Query(value = "\$fromLink") fromLink: String?,
        @Query(value = "includeNfc") isNfcEnabled: Boolean
    ): Response<ApiResponseDto<EventTicketsDataDto>>

    /**
     * Read-only device check sent as a GET with the device type and id in the query string,
     * whereas verifyAndSaveDeviceIds below posts a request body.
     */
    @GET("{tenant_id}/v1.0/profiles/{profile_id}/verify-device-id")
    suspend fun verifyDeviceId(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Header("Authorization") accessToken: String,
        @Query(value = "deviceType") deviceType: String,
        @Query(value = "deviceId") deviceId: String,
    ): Response<ApiResponseDto<VerifyDeviceIdResponseDto>>

    /**
     * The body is serialized by the configured Retrofit converter rather than spread over query
     * parameters.
     */
    @POST("{tenant_id}/v1.0/profiles/{profile_id}/verifyAndSaveDeviceIds")
    suspend fun verifyAndSaveDeviceIds(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Body body: VerifyAndSaveDeviceIdRequestBody,
        @Header("Authorization") accessToken: String
    ): Response<ApiResponseDto<VerifyAndSaveDeviceIdResponseDto>>

    /**
     * Returns EventWeatherDataDto without the ApiResponseDto wrapper, so it must be mapped with
     * toApiResult rather than toEnvelopedApiResult. The path uses event-day and carries no profile
     * id.
     */
    @GET("{tenant_id}/v1.0/event-day/{event_id}/weather")
    suspend fun getEventWeather(
        @Path("tenant_id") tenantId: String,
        @Path("event_id") eventId: String,
        @Header("Authorization") accessToken: String
    ): Response<EventWeatherDataDto>


    //endregion

    //region Ticket distribution

    @HTTP(method = "DELETE", hasBody = true, path = "{tenant_id}/v1.0/profiles/{profile_id}/distribution")
    suspend fun deleteTicketDistribution(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Query(value = "id") distributionId: String,
        @Header("Authorization") token: String,
    ): Response<Unit>

    //endregion

    //region Tickets on Resale Exchange
    @HTTP(method = "DELETE", hasBody = true, path = "{tenant_id}/v1.0/profiles/{profile_id}/tickets-on-resale")
    suspend fun withdrawResaleTickets(
        @Path("tenant_id") tenantId: String,
        @Path("profile_id") profileId: String,
        @Body body: WithdrawResaleRequestBody,
        @Header("Authorization") token: String,
    ): Response<ApiResponseDto<Boolean>>
    //endregion

    @GET("{tenant_id}/v1.0/security/featureflag/eSRO.MobiliseEnableCacheDepsSupport")
    suspend fun isCacheDepsEnabled(
        @Path("tenant_id") tenantId: String,
        @Header("Authorization") token: String,
    ): Response<ApiResponseDto<Boolean>>

}
