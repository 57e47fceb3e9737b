/*
 * Second watcher with the same shape as ConvertRegisterAccountFragment$1 for the same fragment.
 * Its events go out under 908, 909 and 910, so each one reaches a different implementation from
 * the first watcher's.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1526443865;

class ConvertRegisterAccountFragment$2 implements TextWatcher {

    final ConvertRegisterAccountFragment this$0;

    ConvertRegisterAccountFragment$2(ConvertRegisterAccountFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the Editable and the number travel; the fragment is reachable through this
        // watcher's this$0.
        JniLib1526443865.cV(new Object[]{this, editable, 908});
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
        JniLib1526443865.cV(new Object[]{this, charsequence, start, count, after, 909});
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        JniLib1526443865.cV(new Object[]{this, charsequence, start, before, count, 910});
    }
}
