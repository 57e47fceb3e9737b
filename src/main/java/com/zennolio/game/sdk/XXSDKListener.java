/*
 * Two paths: coded results with a message, and a separate call that carries the logged-in XxUser.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.verify.XxUser;

/**
 * What XXSDK hands on to the game side: result codes (1 init, 8 logout, 10/11/33 pay, 34 exit)
 * and the user of a login.
 */
public interface XXSDKListener {

    void onResult(int resultCode, String message);

    void onAuthResult(XxUser auth);
}
