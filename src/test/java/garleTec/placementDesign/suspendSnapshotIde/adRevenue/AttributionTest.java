package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.operandInteInfr.temSubIteration.listDataLoa;
import testhost.Host;

/** Tenjin attribution with the purchase transaction, and ad-revenue impressions to Tenjin and Firebase. */
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private ActivityController<LaunchActivity> controller;

    @Before
    public void start() {
        controller = Host.start();
        AttributionTracker.init(controller.get().getApplication(), false);
        AttributionTracker.onResume(controller.get());
    }

    @After
    public void stop() {
        controller.destroy();
    }

    private TenjinSDK tenjin() {
        return TenjinSDK.getInstance(controller.get(), AttributionTracker.apiKey);
    }

    @Test
    public void sessionConnectsAndPurchaseReachesTenjin() {
        assertTrue(tenjin().calls.contains("connect"));
        assertEquals(tenjin().getAnalyticsInstallationId(), ReportSink.getSession().sessionId);
        listDataLoa.trackEvent("gems_100", "{\"orderId\":\"GPA.1\"}", "sig==", 0.99, "USD");
        assertTrue(tenjin().calls.contains("transaction:gems_100,USD,1,0.99,{\"orderId\":\"GPA.1\"},sig=="));
    }

    @Test
    public void impressionsReachTenjinAndFirebaseWithTheSummedRevenue() {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(controller.get());
        int before = firebase.names.size();
        Item item = new Item();
        item.type = ""; // the hidden AppLovin type, as its feeder gives it
        item.adUnitId = "unit-1";
        item.revenue = 0.006;
        ReportSink.fireItem(item);
        assertTrue(tenjin().calls.contains("impression:applovin:unit-1"));
        assertEquals(2, firebase.names.size() - before);
        ReportSink.fireItem(item);
        assertEquals("the sum passed 0.01: one more event", 5, firebase.names.size() - before);
        ReportSink.fireItem(item);
        assertEquals("the sum was reset", 7, firebase.names.size() - before);
    }
}
