/*
 * Callback holding only the bridge. onFail and onSuccess each pass their arguments to
 * JniLib1526443865.cV under their own integer.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class SessionCallback implements Callback {
    final ChannelBridge bridge;

    SessionCallback(ChannelBridge in) {
        this.bridge = in;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 207});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 208});
    }
}
