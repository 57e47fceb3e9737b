/*
 * Calls onCancel on the pay listener held by the adapter's PayHandler.
 */
package cn.mibetia.supersdk.channel2;

class PayCancelRunner implements Runnable {
    final PayListenerAdapter payListenerAdapter;

    PayCancelRunner(PayListenerAdapter adapter) {
        this.payListenerAdapter = adapter;
    }

    @Override
    public void run() {
        this.payListenerAdapter.payHandler.listener.onCancel();
    }
}
