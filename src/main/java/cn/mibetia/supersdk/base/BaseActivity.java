/*
 * Base class for the SDK's screens. On creation it registers itself with ActivityTracker, stores
 * itself as the host activity, and initialises PayResources if needed; it finishes at once if the
 * pay-center layout id still does not resolve. Subclasses use its helpers to show toasts, alert
 * and custom-layout dialogs, a loading indicator, and tab content hosted inside an ActivityGroup
 * parent. The fields hold one toast reused for every message, the last dialog from showDialog or
 * showCancelDialog (dismissed in onDestroy), and the current loading dialog. showLoading replaces
 * that loading dialog, and hideLoading and onStop dismiss it. Several helpers post their work
 * through runOnUiThread, so they can be called from background threads.
 */
package cn.mibetia.supersdk.base;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mibetia.supersdk.dialog.CustomDialog;
import cn.mibetia.supersdk.dialog.CustomExitDialog;
import cn.mibetia.supersdk.dialog.CustomProgressDialog;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.PayResources;

import com.bangcle.andJni.JniLib1526443865;

public abstract class BaseActivity extends Activity {
    /**
     * Created on the UI thread the first time it is needed and then reused, so each showToast
     * replaces the text of the same toast instead of stacking a new one.
     */
    private Toast toast;
    /**
     * Set to this in onCreate. If this activity is a child, showLoading replaces it with the
     * parent, and from then on showDialog and showCancelDialog also build on that parent.
     */
    private Activity activity;
    /**
     * Holds only the most recent dialog from showDialog or showCancelDialog; onDestroy dismisses
     * it if it is still showing.
     */
    private Dialog dialog;
    private CustomProgressDialog customProgressDialog;
    private Dialog loadingDialog;
    private ProgressDialog progressDialog;
    /**
     * Holds this activity's window attributes as rewritten by showLoading before they are applied
     * back to the window.
     */
    private WindowManager.LayoutParams windowParams;

