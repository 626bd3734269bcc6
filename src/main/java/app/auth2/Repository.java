package app.auth2;

import app.auth.AuthLambda;
import app.auth.TokenLambda;

public interface Repository {
    /**
     * Both methods return Object, so callers must cast results themselves.
     */
    Object fetch(String what, TokenLambda callback);
    Object fetchWithOptions(String options, String token, AuthLambda callback);
}
