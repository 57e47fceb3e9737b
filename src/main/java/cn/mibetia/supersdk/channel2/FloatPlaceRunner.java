/*
 * Sets the floating view of the given Activity to the left_bottom place through
 * FloatManager.getInstance(activity). The FloatManager is looked up again each time run is called.
 */
package cn.mibetia.supersdk.channel2;

import android.app.Activity;

import cn.mibetia.supersdk.ewanfloat.CwFloatPlace;
import cn.mibetia.supersdk.ewanfloat.FloatManager;

class FloatPlaceRunner implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;

    FloatPlaceRunner(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void run() {
        FloatManager.getInstance(this.activity).setPlace(CwFloatPlace.left_bottom);
    }
}
