/*
 * Holds five strings that are read back through getters: the access key id, a signature, a
 * callback, a key and a policy. Two field names start with a capital letter, so any mapping by
 * field name must use those exact spellings.
 */
package com.mibelix.clipdoll.model.entity;

public class OssMessageEntity {
    private String OSSAccessKeyId;
    private String Signature;
    private String callback;
    private String key;
    private String policy;

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public String getSignature() {
        return Signature;
    }

    public String getCallback() {
        return callback;
    }

    public String getKey() {
        return key;
    }

    public String getPolicy() {
        return policy;
    }
}
