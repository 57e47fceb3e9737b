package com.mibetia.supersdk.demo.tanwan;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
