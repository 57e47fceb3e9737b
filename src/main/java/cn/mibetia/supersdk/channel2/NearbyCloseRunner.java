/*
 * When run, calls onCloseView on the game's listener stored in the given NearbyUserListener.
 */
package cn.mibetia.supersdk.channel2;

class NearbyCloseRunner implements Runnable {
    final NearbyUserListener nearbyUserListener;

    NearbyCloseRunner(NearbyUserListener nearbyUserListener) {
        this.nearbyUserListener = nearbyUserListener;
    }

    @Override
    public void run() {
        this.nearbyUserListener.nearbyListener.onCloseView();
    }
}
