/*
 * When run, calls onCancel on the game's share listener stored in the given ShareBoardListener.
 */
package cn.mibetia.supersdk.channel2;

class ShareBoardCancelRunner implements Runnable {
    final ShareBoardListener shareBoardListener;

    ShareBoardCancelRunner(ShareBoardListener shareBoardListener) {
        this.shareBoardListener = shareBoardListener;
    }

    @Override
    public void run() {
        this.shareBoardListener.shareListener.onCancel();
    }
}
