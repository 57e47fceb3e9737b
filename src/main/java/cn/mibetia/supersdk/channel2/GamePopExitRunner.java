/*
 * When run, calls onGamePopExitDialog on the game's logout listener held by the given
 * LogoutListenerAdapter.
 */
package cn.mibetia.supersdk.channel2;

class GamePopExitRunner implements Runnable {
    final LogoutListenerAdapter logoutAdapter;

    GamePopExitRunner(LogoutListenerAdapter logoutListenerAdapter) {
        this.logoutAdapter = logoutListenerAdapter;
    }

    @Override
    public void run() {
        this.logoutAdapter.logoutListener.onGamePopExitDialog();
    }
}
