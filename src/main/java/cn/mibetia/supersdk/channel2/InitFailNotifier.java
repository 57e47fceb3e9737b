/*
 * Reports an init failure as message followed by code in parentheses. For example, em "timeout"
 * and ei 3 give "timeout(3)", and a null em gives "null(3)".
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.open.SuperInitListener;

class InitFailNotifier implements Runnable {
    final ChannelBridge bridge;
    final SuperInitListener listener;
    final String em;
    final int ei;

    InitFailNotifier(ChannelBridge in, SuperInitListener sil, String em, int ei) {
        this.bridge = in;
        this.listener = sil;
        this.em = em;
        this.ei = ei;
    }

    @Override
    public void run() {
        this.listener.onFail("" + this.em + "(" + this.ei + ")");
    }
}
