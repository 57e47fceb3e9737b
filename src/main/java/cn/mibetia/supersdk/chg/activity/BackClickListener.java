/*
 * View click listener kept with a UnionWebPayActivity; each click passes the listener and the
 * clicked view to native routine 454.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class BackClickListener implements View.OnClickListener {
    final UnionWebPayActivity activity;

    BackClickListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JniLib1526443865.cV(this, v, 454);
    }
}
