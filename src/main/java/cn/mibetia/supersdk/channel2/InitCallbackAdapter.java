/*
 * Init callback holding only the bridge. onResult passes the code and message to
 * JniLib1526443865.cV.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.listener.InitCallback;

import com.bangcle.andJni.JniLib1526443865;

class InitCallbackAdapter implements InitCallback {
    final ChannelBridge bridge;

    InitCallbackAdapter(ChannelBridge in) {
        this.bridge = in;
    }

    @Override
    public void onResult(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 224});
    }
}
