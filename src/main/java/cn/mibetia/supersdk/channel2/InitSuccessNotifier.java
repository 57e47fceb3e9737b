/*
 * When run, calls onSuccess on the given init listener. The listener must be non-null.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.open.SuperInitListener;

class InitSuccessNotifier implements Runnable {
    final ChannelBridge bridge;
    final SuperInitListener listener;

    InitSuccessNotifier(ChannelBridge in, SuperInitListener sil) {
        this.bridge = in;
        this.listener = sil;
    }

    @Override
    public void run() {
        this.listener.onSuccess();
    }
}
