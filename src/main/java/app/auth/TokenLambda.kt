/*
 * Exchanges one token for a TokenResponse through the auth repository.
 */
package app.auth

class TokenLambda(
	private val repository: Repository,
	private val token: String
) {
	suspend operator fun invoke(): ApiResult<TokenResponse> =
		repository.authRepository.fetch(token)
}
