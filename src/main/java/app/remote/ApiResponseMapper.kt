/*
 * Converts Retrofit responses into Result2 values, either for endpoints that wrap their payload in
 * an ApiResponseDto envelope or for plain bodies. On success, both paths run the payload through a
 * Converter. On failure, they try to read the error body as an envelope to recover the server's
 * status code, error code and message, falling back to the HTTP status line.
 */
package app.remote

import app.auth.DataModule
import app.logging.Logger
import com.galrotro.emea.sdk.data.remote.ApiResponseDto
import com.squareup.moshi.Types
import analytics.Converter
import app.auth2.ApiError
import app.auth2.Result2
import retrofit2.Response

internal fun <Dto, Payload> Response<ApiResponseDto<Dto>>.toEnvelopedApiResult(
    dtoToPayloadConverter: Converter<Dto, Payload>,
    logger: Logger
): Result2<Payload, ApiError> {
    val body = this.body()
    val payloadDto = body?.data
    val errorDto = body?.apiError
    // The error body stream can be read only once, so it is captured here before any branch uses
    // it.
    val errorString = this.errorBody()?.string()

    // Success needs all four checks. For example, an HTTP 200 whose envelope says statusCode 404
    // with an apiError has no error body, so it falls to the last branch and yields
    // BadResponse(404, message, code).
    return if (body != null && body.statusCode == 200 && payloadDto != null && errorDto == null) {
        logger.info("[API]: Success response: $payloadDto")
        Result2.Success(dtoToPayloadConverter.convert(payloadDto))
    } else if (errorString != null) {
        // The payload type does not matter on failure, so the envelope is parsed with Any just to
        // reach statusCode and apiError.
        val type = Types.newParameterizedType(ApiResponseDto::class.java, Any::class.java)
        val envelope = try {
            DataModule.moshi
                .adapter<ApiResponseDto<Any>>(type)
                .fromJson(errorString)
        } catch (_: Exception) {
            null
        }

        // If the error body is not a valid envelope, parsing yields null and the HTTP code and
        // reason phrase are used instead.
        val statusCode = envelope?.statusCode ?: this.code()
        val code = envelope?.apiError?.code
        val message = envelope?.apiError?.message ?: this.message()

        logger.error("[API]: Error response: $statusCode $message")
        Result2.Error(ApiError.BadResponse(statusCode, message, code))
    } else {
        val statusCode = body?.statusCode ?: this.code()
        val code = errorDto?.code
        val message = errorDto?.message

        logger.error("[API]: Error response: $statusCode $message")
        Result2.Error(ApiError.BadResponse(statusCode, message, code))
    }
}

internal fun <Dto, Payload> Response<Dto>.toApiResult(
    dtoToPayloadConverter: Converter<Dto, Payload>,
    logger: Logger,
): Result2<Payload, ApiError> {
    val body = this.body()
    val errorString = this.errorBody()?.string()

    // Unlike the enveloped variant, any non-null body counts as success, with no status check.
    return if (body != null) {
        val bodyPayload = dtoToPayloadConverter.convert(body)
        logger.info("[API]: Success response: ${this.body()}")
        Result2.Success(bodyPayload)
    } else if (errorString != null) {
        val type = Types.newParameterizedType(ApiResponseDto::class.java, Any::class.java)
        val envelope = try {
            DataModule.moshi
                .adapter<ApiResponseDto<Any>>(type)
                .fromJson(errorString)
        } catch (_: Exception) {
            null
        }

        val statusCode = envelope?.statusCode ?: this.code()
        val code = envelope?.apiError?.code
        val message = envelope?.apiError?.message ?: this.message()

        logger.error("[API]: Error response: $statusCode $message")
        Result2.Error(ApiError.BadResponse(statusCode, message, code))
    } else {
        logger.error("[API]: Error response: ${this.code()} ${this.message()}")
        Result2.Error(
            ApiError.BadResponse(
                httpCode = this.code(),
                message = this.message(),
                apiErrorCode = null
            )
        )
    }
}
