/*
 * Runnable that shows an order-submitted notice on a UnionWebPayActivity unless that activity is
 * finishing. It reads the service phone number from SdkConfigManager each time it runs.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.channel2.SdkConfigManager;
import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1526443865;

class PaymentTimeoutRunnable implements Runnable {
    final UnionWebPayActivity activity;

    PaymentTimeoutRunnable(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A posted runnable can fire after the activity has started finishing. Showing a dialog
        // then would attach it to a closing window, so only the log line "current activity is
        // already closed" is written.
        if (activity.isFinishing()) {
            SdkLog.logInfoMessage(UnionWebPayActivity.TAG, "当前activity已经关闭！");
        } else {
            // Same notice as in NotCreditedRunnable, but the phone number comes from
            // SdkConfigManager's init data for this activity instead of from a field.
            activity.showCancelDialog(
                    false,
                    0,
                    "订单已提交",
                    "若1-5分钟内没到账，请致电客服:"
                            + SdkConfigManager.getInstance().getInit(activity)
                            .getServicePhone(),
                    "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A press on the "OK" button goes to native routine 459, with the
                            // dialog and the button index.
                            JniLib1526443865.cV(this, dialog, which, 459);
                        }
                    }, "",
                    null);
        }
    }
}
