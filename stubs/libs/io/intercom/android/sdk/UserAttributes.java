// Stand-in for the Intercom messenger SDK's io.intercom.android.sdk.UserAttributes.
package io.intercom.android.sdk;

public class UserAttributes {
    private final String name;

    private UserAttributes(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name;

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(name);
        }
    }
}
