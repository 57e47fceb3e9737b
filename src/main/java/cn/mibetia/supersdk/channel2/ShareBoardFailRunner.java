package cn.mibetia.supersdk.channel2;

class ShareBoardFailRunner implements Runnable {
    final ShareBoardListener shareBoardListener;
    final String em;

    /**
     * The message is passed to the wrapped listener unchanged.
     */
    ShareBoardFailRunner(ShareBoardListener fg, String em) {
        this.shareBoardListener = fg;
        this.em = em;
    }

    @Override
    public void run() {
        this.shareBoardListener.shareListener.onFail(this.em);
    }
}
