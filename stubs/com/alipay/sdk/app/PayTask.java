/*
 * Unlike the Alipay SDK's PayTask, which runs its pay flow from the given activity, this one
 * ignores the activity and isShowPayLoading and shows nothing.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which is not served by any public
 * Maven repository. No payment app is present, so payV2 answers that the user left the payment
 * (resultStatus 6001). Only a test's own call to markPaid makes the payment of an order string that
 * names that order answer as paid (resultStatus 9000), once.
 */
public class PayTask {
    private static final Set<String> paidOrders = new HashSet<>();

    public PayTask(Activity activity) {
    }

    /** Test-only: the payment app will report the next payment of this order as paid. */
    public static synchronized void markPaid(String orderId) {
        paidOrders.add(orderId);
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean paid = false;
        synchronized (PayTask.class) {
            for (String orderId : paidOrders) {
                if (orderInfo.contains(orderId)) {
                    paid = paidOrders.remove(orderId);
                    break;
                }
            }
        }
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
