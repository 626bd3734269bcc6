package app.auth2

/**
 * Repository, which contains device ids related logic.
 */
interface DeviceIdRepository {
    /**
     * Suspending calls report failures as Result2.Error carrying an ApiError. clearDeviceId is not
     * suspending.
     */
    suspend fun fetchDeviceId(): Result2<String, ApiError>

    suspend fun saveDeviceId(deviceId: String): Result2<Unit, ApiError>

    suspend fun verifyDeviceId(
        externalCustomerId: String,
        externalTicketId: String
    ): Result2<Unit, ApiError>

    fun clearDeviceId()
}
