/*
 * Share listener for the share-board path, with the same fields as ShakeShareListener but
 * different integers for JniLib1526443865.cV. ShareBoardCancelRunner, ShareBoardFailRunner and
 * ShareBoardSuccessRunner call the stored shareListener.
 */
package cn.mibetia.supersdk.channel2;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;

import com.bangcle.andJni.JniLib1526443865;

class ShareBoardListener implements SuperShareListener {
    final ChannelBridge bridge;
    final SuperShareListener shareListener;
    final Context context;

    ShareBoardListener(ChannelBridge in, SuperShareListener listener, Context cx) {
        this.bridge = in;
        this.shareListener = listener;
        this.context = cx;
    }

    @Override
    public void onCancel() {
        JniLib1526443865.cV(new Object[]{this, 200});
    }

    @Override
    public void onFail(String em) {
        JniLib1526443865.cV(new Object[]{this, em, 201});
    }

    @Override
    public void onSuccess() {
        JniLib1526443865.cV(new Object[]{this, 202});
    }
}
