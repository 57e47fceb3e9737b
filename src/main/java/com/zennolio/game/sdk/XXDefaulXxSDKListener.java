/*
 * XXSDKListener whose two callbacks do nothing, so a subclass can override just one.
 */
package com.zennolio.game.sdk;

import com.zennolio.game.sdk.verify.XxUser;

public class XXDefaulXxSDKListener implements XXSDKListener {

    @Override
    public void onResult(int resultCode, String message) {

    }

    @Override
    public void onAuthResult(XxUser auth) {

    }
}
