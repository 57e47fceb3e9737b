/*
 * When run, calls onSuccess on the game's share listener stored in the given ShakeShareListener.
 */
package cn.mibetia.supersdk.channel2;

class ShakeSuccessRunner implements Runnable {
    final ShakeShareListener shakeShareListener;

    ShakeSuccessRunner(ShakeShareListener shakeShareListener) {
        this.shakeShareListener = shakeShareListener;
    }

    @Override
    public void run() {
        this.shakeShareListener.shareListener.onSuccess();
    }
}
