/*
 * Checks ReportManager's upload to a MockWebServer: values queued through reportPair and
 * reportValue are POSTed together on refresh, and a second refresh with nothing pending sends
 * nothing. It also checks canSendNow against the comma-separated event list cached under
 * report_events. Teardown empties both cached settings so later tests start without them.
 */
package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garleTec.functorSemantics.sequExHardware.LaunchActivity;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;
import testhost.Host;

/** The game's reported values reach the report server (a loopback server plays it). */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadTest {
    private final MockWebServer server = new MockWebServer();
    private ActivityController<LaunchActivity> controller;

    @Before
    public void startHost() throws Exception {
        server.start();
        controller = Host.start();
    }

    @After
    public void stopHost() throws Exception {
        controller.destroy();
        RemoteConfig.putCached("report_url", "");
        RemoteConfig.putCached("report_events", "");
        server.shutdown();
    }

    @Test
    public void pendingValuesAreSentOnceAndOwnEventsAreKnown() throws Exception {
        // Only one response is queued, since exactly one request is expected.
        server.enqueue(new MockResponse().setBody("ok"));
        RemoteConfig.putCached("report_url", server.url("/report").toString());
        ReportManager.reportPair("level", "3");
        ReportManager.getInstance().reportValue("coins", "40");
        ReportManager.getInstance().refresh();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        // Values are joined in the order they were queued, with a newline between them and none at
        // the end: level=3, then coins=40.
        assertEquals("level=3\ncoins=40", request.getBody().readUtf8());

        ReportManager.getInstance().refresh();
        // A null after a 300 ms wait shows the first refresh cleared the pending values.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        RemoteConfig.putCached("report_events", "level_up,purchase");
        // With the list level_up,purchase, purchase is in it and design is not.
        assertTrue(ReportManager.canSendNow("purchase"));
        assertFalse(ReportManager.canSendNow("design"));
    }
}
