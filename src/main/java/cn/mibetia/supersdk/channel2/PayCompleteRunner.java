/*
 * When run, calls onComplete on the pay listener held by the adapter's PayHandler.
 */
package cn.mibetia.supersdk.channel2;

class PayCompleteRunner implements Runnable {
    final PayListenerAdapter payListenerAdapter;

    PayCompleteRunner(PayListenerAdapter adapter) {
        this.payListenerAdapter = adapter;
    }

    @Override
    public void run() {
        this.payListenerAdapter.payHandler.listener.onComplete();
    }
}
