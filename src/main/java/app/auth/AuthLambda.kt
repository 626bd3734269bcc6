/*
 * Performs a username and password login through the shared repository and returns an ApiResult.
 */
package app.auth

public class AuthLambda(
    public val repository: Repository,
    public val username: String,
    public val password: String,
) {

    public suspend operator fun invoke(): ApiResult<AuthResponse> =
        repository.authRepository.fetchWithOptions(username, password)
}
