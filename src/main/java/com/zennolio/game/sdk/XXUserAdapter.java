/*
 * Four abstract operations that every channel must supply; role-data reporting alone has an empty
 * default, so a channel without it drops the data silently.
 */
package com.zennolio.game.sdk;

/**
 * Base of the user plugin (type 1 in xinxin_plugin_config.xml) that XinxinUser loads.
 */
public abstract class XXUserAdapter {

    public abstract void login();

    public abstract void logout();

    public abstract void exit();

    public abstract boolean isSupportMethod(String methodName);

    /**
     * A channel that takes the game's role data overrides this.
     */
    public void submitExtraData(XXUserExtraData extraData) {
    }
}
