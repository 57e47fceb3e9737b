/*
 * A Robolectric test whose one method passes EwanGameActivity to ShellStart.run, with
 * GameApplication as the application, so the shell screen starts inside the test run.
 */
package com.ixsania.yh.ewan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.mibetia.superh5sdk.ShellStart;

/**
 * Starts this shell: mvn -B test -Dtest=IxsaniaStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class IxsaniaStart {

    @Test
    public void start() {
        ShellStart.run(EwanGameActivity.class);
    }
}
