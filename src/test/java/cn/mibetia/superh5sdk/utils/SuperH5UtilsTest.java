/*
 * Robolectric checks for StringUtil.formatSize, StorageUtils.getDiskCacheDir and
 * ShellUtils.execute.
 */
package cn.mibetia.superh5sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The H5 SDK's size text, cache folder and shell commands.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperH5UtilsTest {

    @Test
    public void formatSizeGivesKBelowOneMegabyteAndMFromIt() {
        // Sizes divide by 1024 and keep one decimal: 512 gives 0.5K, 50000/1024 = 48.83 gives
        // 48.8K, and 5242880/1048576 = 5 gives 5.0M.
        assertEquals("0.5K", StringUtil.formatSize(512));
        assertEquals("48.8K", StringUtil.formatSize(50000));
        assertEquals("5.0M", StringUtil.formatSize(5242880));
    }

    @Test
    public void diskCacheDirIsTheAppsOwnCacheFolder() {
        // External storage must be mounted for the external cache folder to be the one chosen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getExternalCacheDir(), StorageUtils.getDiskCacheDir(context));
    }

    @Test(timeout = 30000)
    public void commandWritingMoreThanAPipeHoldsFinishesWithItsWholeOutput() {
        // Runs on the host shell. The output must be read while the command runs or the command
        // blocks, and the timeout turns such a hang into a failure.
        ShellUtils.CommandResult result = ShellUtils.execute("seq 1 30000", false);
        assertEquals(0, result.result);
        // Lines are joined without separators, so the tail is 29999 followed directly by 30000.
        assertTrue(result.successMsg.endsWith("2999930000"));
        assertEquals("", result.errorMsg);
    }
}
