/*
 * Holds the string names and string-valued numeric codes that label GalroTro failures; it has no
 * logic, only static String fields that other code reads.
 */
package com.lanvivex.galrotro;

/**
 * Error names and codes for GalroTro failures.
 */
public class GalroTroConstants {
    public static String NoInternetConnection = "NoInternetConnection";
    public static String RequestTimedOut = "RequestTimedOut";
    public static String RequestTimedOutCode = "201";
    public static String authenticate_fail = "Failed to authenticate (with SDK)";
    public static String NOT_AUTHENTICATECode = "202";
    public static String ID_TOKEN_ERROR = "001";
    public static String Request_fail = "Request Error -Other";
    /**
     * UNEXPECTEDCode and OtherCodeCode both hold "203", so a caller that sees only the code cannot
     * tell these two cases apart.
     */
    public static String UNEXPECTEDCode = "203";
    public static String OtherCodeCode = "203";
    public static String GalroTroError = "GalroTroError";
    public static String GalroTroErrorType = "GalroTroErrorType";
    public static String GalroTroErrorMessage = "GalroTroErrorMessage";
}
