/*
 * Runnable that, when run, calls ActivityTracker.clear(); run() does not read the
 * PayCenterActivity it holds.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.base.ActivityTracker;

class ActivityTrackerRunnable implements Runnable {
    final PayCenterActivity activity;

    ActivityTrackerRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityTracker.clear();
    }
}
