/*
 * Passes em unchanged to onFail on the game's share listener stored in the given
 * ShareBoardListener.
 */
package cn.mibetia.supersdk.channel2;

class ShareBoardFailRunner implements Runnable {
    final ShareBoardListener shareBoardListener;
    final String em;

    ShareBoardFailRunner(ShareBoardListener shareBoardListener, String em) {
        this.shareBoardListener = shareBoardListener;
        this.em = em;
    }

    @Override
    public void run() {
        this.shareBoardListener.shareListener.onFail(this.em);
    }
}
