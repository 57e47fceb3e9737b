/*
 * Receives the SDK's results for init, login, logout, payment and exit as a code, a flag or a
 * user.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.verify.XxUser;

/**
 * The game's callback given to XxAPI.initSDK.
 */
public interface XxSDKCallBack {

    void onInitResult(int code);

    void onLoginResult(XxUser user, boolean success);

    void onLogoutResult(int code);

    void onPayResult(int code);

    void onExitResult(boolean exit);
}
