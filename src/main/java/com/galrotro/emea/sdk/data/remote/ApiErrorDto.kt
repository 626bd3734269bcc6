/*
 * Holds the error object from the error field of ApiResponseDto; every field is nullable, so an
 * absent key parses as null instead of failing.
 */
package com.galrotro.emea.sdk.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiErrorDto(
    @param:Json(name = "correlationId")
    val correlationId: String?,
    @param:Json(name = "code")
    val code: String?,
    @param:Json(name = "message")
    val message: String?,
    @param:Json(name = "target")
    val target: String?,
)
