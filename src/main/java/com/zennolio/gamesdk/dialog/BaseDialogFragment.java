/*
 * Serves as the base for the SDK's dialogs: a subclass names a layout resource by string and fills
 * the inflated view in initView. The framework calls onAttach, then onCreate, then onCreateView.
 * So mContext and the no-title style are both set before initView runs.
 */
package com.zennolio.gamesdk.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennolio.gamesdk.utils.XxUtils;

/**
 * SDK 对话框基类：加载 getLayoutId() 命名的布局，再交给 initView 初始化
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Null until onAttach runs.
     */
    protected Context mContext;

    public abstract String getLayoutId();

    public abstract void initView(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style resource is looked up by name through XxUtils.addRInfo, the same way as the
        // layout below.
        setStyle(STYLE_NO_TITLE, XxUtils.addRInfo("style", "tw_CustomDialog"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(XxUtils.addRInfo("layout", getLayoutId()), container, false);
        initView(view);
        return view;
    }
}
