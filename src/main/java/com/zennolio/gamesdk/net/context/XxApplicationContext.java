/*
 * Shared holder for a device id and an RSA private key used by the network layer. shareContext
 * creates a single instance on first use and returns it after that. Both fields are public and set
 * by callers, and the key must be built before anything encrypts with it.
 */
package com.zennolio.gamesdk.net.context;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 网络层共用的设备号和服务器下发的私钥
 */
public class XxApplicationContext {
    private static XxApplicationContext mContext;
    public String UDID;
    public PrivateKey privateKey;

    public static XxApplicationContext shareContext() {
        if (mContext == null) {
            mContext = new XxApplicationContext();
        }
        return mContext;
    }

    /**
     * 由 Base64 的 PKCS8 私钥构造 privateKey
     */
    public void constructPrivateKey(String key) throws Exception {
        // If the text is not valid Base64 or not a PKCS8 RSA key, this throws and privateKey keeps
        // its previous value.
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }
}
