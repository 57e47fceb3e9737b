/*
 * Contract for objects that accept tagged debug and info messages.
 */
package com.zennolio.gamesdk.net.utilss;

public interface DebuggerAble {
    void writeDebugMsg(String tag, String msg);

    void writeInfoMsg(String tag, String msg);
}
