/*
 * Holds a DownLoad, a Context, a Handler and a poll task. While running is true, the poll task
 * sleeps one second, copies lastUpdate into the download's id, and sends message 49 carrying the
 * download object. The task keeps the download's monitor during the sleep and the send, so other
 * code synchronizing on the same DownLoad can wait up to a second per pass. run() delegates to
 * monitorLoop, whose body, like the bodies of postStatus, isRunning and the setters, is handed to
 * JniLib1526443865 with a fixed index.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

public class DownloadMonitor implements Runnable {
    private static final String TAG = DownloadMonitor.class.getSimpleName();
    private Thread monitorThread;
    Context context;
    private DownLoad download;
    private Handler handler;
    private long lastUpdate;
    private Runnable pollTask;
    /**
     * Set by the constructor; the poll loop stops checking once it reads false.
     */
    private boolean running;

    public DownloadMonitor(DownLoad download, Context context, Handler handler, boolean running) {
        // Posts the download state to the handler once a second while running
        this.pollTask = new Runnable() {
            @Override
            public void run() {
                while (DownloadMonitor.this.running) {
                    synchronized (DownloadMonitor.this.download) {
                        try {
                            Thread.sleep(1000);
                            // Without a handler the pass sends nothing, but the loop keeps
                            // polling.
                            if (DownloadMonitor.this.handler != null) {
                                DownloadMonitor.this.download.setId(DownloadMonitor.this.lastUpdate);
                                Message msg = DownloadMonitor.this.handler.obtainMessage(49);
                                msg.obj = DownloadMonitor.this.download;
                                DownloadMonitor.this.handler.sendMessage(msg);
                            }
                        } catch (InterruptedException e) {
                            LogUtil.d(DownloadMonitor.TAG, "InterruptedException");
                            return;
                        }
                    }
                }
            }
        };
        this.download = download;
        this.context = context;
        this.handler = handler;
        this.running = running;
    }

    private void postStatus(int status) {
        JniLib1526443865.cV(new Object[]{this, status, 371});
    }

    public void setHandler(Handler handler) {
        JniLib1526443865.cV(new Object[]{this, handler, 367});
    }

    public synchronized void monitorLoop() {
        JniLib1526443865.cV(new Object[]{this, 368});
    }

    public boolean isRunning() {
        return JniLib1526443865.cZ(new Object[]{this, 369});
    }

    public void setRunning(boolean running) {
        JniLib1526443865.cV(new Object[]{this, running, 370});
    }

    @Override
    public void run() {
        monitorLoop();
    }
}
