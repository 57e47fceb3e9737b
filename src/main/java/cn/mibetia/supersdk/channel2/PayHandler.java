/*
 * Handler that keeps the bridge, the PayInfo, the Activity and the game's pay listener. Each
 * message it receives goes to JniLib1526443865.cV. PayListenerAdapter and the pay runners reach
 * the stored listener through it.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1526443865;

class PayHandler extends Handler {
    final ChannelBridge bridge;
    final PayInfo payInfo;
    final Activity activity;
    final SuperPayListener listener;

    PayHandler(ChannelBridge in, PayInfo pi, Activity ac, SuperPayListener spl) {
        this.bridge = in;
        this.payInfo = pi;
        this.activity = ac;
        this.listener = spl;
    }

    @Override
    public void handleMessage(Message evt) {
        JniLib1526443865.cV(new Object[]{this, evt, 234});
    }
}
