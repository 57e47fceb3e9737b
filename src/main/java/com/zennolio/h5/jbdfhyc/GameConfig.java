/*
 * Parses the shell's name=value configuration lines into fields that the launcher screen reads
 * through getters; only gameUrl can be changed afterwards.
 */
package com.zennolio.h5.jbdfhyc;

import java.util.List;

import cn.mibetia.superh5sdk.utils.StringUtil;

/**
 * 游戏配置: the lines of assets/superh5/configs.txt, one "name=value" each:
 * appId, signKey, packetId, gameUrl, clearCache (true/false), cacheEnabled (true/false) and
 * cacheMaxSize (MB). A missing asset (null lines) leaves every value empty.
 */
public class GameConfig {

    /**
     * Fields keep Java defaults (null, false, 0) for names that never appear.
     */
    private String appId;
    private String signKey;
    private String packetId;
    private String gameUrl;
    private boolean clearCache;
    private boolean cacheEnabled;
    private int cacheMaxSize;

    /**
     * Later lines overwrite earlier ones with the same name, names are matched case-sensitively
     * after trimming, and unknown names are ignored.
     */
    public GameConfig(List<String> lines) {
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = line.substring(0, eq).trim();
            String value = line.substring(eq + 1).trim();
            if ("appId".equals(name)) {
                appId = value;
            } else if ("signKey".equals(name)) {
                signKey = value;
            } else if ("packetId".equals(name)) {
                packetId = value;
            } else if ("gameUrl".equals(name)) {
                gameUrl = value;
            } else if ("clearCache".equals(name)) {
                // Boolean.parseBoolean gives true only for "true" in any letter case; anything
                // else, including an empty value, is false.
                clearCache = Boolean.parseBoolean(value);
            } else if ("cacheEnabled".equals(name)) {
                cacheEnabled = Boolean.parseBoolean(value);
            } else if ("cacheMaxSize".equals(name)) {
                cacheMaxSize = StringUtil.parseInt(value);
            }
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getPacketId() {
        return packetId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * 服务端返回的地址替换配置的地址。
     */
    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * 最大缓存空间, MB.
     */
    public int getCacheMaxSize() {
        return cacheMaxSize;
    }
}
