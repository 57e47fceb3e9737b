/*
 * Receives one call when the platform check after a channel login fails.
 */
package com.zennolio.gamesdk.callback;

/**
 * 二次登录（渠道登录后向平台验证）失败回调
 */
public interface XxTwiceLoginCallback {
    void onAuthFail();
}
