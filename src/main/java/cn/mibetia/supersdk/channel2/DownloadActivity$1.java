/*
 * Check run off the UI thread for DownloadActivity. It builds a DownLoad for the update URL from
 * SdkConfigManager and lets DownloadManager fill in its name and size. It sets downloaded when a
 * file with that name and exactly that size already exists in SdkConfig.downloadDir. It writes
 * download and downloaded straight into the activity's fields, then on the UI thread hides the
 * LoadingDialog singleton and reports downloaded, size and name to the activity's listener.
 */
package cn.mibetia.supersdk.channel2;

import cn.mibetia.supersdk.model.DownLoad;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.SdkConfig;
import cn.mibetia.superh5sdk.utils.StringUtil;

import java.io.File;

class DownloadActivity$1 implements Runnable {
    final DownloadActivity downloadActivity;

    DownloadActivity$1(DownloadActivity downloadActivity) {
        this.downloadActivity = downloadActivity;
    }

    @Override
    public void run() {
        this.downloadActivity.download = new DownLoad();
        this.downloadActivity.download.setPath(SdkConfigManager.getInstance().getInit(this.downloadActivity.activity).getUpdateurl());
        this.downloadActivity.download.setState(DownLoad.DownType.wait);
        DownloadManager.initDownload(this.downloadActivity.download);
        // A missing name, an unusable download directory or a negative size is only logged. In
        // those cases downloaded keeps its previous value and the listener is still called.
        if (StringUtil.isEmpty(this.downloadActivity.download.getName())) {
            LogUtil.w(DownloadActivity.TAG, "下载地址有误导致命名有问题");
        } else if (!DownloadManager.isDownloadDirReady()) {
            LogUtil.w(DownloadActivity.TAG, "获取下载目录出错,请检查是否存在SD卡,或是否有读写权限");
        } else if (this.downloadActivity.download.getSize() < 0) {
            LogUtil.w(DownloadActivity.TAG, "获取下载地址对应的文件的文件大小错误！");
        } else {
            // Already downloaded when a file of the expected size is present
            File file = new File(SdkConfig.downloadDir + System.getProperty("file.separator") + this.downloadActivity.download.getName());
            // The lengths must match exactly, so a partial file of 500 bytes against a size of
            // 1000 counts as not downloaded.
            if (file.exists() && file.length() == this.downloadActivity.download.getSize()) {
                this.downloadActivity.downloaded = true;
            }
        }
        this.downloadActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on every path that reaches the UI post, whether the check succeeded or not.
                LoadingDialog.getInstance().hide();
                if (DownloadActivity$1.this.downloadActivity.listener != null) {
                    DownloadActivity$1.this.downloadActivity.listener.onCheckFinished(DownloadActivity$1.this.downloadActivity.downloaded, DownloadActivity$1.this.downloadActivity.download.getSize(), DownloadActivity$1.this.downloadActivity.download.getName());
                }
            }
        });
    }
}
