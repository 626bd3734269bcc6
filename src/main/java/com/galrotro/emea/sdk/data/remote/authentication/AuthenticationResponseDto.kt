/*
 * Parses a JSON reply with an access token, its type, lifetime, scopes and identifiers, mapping
 * keys such as access_token and tenant onto Kotlin property names.
 */
package com.galrotro.emea.sdk.data.remote.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only crmId is nullable; a reply missing any other key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationResponseDto(
    @param:Json(name = "access_token")
    val accessToken: String,
    @param:Json(name = "token_type")
    val tokenType: String,
    @param:Json(name = "expires_in")
    val expiresIn: Int,
    @param:Json(name = "scopes")
    val scopes: String,
    @param:Json(name = "supporterId")
    val supporterId: String,
    @param:Json(name = "tenant")
    val tenantId: String,
    @param:Json(name = "crmId")
    val crmId: String?,
)
