/*
 * When run, calls onGameExit on the game's logout listener stored in the given
 * LogoutListenerAdapter.
 */
package cn.mibetia.supersdk.channel2;

class GameExitRunner implements Runnable {
    final LogoutListenerAdapter logoutAdapter;

    GameExitRunner(LogoutListenerAdapter logoutListenerAdapter) {
        this.logoutAdapter = logoutListenerAdapter;
    }

    @Override
    public void run() {
        this.logoutAdapter.logoutListener.onGameExit();
    }
}
