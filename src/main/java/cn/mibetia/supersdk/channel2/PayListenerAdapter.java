/*
 * Pay listener that wraps a PayHandler. Its cancel, complete and fail callbacks each pass their
 * arguments to JniLib1526443865.cV with their own integer.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1526443865;

class PayListenerAdapter implements SuperPayListener {
    final PayHandler payHandler;

    PayListenerAdapter(PayHandler handler) {
        this.payHandler = handler;
    }

    @Override
    public void onCancel() {
        JniLib1526443865.cV(new Object[]{this, 231});
    }

    @Override
    public void onComplete() {
        JniLib1526443865.cV(new Object[]{this, 232});
    }

    @Override
    public void onFail(String em) {
        JniLib1526443865.cV(new Object[]{this, em, 233});
    }
}
