/*
 * Nearby-user listener that keeps the bridge, the game's listener and a Context. onCloseView
 * passes itself to JniLib1526443865.cV, and NearbyCloseRunner calls the stored nearbyListener.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperNearbyUserListener;

import com.bangcle.andJni.JniLib1526443865;

class NearbyUserListener implements SuperNearbyUserListener {
    final ChannelBridge bridge;
    final SuperNearbyUserListener nearbyListener;
    final Context context;

    NearbyUserListener(ChannelBridge in, SuperNearbyUserListener nearbyListener, Context cx) {
        this.bridge = in;
        this.nearbyListener = nearbyListener;
        this.context = cx;
    }

    @Override
    public void onCloseView() {
        JniLib1526443865.cV(new Object[]{this, 206});
    }
}
