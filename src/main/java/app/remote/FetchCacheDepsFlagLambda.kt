package app.remote

import app.auth2.ApiError
import app.auth2.Result2

suspend fun fetchCacheDepsFlagLambda(owner: DeviceRepository, name: String, value: String): Result2<Boolean, ApiError> = run {
                val response = owner.api.isCacheDepsEnabled(name, value)
                val envelope = response.body()
                // Success needs all five checks: an HTTP success code, a non-null body, envelope
                // status 200, data and no apiError. Any failure falls through to the error branch.
                if (response.isSuccessful && envelope != null && envelope.statusCode == 200 && envelope.data != null && envelope.apiError == null) {
                    owner.logger.info("[API]: Cache-deps feature flag response: ${envelope.data}")
                    Result2.Success(envelope.data)
                } else {
                    // Envelope values are preferred over HTTP ones, so HTTP 200 carrying envelope
                    // status 500 reports 500.
                    val status = envelope?.statusCode ?: response.code()
                    val message = envelope?.apiError?.message ?: response.message()
                    owner.logger.error("[API]: Cache-deps feature flag error: $status $message")
                    Result2.Error(ApiError.BadResponse(status, message, envelope?.apiError?.code))
                }
            }
