/*
 * Passes em unchanged to onFail of the RoleBindCallback's listener.
 */
package cn.mibetia.supersdk.channel2;

class RoleBindFailRunner implements Runnable {
    final RoleBindCallback roleBindCallback;
    final String em;

    RoleBindFailRunner(RoleBindCallback roleBindCallback, String em) {
        this.roleBindCallback = roleBindCallback;
        this.em = em;
    }

    @Override
    public void run() {
        this.roleBindCallback.roleListener.onFail(this.em);
    }
}
