/*
 * Wraps the given map without copying it; a null map becomes an empty one.
 */
package com.zennolio.game.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The developer parameters read from assets/xinxin_developer_config.properties.
 */
public class XXSDKParams {

    private final Map<String, String> configs;

    public XXSDKParams(Map<String, String> configs) {
        this.configs = configs == null ? new HashMap<String, String>() : configs;
    }

    public boolean contains(String key) {
        return configs.containsKey(key);
    }

    public String getString(String key) {
        return configs.get(key);
    }

    public int getInt(String key) {
        // A missing key throws NullPointerException and non-numeric text throws
        // NumberFormatException; spaces are trimmed first, so " 8 " gives 8.
        return Integer.parseInt(configs.get(key).trim());
    }
}
