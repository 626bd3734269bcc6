package com.lanvivex.constants;

/**
 * HTTP status codes the network layer reports, with their standard reason phrases. A code not
 * listed here reads as "Unknown", and NetworkCallback then sends no failure callback.
 */
public final class HttpStatus {

    private HttpStatus() {
    }

    public static String getHttpStatusMessage(int code) {
        switch (code) {
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 408:
                return "Request Timeout";
            case 409:
                return "Conflict";
            case 410:
                return "Gone";
            case 415:
                return "Unsupported Media Type";
            case 422:
                return "Unprocessable Entity";
            case 429:
                return "Too Many Requests";
            case 500:
                return "Internal Server Error";
            case 501:
                return "Not Implemented";
            case 502:
                return "Bad Gateway";
            case 503:
                return "Service Unavailable";
            case 504:
                return "Gateway Timeout";
            default:
                return "Unknown";
        }
    }

    /**
     * True for 401 and 403, the codes that start session recovery.
     */
    public static boolean getUnauthorizedOrForbiddenCheck(int code) {
        return code == 401 || code == 403;
    }
}
