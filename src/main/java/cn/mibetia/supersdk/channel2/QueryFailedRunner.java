/*
 * Logs at error level, then passes em unchanged to queryFailed on the QueryRoleBindCallback's
 * listener.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.util.SdkLog;

class QueryFailedRunner implements Runnable {
    final QueryRoleBindCallback queryRoleBindCallback;
    final String em;

    QueryFailedRunner(QueryRoleBindCallback queryRoleBindCallback, String em) {
        this.queryRoleBindCallback = queryRoleBindCallback;
        this.em = em;
    }

    @Override
    public void run() {
        SdkLog.logErrorMessage(ChannelBridge.TAG, "QueryRoleBindData Callback queryFailed");
        this.queryRoleBindCallback.queryListener.queryFailed(this.em);
    }
}
