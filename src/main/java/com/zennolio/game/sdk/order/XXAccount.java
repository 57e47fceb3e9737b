package com.zennolio.game.sdk.order;

/**
 * The game server's account for a logged-in user; XXLoginUtils gives null when that login fails.
 */
public class XXAccount {
}
