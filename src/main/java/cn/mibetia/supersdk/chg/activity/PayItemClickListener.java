/*
 * List item click listener kept with a PayCenterActivity; a tap passes the listener, the list, the
 * row view, the row's position and its id to native routine 422.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bangcle.andJni.JniLib1526443865;

class PayItemClickListener implements AdapterView.OnItemClickListener {
    final PayCenterActivity activity;

    PayItemClickListener(PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        JniLib1526443865.cV(this, parent, view, position, id, 422);
    }
}
