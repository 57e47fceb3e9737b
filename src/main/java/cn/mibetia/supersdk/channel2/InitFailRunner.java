/*
 * Logs at error level, then passes em unchanged to the init listener reached through
 * channelInitListener.channelInitCallback.listener. That listener must be non-null.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.util.SdkLog;

class InitFailRunner implements Runnable {
    final ChannelInitListener channelInitListener;
    final String em;

    InitFailRunner(ChannelInitListener channelInitListener, String em) {
        this.channelInitListener = channelInitListener;
        this.em = em;
    }

    @Override
    public void run() {
        SdkLog.logErrorMessage(ChannelBridge.TAG, "ChannelSDK init Failed");
        this.channelInitListener.channelInitCallback.listener.onFail(this.em);
    }
}
