/*
 * Sends onFail to the callback's pay listener, using em when non-empty. An empty em is replaced by
 * ErrorMessages' text for ei followed by "(ei)"; for example, code 4 gives that text plus "(4)".
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.util.ErrorMessages;
import cn.mibetia.superh5sdk.utils.StringUtil;

class PayMessageRunner implements Runnable {
    final PayCallback payCallback;
    final String em;
    final int ei;

    PayMessageRunner(PayCallback callback, String em, int ei) {
        this.payCallback = callback;
        this.em = em;
        this.ei = ei;
    }

    @Override
    public void run() {
        this.payCallback.payListener.onFail(StringUtil.isEmpty(this.em) ? "" + ErrorMessages.getErrorMessage(this.ei) + "(" + this.ei + ")" : this.em);
    }
}
