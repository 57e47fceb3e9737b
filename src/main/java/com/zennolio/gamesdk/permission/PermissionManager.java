/*
 * Requests five fixed runtime permissions one at a time and calls a PermissionListener once all
 * are granted. init builds the queue of ungranted permissions, and isNeedrequestPermissons asks
 * for its head. The host activity must forward onRequestPermissionsResult and onActivityForResult
 * here. Those handlers pop granted entries and request the next one, or show an explanatory dialog
 * on denial. That dialog can send the user to system settings, and returning from settings re-runs
 * init and the loop.
 */
package com.zennolio.gamesdk.permission;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.zennolio.gamesdk.dialog.XxCommonDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {


    private static PermissionManager instance;
    /**
     * Request code for the app settings screen, matched in onActivityForResult; permission prompts
     * themselves use request code 1.
     */
    public static final int PERMISSIONREQUEST = 10086;

    /**
     * Set on each denial; true when the system will no longer show the prompt, which makes the
     * dialog's confirm action open settings.
     */
    private boolean noAgain;
    /**
     * Counts confirm taps across all denials and is never reset, so from the fourth tap on,
     * confirm always opens settings.
     */
    private int mRejectTime = 0; //弹窗确认次数
    /**
     * Returns the shared instance, creating a fresh one on first use or after onDestroy, with an
     * empty queue and a zero tap count.
     */
    public static PermissionManager getDefault() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                instance = new PermissionManager();
            }
        }
        return instance;
    }

    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS
    };

    /**
     * Queue of permissions still to request, in the order of the permissions array; each request
     * asks for index 0.
     */
    private List<String> unGrantedPermissionList = new ArrayList<>();



    public void init(Context context){
        initUnGrantedList(context);
    }

    /**
     * Rebuilds the queue from scratch, so repeated calls never duplicate entries.
     */
    private void initUnGrantedList(Context context) {
        unGrantedPermissionList.clear();
        for (int i =0;i<permissions.length;i++){
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, permissions[i])){
                unGrantedPermissionList.add(permissions[i]);
            }
        }
    }

    /**
     * Despite the name, this also sends the request. On API 23+ with a non-empty queue it asks for
     * the first entry only and returns true; otherwise it returns false. The queue stays empty
     * until init runs.
     */
    public boolean isNeedrequestPermissons(Activity a){
        //系统版本不低于23时逐个申请未授权的权限
        boolean needApplyPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M&&unGrantedPermissionList.size()!=0) {
            String permission = unGrantedPermissionList.get(0);
            ActivityCompat.requestPermissions(a,new String[]{permission},1);
            needApplyPermission = true;
        }
        return needApplyPermission;
    }


    /**
     * Reads the live grant state of all five permissions, not the cached queue.
     */
    public boolean isPermissionResultByGranted(Activity a) {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a, Manifest.permission.READ_PHONE_STATE)
                && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a, Manifest.permission.READ_SMS)
                && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a, Manifest.permission.SEND_SMS);
    }

    //检查权限
    private void checkAllPermission(Activity a) {
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Log.i("xinxin", "READ_EXTERNAL_STORAGE is GRANTED");
        } else {
            Log.i("xinxin", "READ_EXTERNAL_STORAGE is denied");
        }
        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.i("xinxin", "WRITE_EXTERNAL_STORAGE is GRANTED");
        } else {
            Log.i("xinxin", "WRITE_EXTERNAL_STORAGE is denied");
        }

        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a,
                Manifest.permission.READ_PHONE_STATE)) {
            Log.i("xinxin", "READ_PHONE_STATE is GRANTED");
        } else {
            Log.i("xinxin", "READ_PHONE_STATE is denied");
        }

        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a,
                Manifest.permission.READ_SMS)) {
            Log.i("xinxin", "READ_SMS is GRANTED");
        } else {
            Log.i("xinxin", "READ_SMS is denied");
        }



        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(a,
                Manifest.permission.SEND_SMS)) {
            Log.i("xinxin", "SEND_SMS is GRANTED");
        } else {
            Log.i("xinxin", "SEND_SMS is denied");
        }

    }


    PermissionListener mPermissionListener;

    /**
     * Handles only request code 1. A grant pops the head and requests the next entry, or fires
     * onAllPermissionGranted and clears the listener when the queue is empty. A denial shows the
     * dialog and leaves the queue unchanged. Only index 0 is read because each request carries one
     * permission, and empty result arrays are ignored.
     */
    public void onRequestPermissionsResult(Activity a,int requestCode, String[] permissions, int[] grantResults,PermissionListener callback) {

        if (requestCode == 1){
            if (callback != null ) {
                //首先检测是否全部授权了，是，直接返回，否进入下一步
                if (unGrantedPermissionList.size() == 0){
                        callback.onAllPermissionGranted();
                        clear();
                } else {
                    if (permissions.length != 0 && grantResults.length != 0) {
                        // The first callback is kept for onActivityForResult until clear(), and
                        // later callbacks do not replace it.
                        if (mPermissionListener == null ){
                            mPermissionListener = callback ;
                        }
                        //被拒绝时判断是否已经禁止不再提示
                        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                            //应用没有被“Never ask again”勾选
                            if (ActivityCompat.shouldShowRequestPermissionRationale(a, permissions[0])) {
                                // Both branches show the same dialog and differ only in noAgain,
                                // which decides what confirm does.
                                showRequestDialog(a,permissions[0]);
                                noAgain = false;
                            } else {
                                //已勾选不再提示
                                showRequestDialog(a,permissions[0]);
                                noAgain = true ;
                            }


                        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                          //授权了 直接查看还有没有
                            unGrantedPermissionList.remove(0);
                            // Example: with [READ_PHONE_STATE, SEND_SMS] queued, granting
                            // READ_PHONE_STATE leaves [SEND_SMS] and requests it; granting that
                            // empties the queue and fires the callback.
                            if (unGrantedPermissionList.size() == 0){
                                callback.onAllPermissionGranted();
                                clear();
                            } else {
                                String requestPermission = unGrantedPermissionList.get(0);
                                ActivityCompat.requestPermissions(a,new String[]{requestPermission},1);
                            }
                        }
                    }
                }
            }
        }

    }

    private void logPermissionList() {
        for (int i=0 ; i< unGrantedPermissionList.size();i++) {
            Log.i("xinxin" ,"剩下的申请的权限是： "+unGrantedPermissionList.get(i));
        }
    }

    /**
     * The dialog is not cancelable, so one of its two actions must be taken: the first finishes
     * the activity, the second re-prompts or opens settings. commitAllowingStateLoss avoids an
     * exception if the activity has already saved its state.
     */
    private void showRequestDialog(final Activity activity, String permission) {

        String msg = selectPermissionMsg(permission);

        final   XxCommonDialog xxCommonDialog = new XxCommonDialog() ;
        xxCommonDialog.setConfig("权限设置",msg, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxCommonDialog.dismiss();
                activity.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xxCommonDialog.dismiss();


                // Example: the first three confirms after normal denials re-prompt for the head
                // permission; a fourth confirm, or any confirm once noAgain is true, opens
                // settings.
                if (mRejectTime < 3 && !noAgain){
                    isNeedrequestPermissons(activity);
                } else  {
                    //去设置界面 授权
                    toSetPermission(activity);
                }
                mRejectTime ++;
            }
        });
        xxCommonDialog.setCancelable(false);
        FragmentTransaction ft  =  activity.getFragmentManager().beginTransaction();
        ft.add(xxCommonDialog, "showRequestDialog");
        ft.commitAllowingStateLoss();

    }

    /**
     * Opens this app's details page in system settings; its result returns to onActivityForResult
     * with PERMISSIONREQUEST.
     */
    private void toSetPermission(Activity a) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", a.getPackageName(), null);
        intent.setData(uri);
        a.startActivityForResult(intent,PERMISSIONREQUEST);
    }

    /**
     * An unlisted permission gets only the generic prefix and suffix.
     */
    private String selectPermissionMsg(String permission) {
        String msg = "当前游戏缺少必要的" ;
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                msg = msg + "读取储存卡权限";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                msg = msg + "写入储存卡权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                msg = msg + "获取手机信息权限";
                break;
            case Manifest.permission.READ_SMS:
                msg = msg + "读取手机短信权限";
                break;
            case Manifest.permission.SEND_SMS:
                msg = msg + "发送手机短信权限";
                break;
        }
        msg = msg+",请您允许所需要的权限才能正常游戏，请点击【确定】按钮进行权限授权";
        return msg;
    }

    public void onActivityForResult(Activity a,int requestCode, int resultCode, Intent data) {

        Log.i("xinxin" ,"onActivityForResult ");

        // Re-reads grants and resumes requesting; if nothing is left, the stored listener is
        // called without a null check, so this path relies on an earlier denial having stored it.
        if (requestCode == PERMISSIONREQUEST){
            //重新检查未授权的权限
            init(a);
            //继续申请
            if (!isNeedrequestPermissons(a)){
                //权限授权完成
                mPermissionListener.onAllPermissionGranted();
                clear();
            }
        }
    }

    public void onDestroy(){
        // Only drops the static reference; callers still holding the old manager keep its state.
        instance = null;
    }
    private void clear(){
        //释放
        mPermissionListener = null;
    }
}
