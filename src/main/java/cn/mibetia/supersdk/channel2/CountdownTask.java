/*
 * Counts down on the thread that runs it, sending one message per second with arg1 set to the
 * seconds left and what set to the given code, then always a final message with arg1 0. Starting
 * from 3, the handler receives 2, 1, 0 and then 0 again. A start of 0 or less sends only the final
 * message.
 */
package cn.mibetia.supersdk.channel2;

import android.os.Handler;
import android.os.Message;

import com.bangcle.andJni.JniLib1526443865;

public class CountdownTask implements Runnable {
    private Handler mHandler;
    private int remaining;
    private int what;

    public CountdownTask(Handler handler, int remaining, int what) {
        this.mHandler = handler;
        this.remaining = remaining;
        this.what = what;
    }

    public void setHandler(Handler mHandler) {
        JniLib1526443865.cV(new Object[]{this, mHandler, 372});
    }

    @Override
    public void run() {
        while (this.remaining > 0) {
            try {
                Thread.sleep(1000);
                this.remaining--;
                Message msg = this.mHandler.obtainMessage();
                msg.arg1 = this.remaining;
                msg.what = this.what;
                this.mHandler.sendMessage(msg);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Zeroing remaining ends the loop early, and the final message is still sent.
                this.remaining = 0;
            }
        }
        Message m = this.mHandler.obtainMessage();
        m.arg1 = 0;
        m.what = this.what;
        this.mHandler.sendMessage(m);
    }
}
