/*
 * Request body pairing two identifiers with one preference key and its boolean value.
 */
package com.lanvivex.model.gigya;

public class SetPreferencesData {

    public String oid;
    public String uid;
    public Preferences preferences;

    public  class Preferences {
        public String key;
        public boolean value;
    }
}
