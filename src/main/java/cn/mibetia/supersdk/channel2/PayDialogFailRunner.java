/*
 * Uses the PayDialogRunner's em when it is non-empty. Otherwise it builds the text for ei from
 * ErrorMessages plus the code in parentheses; for example, an empty em with ei 2 gives that
 * message followed by "(2)".
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.util.ErrorMessages;
import cn.mibetia.superh5sdk.utils.StringUtil;

class PayDialogFailRunner implements Runnable {
    final PayDialogRunner payDialogRunner;

    PayDialogFailRunner(PayDialogRunner payDialogRunner) {
        this.payDialogRunner = payDialogRunner;
    }

    @Override
    public void run() {
        this.payDialogRunner.payCallback.payListener.onFail(StringUtil.isEmpty(this.payDialogRunner.em) ? "" + ErrorMessages.getErrorMessage(this.payDialogRunner.ei) + "(" + this.payDialogRunner.ei + ")" : this.payDialogRunner.em);
    }
}
