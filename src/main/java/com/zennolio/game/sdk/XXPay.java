/*
 * isSupportMethod lets a caller test a method name before invoking it.
 */
package com.zennolio.game.sdk;

/**
 * The pay plugin (type 2 in xinxin_plugin_config.xml).
 */
public interface XXPay {

    void pay(XXPayParams data);

    boolean isSupportMethod(String method);
}
