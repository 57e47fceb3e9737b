/*
 * Receives a login outcome: the user on success, or an error code with its message.
 */
package com.zennolio.gamesdk.callback;

import com.zennolio.game.sdk.verify.XxUser;

/**
 * 登录结果回调
 */
public interface LoginForResultListern {
    void onSucceed(XxUser user);

    void onError(int code, String message);
}
