/*
 * Runs the shared ShellScreenChecks against EwanGameActivity, with GameApplication as the
 * Robolectric application.
 */
package com.selvidex.ewan;

import org.robolectric.annotation.Config;

import cn.mibetia.superh5sdk.ShellScreenChecks;

@Config(application = GameApplication.class)
public class EwanGameActivityTest extends ShellScreenChecks {

    @Override
    protected Class<EwanGameActivity> screen() {
        return EwanGameActivity.class;
    }
}
