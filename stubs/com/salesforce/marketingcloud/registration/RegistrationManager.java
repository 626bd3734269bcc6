// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {
    public Editor edit() {
        return new Editor();
    }

    public static class Editor {
        public Editor setAttribute(String key, String value) {
            return this;
        }

        public Editor setContactKey(String contactKey) {
            return this;
        }

        public boolean commit() {
            return true;
        }
    }
}
