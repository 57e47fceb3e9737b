/*
 * When run, calls roleUnbind on the query listener held by the given QueryRoleBindCallback.
 */
package cn.mibetia.supersdk.channel2;

class QueryUnbindRunner implements Runnable {
    final QueryRoleBindCallback queryRoleBindCallback;

    QueryUnbindRunner(QueryRoleBindCallback queryRoleBindCallback) {
        this.queryRoleBindCallback = queryRoleBindCallback;
    }

    @Override
    public void run() {
        this.queryRoleBindCallback.queryListener.roleUnbind();
    }
}
