/*
 * Runnable that, when run, calls queryOrderResult on its PayCenterActivity, which hands off to
 * native routine 442.
 */
package cn.mibetia.supersdk.chg.activity;

class QueryOrderRunnable implements Runnable {
    final PayCenterActivity activity;

    QueryOrderRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queryOrderResult();
    }
}
