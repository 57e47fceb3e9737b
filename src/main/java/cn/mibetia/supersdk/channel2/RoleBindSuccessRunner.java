/*
 * When run, calls onSuccess on the listener held by the given RoleBindCallback.
 */
package cn.mibetia.supersdk.channel2;

class RoleBindSuccessRunner implements Runnable {
    final RoleBindCallback roleBindCallback;

    RoleBindSuccessRunner(RoleBindCallback roleBindCallback) {
        this.roleBindCallback = roleBindCallback;
    }

    @Override
    public void run() {
        this.roleBindCallback.roleListener.onSuccess();
    }
}
