/*
 * When run, calls onCancel on the game's share listener held by the given ShakeShareListener.
 */
package cn.mibetia.supersdk.channel2;

class ShakeCancelRunner implements Runnable {
    final ShakeShareListener shakeShareListener;

    ShakeCancelRunner(ShakeShareListener shakeShareListener) {
        this.shakeShareListener = shakeShareListener;
    }

    @Override
    public void run() {
        this.shakeShareListener.shareListener.onCancel();
    }
}
