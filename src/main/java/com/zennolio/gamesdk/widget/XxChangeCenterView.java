/*
 * Holds one static XxManageInnerView handle and a static map of XxTransferInfo entries keyed by
 * int. It exposes static helpers that the widgets call to reach the hosting activity, its intent,
 * the view stack index, exit, back navigation and keyboard hiding. Every helper checks the handle
 * first. Without one it falls back to null, -1, true or doing nothing, so init must be given a
 * handle before the helpers do real work. Passing null to init also drops the transfer map.
 */
package com.zennolio.gamesdk.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;

import com.zennolio.gamesdk.log.Log;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class XxChangeCenterView {

    protected static XxManageInnerView mHandleChanges;
    private static final String TAG = "XxChangeCenterView";
    public static final String INTENT_CATEGORY = "intent_category";
    public static final String INTENT_VIEW = "intent_view";
    public static final String INTENT_CONTROL_CENTER = "intent_control_center";
    public static final String INTENT_ACCOUNT = "intent_account";
    protected static HashMap<Integer, XxTransferInfo> mHashMap;

    public static void init(XxManageInnerView handle) {

        mHandleChanges = handle;

        // The map is cleared only when the handle is null; a non-null handle keeps whatever
        // entries the map already holds.
        if (null == mHandleChanges && null != mHashMap) {
            mHashMap.clear();
            mHashMap = null;
        }
    }

    public static Activity getActivity() {

        return mHandleChanges == null ? null : mHandleChanges.getActivity();
    }

    public static Intent getIntent() {
        return mHandleChanges == null ? null : mHandleChanges.getActivity().getIntent();
    }

    public static int getStackIndex() {

        return mHandleChanges == null ? -1 : mHandleChanges.getIndex();
    }


    public static void exitPlatform() {
        if (mHandleChanges == null) {
            Log.i(TAG, "mHandleChanges= null");
        } else {
            mHandleChanges.exit();
        }
    }

    public static void initSoftInput() {
        if (null != mHandleChanges) {
            InputMethodManager imm = (InputMethodManager) mHandleChanges.getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mHandleChanges.getHelper().getFrameView()
                    .getWindowToken(), 0);
        }
    }

    public static boolean isPortrait() {
        // Defaults to portrait when no handle is set. A display 1080 wide and 1920 high gives h >
        // w and true; a square display gives false.
        boolean flag = true;

        if (null != mHandleChanges) {
            Display display = mHandleChanges.getActivity().getWindow().getWindowManager().getDefaultDisplay();
            int h = display.getHeight();
            int w = display.getWidth();

            Log.i(TAG, "isPortrait: h->" + h + "|w->" + w);
            flag = h > w;
        }
        return flag;
    }

    public static XxTransferInfo getTransferInfo(int key) {

        return null == mHashMap ? null : mHashMap.get(key);
    }

    public static XxTransferInfo removeTransferInfo(int key) {
        XxTransferInfo transferInfo = null;
        if (null != mHashMap) {
            transferInfo = mHashMap.get(key);
            if (null != transferInfo) {
                // The entry's own map is emptied before it leaves the shared map, so a caller
                // holding the returned object sees it already cleared.
                transferInfo.clearMap();
                transferInfo = mHashMap.remove(key);

            } else {
                Log.i(TAG, "removeTransferInfo: remove null");
            }
        }
        return transferInfo;
    }

    /**
     * Hides the soft keyboard and shows the previous view.
     */
    public static void back(Context context) {
        if (null != mHandleChanges) {
            // Runs before showBackView so that the keyboard opened for the current view is closed,
            // using the window token of the helper's frame view.
            initSoftInput();

            mHandleChanges.showBackView();
        }
    }
}
