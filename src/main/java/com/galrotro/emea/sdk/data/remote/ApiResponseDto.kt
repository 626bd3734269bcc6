package com.galrotro.emea.sdk.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * statusCode is required; a body without it fails to parse. data is null in error replies.
 */
@JsonClass(generateAdapter = true)
data class ApiResponseDto<T>(
    @param:Json(name = "statusCode")
    val statusCode: Int,
    @param:Json(name = "data")
    val data: T?,
    @param:Json(name = "error")
    val apiError: ApiErrorDto?,
)
