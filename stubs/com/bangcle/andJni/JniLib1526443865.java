package com.bangcle.andJni;

/**
 * Stand-in for Bangcle's JniLib1526443865, whose hidden method bodies live in a native library
 * this repository lacks. Every call returns its type's default value; no body is reproduced.
 */
public class JniLib1526443865 {
    public static void cV(Object... args) {
    }

    public static Object cL(Object... args) {
        return null;
    }

    public static int cI(Object... args) {
        return 0;
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static long cJ(Object... args) {
        return 0L;
    }

    public static float cF(Object... args) {
        return 0f;
    }
}
