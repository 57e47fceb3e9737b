/*
 * Verification response whose fields sit under a nested data object; JsonUtility builds DataBean
 * from that object by matching field names. getData returns null when the data key is missing or
 * null, so check it before reading the ids, names, token or extension.
 */
package com.zennolio.gamesdk.net.model;

public class VerifyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userID;
        private String sdkUserID;
        private String username;
        private String sdkUserName;
        private String token;
        private String extension;

        public String getUserID() {
            return userID;
        }

        public String getSdkUserID() {
            return sdkUserID;
        }

        public String getUsername() {
            return username;
        }

        public String getSdkUserName() {
            return sdkUserName;
        }

        public String getToken() {
            return token;
        }

        public String getExtension() {
            return extension;
        }
    }
}
