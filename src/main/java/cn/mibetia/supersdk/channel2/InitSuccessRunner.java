/*
 * Logs the success message through logErrorMessage at error level. It then calls onSuccess on the
 * listener reached through channelInitListener.channelInitCallback.listener.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.util.SdkLog;

class InitSuccessRunner implements Runnable {
    final ChannelInitListener channelInitListener;

    InitSuccessRunner(ChannelInitListener channelInitListener) {
        this.channelInitListener = channelInitListener;
    }

    @Override
    public void run() {
        SdkLog.logErrorMessage(ChannelBridge.TAG, "ChannelSDK init Successfully");
        this.channelInitListener.channelInitCallback.listener.onSuccess();
    }
}
