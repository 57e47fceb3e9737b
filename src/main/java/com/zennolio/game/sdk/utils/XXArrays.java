/*
 * Reports whether a string array holds a given value.
 */
package com.zennolio.game.sdk.utils;

public class XXArrays {

    /**
     * Whether the array holds an element equal to the value.
     */
    public static boolean contain(String[] arr, String value) {
        // Calls equals on each element, so the array and its elements must be non-null; an empty
        // array gives false.
        for (String s : arr) {
            if (s.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
