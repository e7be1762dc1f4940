/*
 * Upload credential response: a CredentialsBean with key id, key secret, security token, an
 * Expiration string, a long TimeOut and dir, plus the assumed role and a request id.
 */
package com.elvetor.allchinabuy.http.bean.upload;

public class AliUploadToken {

    public CredentialsBean Credentials;
    public AssumedRoleUserBean AssumedRoleUser;
    public String RequestId;

    public static class CredentialsBean {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String Expiration;
        public String SecurityToken;
        public long TimeOut;
        public String dir;
    }

    public static class AssumedRoleUserBean {
        public String Arn;
        public String AssumedRoleId;
    }
}
