/*
 * Passes em unchanged to onFail of the pay listener held by the adapter's PayHandler.
 */
package cn.mibetia.supersdk.channel2;

class PayFailRunner implements Runnable {
    final PayListenerAdapter payListenerAdapter;
    final String em;

    PayFailRunner(PayListenerAdapter adapter, String em) {
        this.payListenerAdapter = adapter;
        this.em = em;
    }

    @Override
    public void run() {
        this.payListenerAdapter.payHandler.listener.onFail(this.em);
    }
}
