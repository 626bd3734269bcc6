/*
 * An authentication contract with two entry points: each call takes a Kotlin Continuation that
 * receives a Result2 holding either an AuthenticationResponse or an ApiError.
 */
package app.auth2;

import app.api.AuthenticationResponse;
import kotlin.coroutines.Continuation;

public interface Repository {
    Object authenticateWithSsoToken(String token, Continuation<? super Result2<AuthenticationResponse, ApiError>> callback);
    Object authenticateWithCredentials(String username, String password, Continuation<? super Result2<AuthenticationResponse, ApiError>> callback);
}
