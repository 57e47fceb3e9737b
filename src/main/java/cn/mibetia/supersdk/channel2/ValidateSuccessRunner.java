/*
 * Passes responseData.getResult() to onSuccess of the ValidateCodeCallback's listener. The
 * ResponseData must be non-null, since getResult is called on it when run executes.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.model.ResponseData;

class ValidateSuccessRunner implements Runnable {
    final ValidateCodeCallback validateCallback;
    final ResponseData responseData;

    ValidateSuccessRunner(ValidateCodeCallback validateCallback, ResponseData responseData) {
        this.validateCallback = validateCallback;
        this.responseData = responseData;
    }

    @Override
    public void run() {
        this.validateCallback.validateListener.onSuccess(this.responseData.getResult());
    }
}
