/*
 * A single Robolectric test that passes EwanGameActivity to ShellStart.run under GameApplication,
 * so the shell is launched by running this one test.
 */
package com.selvidex.ewan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.mibetia.superh5sdk.ShellStart;

/**
 * Starts this shell: mvn -B test -Dtest=SelvidexStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameApplication.class)
public class SelvidexStart {

    @Test
    public void start() {
        ShellStart.run(EwanGameActivity.class);
    }
}
