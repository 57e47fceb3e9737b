/*
 * Second watcher for ConvertRegisterPhoneFragment, shaped like ConvertRegisterPhoneFragment$1. It
 * uses 940, 941 and 942, so its events go to different implementations from the first watcher's.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterPhoneFragment$2 implements TextWatcher {

    final ConvertRegisterPhoneFragment this$0;

    ConvertRegisterPhoneFragment$2(ConvertRegisterPhoneFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Passes the Editable itself, not a copy of its text.
        JniLib1526443865.cV(new Object[]{this, editable, 940});
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
        JniLib1526443865.cV(new Object[]{this, charsequence, start, count, after, 941});
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        JniLib1526443865.cV(new Object[]{this, charsequence, start, before, count, 942});
    }
}
