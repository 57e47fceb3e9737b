/*
 * Callback holding only the bridge, with no listener or activity. Its onFail and onSuccess each
 * pass their arguments to JniLib1526443865.cV with a different integer.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class FailReportCallback implements Callback {
    final ChannelBridge bridge;

    FailReportCallback(ChannelBridge in) {
        this.bridge = in;
    }

    @Override
    public void onFail(int ei, String em) {
        JniLib1526443865.cV(new Object[]{this, ei, em, 216});
    }

    @Override
    public void onSuccess(Response rp) {
        JniLib1526443865.cV(new Object[]{this, rp, 217});
    }
}
