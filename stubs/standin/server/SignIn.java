/*
 * Runs an OAuth2 code flow in memory for one fixed supporter, idm-user-1, whatever email is typed,
 * whereas a real identity server answers for the account that signed in.
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the club's sign-in identity service (OAuth2 authorization code with PKCE), which can't be had here:
 * GET idm/oauth2/authorize shows a sign-in form; its POST answers with a redirect to the app's redirect_uri with a
 * code; POST idm/oauth2/token gives tokens only when the code_verifier's S256 hash is the code's code_challenge;
 * the refresh_token grant trades a refresh token it gave for new tokens (JWTs that expire in an hour, HMAC-signed with
 * a key of its own); GET idm/oauth2/userinfo answers the signed-in supporter for the Bearer access token.
 */
final class SignIn {
    private static final String BASE = "/idm/oauth2/";
    private static final String USER = "{\"sub\": \"idm-user-1\", \"isVerified\": true, \"registeredTimestamp\": \"1700000000000\","
            + " \"loginProvider\": \"site\", \"firstName\": \"Alex\", \"lastName\": \"Stretford\", \"email\": \"alex@example.org\","
            + " \"country\": \"United Kingdom\", \"countryCode\": \"GB\", \"birthDay\": 5, \"birthMonth\": 9, \"birthYear\": 1990}";

    /** code -> code_challenge of the authorization request; access token -> signed in. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
    private final Map<String, Boolean> refreshTokens = new ConcurrentHashMap<>();

    /** Answers the sign-in paths; false for any other path. */
    boolean handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith(BASE)) return false;
        String what = path.substring(BASE.length());
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (what.equals("authorize") && "GET".equals(ex.getRequestMethod())) {
            StringBuilder page = new StringBuilder("<html><body><h1>Sign in</h1><form method=\"post\" action=\"" + BASE + "authorize\">");
            for (String k : new String[]{"client_id", "redirect_uri", "code_challenge", "code_challenge_method", "state"}) {
                if (p.containsKey(k)) page.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(p.get(k)).append("\"/>");
            }
            page.append("<input name=\"email\"/><input name=\"password\" type=\"password\"/><button type=\"submit\">Sign in</button></form></body></html>");
            send(ex, 200, "text/html", page.toString());
        } else if (what.equals("authorize")) {
            if (p.get("redirect_uri") == null || p.get("code_challenge") == null) {
                send(ex, 400, "text/html", "<html><body>invalid request</body></html>");
                return true;
            }
            // Any email and password, or none at all, get a code here, whereas an identity server
            // checks them before it issues one.
            String code = UUID.randomUUID().toString();
            codes.put(code, p.get("code_challenge"));
            String to = p.get("redirect_uri") + "?code=" + code + (p.containsKey("state") ? "&state=" + URLEncoder.encode(p.get("state"), StandardCharsets.UTF_8) : "");
            ex.getResponseHeaders().set("Location", to);
            send(ex, 302, "text/html", "");
        } else if (what.equals("token")) {
            boolean refresh = "refresh_token".equals(p.get("grant_type"));
            // Unlike an OAuth2 server, this exchange checks neither client_id nor redirect_uri
            // against the authorization request, and a code has no lifetime: it stays valid until
            // it is used.
            String challenge = p.get("code") == null ? null : codes.remove(p.get("code"));
            boolean granted = refresh ? p.get("refresh_token") != null && refreshTokens.remove(p.get("refresh_token")) != null
                    : challenge != null && p.get("code_verifier") != null && challenge.equals(s256(p.get("code_verifier")));
            if (!granted) {
                send(ex, 400, "application/json", "{\"error\": \"invalid_grant\"}");
                return true;
            }
            String access = jwt(), renew = UUID.randomUUID().toString();
            tokens.put(access, true);
            refreshTokens.put(renew, true);
            send(ex, 200, "application/json", "{\"access_token\": \"" + access + "\", \"refresh_token\": \"" + renew
                    + "\", \"id_token\": \"" + jwt() + "\", \"token_type\": \"Bearer\", \"expires_in\": 3600}");
        } else if (what.equals("userinfo")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Access tokens are never dropped from the map, so one is still accepted after the
            // hour its exp claim names, whereas an OAuth2 server refuses an expired token.
            if (auth == null || !tokens.containsKey(auth.replaceFirst("^Bearer ", ""))) send(ex, 401, "application/json", "{\"error\": \"invalid_token\"}");
            else send(ex, 200, "application/json", USER);
        } else {
            send(ex, 404, "application/json", "{\"error\": \"not found\"}");
        }
        return true;
    }

    private static String jwt() {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String body = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"sub\":\"idm-user-1\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + ",\"jti\":\"" + UUID.randomUUID() + "\"}").getBytes(StandardCharsets.UTF_8));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec("sign-in stand-in".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return body + "." + b64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
