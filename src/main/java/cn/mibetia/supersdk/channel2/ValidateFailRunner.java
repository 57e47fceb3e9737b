/*
 * Passes em unchanged to onFail of the validate listener held by the given ValidateCodeCallback.
 */
package cn.mibetia.supersdk.channel2;

class ValidateFailRunner implements Runnable {
    final ValidateCodeCallback validateCallback;
    final String em;

    ValidateFailRunner(ValidateCodeCallback validateCallback, String em) {
        this.validateCallback = validateCallback;
        this.em = em;
    }

    @Override
    public void run() {
        this.validateCallback.validateListener.onFail(this.em);
    }
}
