/*
 * When run, calls roleBinded on the query listener stored in the given QueryRoleBindCallback.
 */
package cn.mibetia.supersdk.channel2;

class QueryBindedRunner implements Runnable {
    final QueryRoleBindCallback queryRoleBindCallback;

    QueryBindedRunner(QueryRoleBindCallback queryRoleBindCallback) {
        this.queryRoleBindCallback = queryRoleBindCallback;
    }

    @Override
    public void run() {
        this.queryRoleBindCallback.queryListener.roleBinded();
    }
}
