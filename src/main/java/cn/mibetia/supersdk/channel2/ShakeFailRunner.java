/*
 * Passes em unchanged to onFail on the game's share listener held by the ShakeShareListener.
 */
package cn.mibetia.supersdk.channel2;

class ShakeFailRunner implements Runnable {
    final ShakeShareListener shakeShareListener;
    final String em;

    ShakeFailRunner(ShakeShareListener shakeShareListener, String em) {
        this.shakeShareListener = shakeShareListener;
        this.em = em;
    }

    @Override
    public void run() {
        this.shakeShareListener.shareListener.onFail(this.em);
    }
}
