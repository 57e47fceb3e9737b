/*
 * Base pay plugin whose methods are empty, for subclasses to override.
 */
package com.zennolio.gamesdk.pay;

import android.app.Activity;

import com.zennolio.game.sdk.XXPayParams;

public class PayPlugin {
    public void getWxPayType(Activity activity,BaseCallback callback){};

    public void pay(Activity activity, XXPayParams payParams){};

    public void payFailCallback(String msg){
    }
}
