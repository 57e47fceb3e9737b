/*
 * Values passed between platform pages, kept in a private map that can only be read by key or
 * cleared.
 */
package com.zennolio.gamesdk.widget;

import java.util.HashMap;

/**
 * 平台内页面之间传递的数据
 */
public class XxTransferInfo {
    private final HashMap<String, Object> mMap = new HashMap<>();

    public Object getValueByKey(String key) {
        return mMap.get(key);
    }

    public void clearMap() {
        mMap.clear();
    }
}
