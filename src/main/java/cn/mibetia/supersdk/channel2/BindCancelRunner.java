/*
 * When run, calls bindCancel() on the listener that the given RoleBindQueryListener holds, reached
 * through that object's listener field.
 */
package cn.mibetia.supersdk.channel2;

class BindCancelRunner implements Runnable {
    final RoleBindQueryListener roleBindQueryListener;

    BindCancelRunner(RoleBindQueryListener roleBindQueryListener) {
        this.roleBindQueryListener = roleBindQueryListener;
    }

    @Override
    public void run() {
        this.roleBindQueryListener.listener.bindCancel();
    }
}
