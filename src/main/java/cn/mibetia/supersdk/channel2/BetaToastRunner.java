package cn.mibetia.supersdk.channel2;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a long toast that warns that a test environment is in use.
 */
class BetaToastRunner implements Runnable {
    final ChannelBridge bridge;
    final Activity activity;

    BetaToastRunner(ChannelBridge in, Activity ac) {
        this.bridge = in;
        this.activity = ac;
    }

    @Override
    public void run() {
        // Toast needs a thread with a Looper, normally the UI thread.
        Toast.makeText(this.activity, "请注意，您使用的是星云测试环境！", Toast.LENGTH_LONG).show();
    }
}
