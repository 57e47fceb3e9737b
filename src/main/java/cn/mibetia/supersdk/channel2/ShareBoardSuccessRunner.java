/*
 * When run, calls onSuccess on the game's share listener stored in the given ShareBoardListener.
 */
package cn.mibetia.supersdk.channel2;

class ShareBoardSuccessRunner implements Runnable {
    final ShareBoardListener shareBoardListener;

    ShareBoardSuccessRunner(ShareBoardListener shareBoardListener) {
        this.shareBoardListener = shareBoardListener;
    }

    @Override
    public void run() {
        this.shareBoardListener.shareListener.onSuccess();
    }
}
