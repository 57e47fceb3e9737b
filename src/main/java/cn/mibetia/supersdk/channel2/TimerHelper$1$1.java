/*
 * TimerTask holding a TimerHelper; each run passes the task itself to JniLib1526443865.cV with
 * index 181.
 */
package cn.mibetia.supersdk.channel2;

import com.bangcle.andJni.JniLib1526443865;

import java.util.TimerTask;

class TimerHelper$1$1 extends TimerTask {
    final TimerHelper owner;

    TimerHelper$1$1(TimerHelper timerHelper) {
        this.owner = timerHelper;
    }

    @Override
    public void run() {
        JniLib1526443865.cV(new Object[]{this, 181});
    }
}
