/*
 * Forwards every TextWatcher event from a ConvertRegisterAccountFragment text field to
 * JniLib1526443865.cV. Each call packs the watcher, the event arguments and a number for that
 * event into one Object array.
 */
package cn.mibetia.supersdk.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Holds its owning fragment, passed in at construction.
 */
class ConvertRegisterAccountFragment$1 implements TextWatcher {

    final ConvertRegisterAccountFragment this$0;

    ConvertRegisterAccountFragment$1(ConvertRegisterAccountFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        JniLib1526443865.cV(new Object[]{this, editable, 905});
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
        // start, count and after are boxed to Integer inside the array, so the receiving side gets
        // objects, not primitives.
        JniLib1526443865.cV(new Object[]{this, charsequence, start, count, after, 906});
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        JniLib1526443865.cV(new Object[]{this, charsequence, start, before, count, 907});
    }
}
