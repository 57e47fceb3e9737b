/*
 * Runnable that, when run, shows an order-submitted notice on the PayCenterActivity it was built
 * with.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class NotCreditedRunnable implements Runnable {
    final PayCenterActivity activity;

    NotCreditedRunnable(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The title says "Order submitted". The message asks the user to call customer service at
        // servicePhone if the payment is not credited within 1–5 minutes. If servicePhone is null,
        // Java string concatenation prints the text "null" after the colon.
        activity.showCancelDialog(
                false,
                0,
                "订单已提交",
                "若1-5分钟内没到账，请致电客服:" + activity.servicePhone,
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A press on the "OK" button goes to native routine 425, with the dialog
                        // and the button index.
                        JniLib1526443865.cV(this, dialog, which, 425);
                    }
                }, "",
                null);
    }
}
