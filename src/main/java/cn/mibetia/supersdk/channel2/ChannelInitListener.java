/*
 * Init listener that wraps a ChannelInitCallback. InitSuccessRunner and InitFailRunner reach the
 * game's listener through channelInitCallback.listener. Both callbacks here pass themselves to
 * JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1526443865;

class ChannelInitListener implements SuperInitListener {
    final ChannelInitCallback channelInitCallback;

    ChannelInitListener(ChannelInitCallback channelInitCallback) {
        this.channelInitCallback = channelInitCallback;
    }

    @Override
    public void onFail(String em) {
        JniLib1526443865.cV(new Object[]{this, em, 209});
    }

    @Override
    public void onSuccess() {
        JniLib1526443865.cV(new Object[]{this, 210});
    }
}