    /**
     * Asks ActivityTracker.exitAll to close the tracked activities, running it on the UI thread.
     */
    protected void exitApp() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityTracker.exitAll();
            }
        });
    }

    /**
     * The isFinishing check runs on the calling thread, so it stops a new finish from being queued
     * once finishing has begun. Two calls made before the posted finish runs can both pass the
     * check.
     */
    protected void finishSafely() {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * Passes cancelable as false to showCancelDialog, so the back key cannot dismiss the dialog.
     */
    protected void showIconDialog(int iconId, String title, String msg, String leftButtonText, DialogInterface.OnClickListener leftButtonClick, String rightButtonText, DialogInterface.OnClickListener rightButtonClick) {
        showCancelDialog(false, iconId, title, msg, leftButtonText, leftButtonClick, rightButtonText, rightButtonClick);
    }

    /**
     * Same as startTabActivityWithExtras with no extras.
     */
    protected void startTabActivity(Activity act, Class<?> targetClass) {
        startTabActivityWithExtras(act, targetClass, null);
    }

    /**
     * act must be a child whose getParent() is an ActivityGroup with a tabcontent FrameLayout;
     * otherwise the cast, or the call on the looked-up container, throws.
     */
    protected void startTabActivityWithExtras(Activity act, Class<?> targetClass, Bundle extrasBundle) {
        FrameLayout container = (FrameLayout) ((ActivityGroup) act.getParent()).getWindow().findViewById(android.R.id.tabcontent);
        // Clears the previous tab's views so that only the new content view stays attached.
        container.removeAllViews();
        Intent targetIntent = new Intent(act, targetClass);
        if (extrasBundle != null) {
            targetIntent.putExtras(extrasBundle);
        }
        // All local activities are removed before the start, so the target is always created fresh
        // and at most one embedded activity remains; its id in the LocalActivityManager is the
        // class's simple name.
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((ActivityGroup) act.getParent()).getLocalActivityManager().removeAllActivities();
        // The started activity's decor view becomes the visible tab content.
        container.addView(((ActivityGroup) act.getParent()).getLocalActivityManager().startActivity(targetClass.getSimpleName(), targetIntent).getDecorView());
    }

    /**
     * Synchronized on this. On the main thread the toast is updated directly; on any other thread
     * the same steps are posted. The toast is created with empty text and then given each message
     * through setText, which lets a single instance be reused.
     */
    protected synchronized void showToast(final String text) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (this.toast == null) {
                this.toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
            }
            this.toast.setText(text);
            this.toast.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (BaseActivity.this.toast == null) {
                        BaseActivity.this.toast = Toast.makeText(BaseActivity.this, "", Toast.LENGTH_LONG);
                    }
                    BaseActivity.this.toast.setText(text);
                    BaseActivity.this.toast.show();
                }
            });
        }
    }

    /**
     * Opens the custom two-button dialog titled 提示. Its left 取消 button sends its click to
     * JniLib1526443865.cV with the dialog, the button and index 381. The right button uses the
     * caller's text and listener, and is hidden if either of them is null.
     */
    protected void showPromptDialog(String msg, String buttonText, DialogInterface.OnClickListener listener) {
        showIconDialog(0, "提示", msg, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1526443865.cV(new Object[]{this, dialog, which, 381});
            }
        }, buttonText, listener);
    }

    /**
     * Builds a single-button CustomDialog. The dialog is not stored in the dialog field, so
     * onDestroy does not dismiss it.
     */
    public void showConfirmDialog(String message, String title, String btnName, DialogInterface.OnClickListener listener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnName, listener);
        builder.create().show();
    }

    /**
     * Two-button variant on CustomExitDialog.ExitBuilder: listener1 goes to the positive button
     * and listener2 to the negative one. This dialog is also not kept in the dialog field.
     */
    public void showExitDialog(String message, String title, String btnName, DialogInterface.OnClickListener listener1, String btnName2, DialogInterface.OnClickListener listener2) {
        CustomExitDialog.ExitBuilder builder = new CustomExitDialog.ExitBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnName, listener1);
        builder.setNegativeButton(btnName2, listener2);
        builder.create().show();
    }

    /**
     * Uses the ewan_supersdk_promt string as the message and the given title as the title.
     */
    public void showAlertDialog(String title, String btnName, DialogInterface.OnClickListener listener) {
        showConfirmDialog(getString(PayResources.StringRes.ewan_supersdk_promt), title, btnName, listener);
    }

    /**
     * Builds a standard AlertDialog on the host activity, and does nothing while the host is
     * finishing. A button is added only when both its text and its listener are non-null.
     */
    protected void showDialog(boolean cancelable, int iconResid, String title, String message, String leftbuttontext, DialogInterface.OnClickListener leftbuttonclick, String rightbuttontext, DialogInterface.OnClickListener rightbuttonclick) {
        if (!this.activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            // A resource id of 0 or less, for example the 0 from showPromptDialog's path, falls
            // back to the ewan_supersdk_info drawable.
            if (iconResid > 0) {
                builder.setIcon(iconResid);
            } else {
                builder.setIcon(PayResources.DrawableRes.ewan_supersdk_info);
            }
            builder.setTitle(title);
            builder.setMessage(message);
            if (leftbuttonclick != null && leftbuttontext != null) {
                builder.setNegativeButton(leftbuttontext, leftbuttonclick);
            }
            if (rightbuttonclick != null && rightbuttontext != null) {
                builder.setPositiveButton(rightbuttontext, rightbuttonclick);
            }
            builder.setCancelable(cancelable);
            // Overwrites any earlier reference without dismissing it, so only the latest dialog is
            // dismissed in onDestroy.
            this.dialog = builder.create();
            this.dialog.show();
        }
    }

    /**
     * message must not be null, because its length is read. The left text and listener go to the
     * view with id ..._positiveButton, and the right ones to ..._negativeButton. Each button's
     * click listener holds the caller's listener for its hidden click body.
     */
    public void showCancelDialog(boolean cancelable, int iconResid, String title, String message, String leftbuttontext, DialogInterface.OnClickListener leftbuttonclick, String rightbuttontext, DialogInterface.OnClickListener rightbuttonclick) {
        // While the host is finishing, nothing is built or shown, and dialog keeps its old value.
        if (!this.activity.isFinishing()) {
            View view = ((LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(PayResources.ScreenState.ewan_supersdk_dialog_for_cancel, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            // Long messages are left-aligned, short ones centred
            if (message.length() >= 15) {
                ((TextView) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else {
                ((TextView) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_message)).setGravity(Gravity.CENTER);
            }
            ((TextView) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_message)).setText(message);
            ((TextView) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_message)).setMovementMethod(new ScrollingMovementMethod());
            // Each button is set to GONE when either its text or its listener is null; the other
            // button stays visible.
            if (leftbuttonclick == null || leftbuttontext == null) {
                view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_positiveButton).setVisibility(View.GONE);
            } else {
                ((Button) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_positiveButton)).setText(leftbuttontext);
                ((Button) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_positiveButton)).setOnClickListener(new View.OnClickListener() {
                    // The caller's listener is captured in a field of this click object. The
                    // object is passed to JniLib1526443865.cV together with the clicked view and
                    // index 382.
                    final DialogInterface.OnClickListener listener = leftbuttonclick;
                    @Override
                    public void onClick(View v) {
                        JniLib1526443865.cV(new Object[]{this, v, 382});
                    }
                });
            }
            if (rightbuttonclick == null || rightbuttontext == null) {
                view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_negativeButton).setVisibility(View.GONE);
            } else {
                ((Button) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_negativeButton)).setText(rightbuttontext);
                ((Button) view.findViewById(PayResources.IdRes.ewan_supersdk_dialog_cancel_negativeButton)).setOnClickListener(new View.OnClickListener() {
                    // Same arrangement as the left button, using index 383.
                    final DialogInterface.OnClickListener listener = rightbuttonclick;
                    @Override
                    public void onClick(View v) {
                        JniLib1526443865.cV(new Object[]{this, v, 383});
                    }
                });
            }
            builder.setCancelable(cancelable);
            this.dialog = builder.create();
            this.dialog.show();
            // Called after show because AlertDialog installs its own layout the first time it is
            // shown, and that layout would replace a view set earlier.
            this.dialog.getWindow().setContentView(view);
        }
    }

    protected void showToastResId(int resId) {
        showToast(getResources().getString(resId));
    }

    /**
     * Runs on the UI thread and does nothing when the host is null, finishing, or a child. Each
     * call clears at most one loading dialog, checking customProgressDialog before loadingDialog.
     * Exceptions thrown while dismissing are caught and printed.
     */
    protected void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseActivity.this.activity == null || BaseActivity.this.activity.isFinishing() || BaseActivity.this.activity.isChild()) {
                        return;
                    }
                    if (BaseActivity.this.customProgressDialog != null) {
                        if (BaseActivity.this.customProgressDialog.isShowing()) {
                            BaseActivity.this.customProgressDialog.dismiss();
                        }
                        // Clearing the field lets the next showLoading create a new dialog.
                        BaseActivity.this.customProgressDialog = null;
                    } else if (BaseActivity.this.loadingDialog != null) {
                        if (BaseActivity.this.loadingDialog.isShowing()) {
                            BaseActivity.this.loadingDialog.dismiss();
                        }
                        BaseActivity.this.loadingDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void showLoading(String message) {
        // hideLoading posts its work first and this method posts second, so the old loading dialog
        // is dismissed before the new one is built. The same order holds when this is called on
        // the UI thread, because both then run immediately.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If this activity is embedded in a group, the parent becomes the host, and the
                // field keeps the parent for all later dialog helpers.
                if (BaseActivity.this.activity.isChild()) {
                    BaseActivity.this.activity = BaseActivity.this.activity.getParent();
                }
                if (BaseActivity.this.activity == null || BaseActivity.this.activity.isFinishing() || BaseActivity.this.activity.isChild()) {
                    return;
                }
                // Centres this activity's own window, removes the dim and sets full opacity; these
                // changes affect the activity window, not the loading dialog.
                BaseActivity.this.windowParams = BaseActivity.this.getWindow().getAttributes();
                BaseActivity.this.windowParams.gravity = Gravity.CENTER;
                BaseActivity.this.windowParams.dimAmount = 0.0f;
                BaseActivity.this.windowParams.alpha = 1.0f;
                BaseActivity.this.getWindow().setAttributes(BaseActivity.this.windowParams);
                BaseActivity.this.customProgressDialog = new CustomProgressDialog(BaseActivity.this.activity, 260, 180, PayResources.ScreenState.ewan_supersdk_layout_loading_progressdialog, PayResources.StyleRes.ewan_supersdk_loading_dialog);
                // The dialog cannot be cancelled, so only hideLoading or onStop removes it.
                BaseActivity.this.customProgressDialog.setCancelable(false);
                if (BaseActivity.this.activity != null && !BaseActivity.this.activity.isFinishing() && !BaseActivity.this.activity.isChild()) {
                    BaseActivity.this.customProgressDialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityTracker before the resource check, so an activity finished here
        // is still tracked until onDestroy removes it.
        ActivityTracker.add(this);
        this.activity = this;
        // Resource ids are resolved at runtime; finish when they are unavailable
        if (PayResources.ScreenState.ewan_supersdk_activity_pay_center == 0) {
            PayResources.init(this.activity);
        }
        // A value that is still 0 after init, or is negative, finishes the activity. onCreate
        // still returns normally, so code in subclasses that runs after super.onCreate must not
        // rely on these resources.
        if (PayResources.ScreenState.ewan_supersdk_activity_pay_center <= 0) {
            this.activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only the single dialog held in the field, then unregisters this activity from
        // ActivityTracker.
        if (this.dialog != null && this.dialog.isShowing()) {
            LogUtil.e("DIALOG", "onStop dialog dismiss");
            this.dialog.dismiss();
            this.dialog = null;
        }
        ActivityTracker.remove(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the loading dialog each time the activity stops being visible.
        hideLoading();
    }

    /**
     * Posts a showPromptDialog whose right button reads 确定 and sends its click to
     * JniLib1526443865.cV with index 379. The message must be non-null, because showCancelDialog
     * reads its length.
     */
    protected void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseActivity.this.showPromptDialog(message, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1526443865.cV(new Object[]{this, dialog, which, 379});
                    }
                });
            }
        });
    }

    /**
     * The ewan_supersdk_promt string read into titleString is passed as the message, title becomes
     * the dialog title, and ewan_supersdk_sure is the button text. The click goes to
     * JniLib1526443865.cV with index 380.
     */
    protected void showMessageWithTitle(final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String nameString = BaseActivity.this.getString(PayResources.StringRes.ewan_supersdk_sure);
                String titleString = BaseActivity.this.getString(PayResources.StringRes.ewan_supersdk_promt);
                BaseActivity.this.showConfirmDialog(titleString, title, nameString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1526443865.cV(new Object[]{this, dialog, which, 380});
                    }
                });
            }
        });
    }

    protected void hideKeyboard() {
        // Uses the focused view's window token and does nothing when no view has focus.
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with a forced request.
        if (this.activity.getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the telephony service reports SIM_STATE_READY.
     */
    public boolean isSimReady() {
        boolean result = false;
        try {
            // Any exception yields false.
            if (TelephonyManager.SIM_STATE_READY == ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimState()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
