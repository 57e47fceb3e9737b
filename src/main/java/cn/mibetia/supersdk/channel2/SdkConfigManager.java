/*
 * A process-wide singleton that shares the init answer and the current login across the SDK; both
 * stay null until they are set.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.ResponseInit;

/** Holds the server's init answer and the current login for the rest of the SDK. */
public class SdkConfigManager {
    private static final SdkConfigManager instance = new SdkConfigManager();
    private ResponseInit init;
    private SuperLogin login;

    public static SdkConfigManager getInstance() {
        return instance;
    }

    /**
     * The context is not used; the result is whatever setInit stored last.
     */
    public ResponseInit getInit(Context context) {
        return init;
    }

    public void setInit(ResponseInit init) {
        this.init = init;
    }

    public SuperLogin getLogin(Context context) {
        return login;
    }

    /**
     * Each call replaces the earlier login.
     */
    public void setLogin(SuperLogin login) {
        this.login = login;
    }
}
