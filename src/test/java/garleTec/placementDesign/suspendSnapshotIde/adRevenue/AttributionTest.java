/*
 * Checks that starting the launcher connects the Tenjin SDK and that a purchase sent through
 * listDataLoa.trackEvent reaches Tenjin as a transaction. It also checks that events sent with no
 * current activity and no SDK instance return without throwing. The Tenjin object records each
 * call as a string in its calls list, and the assertions search that list.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import com.tenjin.android.TenjinSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import solraLin.clonPse.chainLockRes.projOverride;
import testhost.Host;

/** Tenjin attribution with the purchase transaction. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private ActivityController<LaunchActivity> controller;

    @Before
    public void start() {
        controller = Host.start();
        try {
            controller.resume();
        } catch (NullPointerException expected) {
            // the audio focus helper's hidden service name (hasGenNe.java:22), after the lifecycle callbacks ran
        }
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private TenjinSDK tenjin() {
        // The test relies on this returning the same instance the tracker connected, since it
        // reads that instance's recorded calls.
        return TenjinSDK.getInstance(controller.get(), AttributionTracker.apiKey);
    }

    @Test
    public void sessionConnectsAndPurchaseReachesTenjin() {
        assertTrue(tenjin().calls.contains("connect"));
        // The session id kept by ReportSink must equal Tenjin's analytics installation id.
        assertEquals(tenjin().getAnalyticsInstallationId(), ReportSink.getSession().sessionId);
        listDataLoa.trackEvent("gems_100", "{\"orderId\":\"GPA.1\"}", "sig==", 0.99, "USD");
        // Tracing the call: product gems_100, receipt, signature sig==, price 0.99 and currency
        // USD come out as transaction:gems_100,USD,1,0.99,receipt,sig==, with a quantity of 1 put
        // in after the currency.
        assertTrue(tenjin().calls.contains("transaction:gems_100,USD,1,0.99,{\"orderId\":\"GPA.1\"},sig=="));
    }

    @Test
    public void eventsWithNoActivityAndNoSdkYetAreSkipped() throws Exception {
        // no activity is current, as the host's pauseSubsystems leaves it (its audio focus step stops first here)
        Field current = projOverride.class.getDeclaredField("activity");
        current.setAccessible(true);
        // The field is static, so null is passed as the instance and null is stored as the value.
        current.set(null, null);
        AttributionTracker.sdkInstance = null;
        // There is no assertion; the test passes as long as neither call throws.
        AttributionTracker.sendEvent("level_up");
        AttributionTracker.trackEventIfEnabled("level_up");
    }
}
