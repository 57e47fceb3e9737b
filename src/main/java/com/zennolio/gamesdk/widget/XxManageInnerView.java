/*
 * Contract between the platform's inner pages and the Activity hosting them; its Helper hands out
 * the frame view.
 */
package com.zennolio.gamesdk.widget;

import android.app.Activity;
import android.view.View;

/**
 * 平台内页面的管理者（承载平台页面的 Activity），由 XxChangeCenterView 调用
 */
public interface XxManageInnerView {
    Activity getActivity();

    int getIndex();

    void exit();

    Helper getHelper();

    void showBackView();

    interface Helper {
        View getFrameView();
    }
}
