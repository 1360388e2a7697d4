package garleTec.functorSemantics.sequExHardware;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import garleTec.functorSemantics.billing.BillingManager;
import nativestub.BillingNatives;
import nativestub.GameLibrary;
import testhost.Host;

/**
 * The game's billing plugin, from the launcher activity, on the unpaid Play Billing stand-in. The
 * plugin's answers reach the game on the GL thread, recorded by the native stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingNatives.class)
public class BillingPluginTest {
    private ActivityController<LaunchActivity> controller;
    private LaunchActivity activity;

    @Before
    public void startHost() {
        controller = Host.start();
        activity = controller.get();
    }

    @After
    public void stop() {
        insChiSignature.disconnect();
        PaidStore.clear();
        controller.destroy();
    }

    /** Runs the main looper until the game has been told `call`. */
    private static void await(String call) throws InterruptedException {
        // Polls up to 100 rounds with a 50 ms sleep, about 5 s plus looper work. Idling runs what
        // was posted to the main looper.
        for (int i = 0; i < 100; i++) {
            Host.idle();
            // The game's calls are recorded from another thread, so the list is read under its own
            // lock.
            synchronized (GameLibrary.calls) {
                // Matching is by prefix, so "mecBitmap[-1" matches a call whose first argument is
                // -1, whatever follows.
                for (String c : GameLibrary.calls) if (c.startsWith(call)) return;
            }
            Thread.sleep(50);
        }
        fail("the game was never told " + call + "; it got " + GameLibrary.calls);
    }

    private void start() throws InterruptedException {
        // Play services must report as available before the connect; waiting for
        // "checkedAsParallel" means the connection has finished.
        assertTrue(insChiSignature.checkPlayServices(activity));
        insChiSignature.printerEncapsulation();
        await("checkedAsParallel");
    }

    @Test
    public void initialise_connectsAndTellsTheGameBillingIsReady() throws InterruptedException {
        start();
        assertTrue(insChiSignature.setupDone);
        assertTrue(BillingManager.isConnected());
    }

    @Test
    public void loadCatalogue_sendsEachProductThenSetupComplete() throws InterruptedException {
        start();
        // "gems" is passed to the plugin before the catalogue load. The game must then get a
        // guiLaseComputer call whose first argument is gems, followed by instTeCommon, with
        // queryInProgress cleared.
        insChiSignature.memoryHanPrinter("gems");
        Host.idle();
        insChiSignature.frCharAto();
        await("instTeCommon");
        assertTrue(GameLibrary.calls.toString().contains("guiLaseComputer[gems, "));
        assertFalse(insChiSignature.queryInProgress);
    }

    @Test
    public void restore_nothingOwned_tellsTheGameNothingWasRestored() throws InterruptedException {
        start();
        insChiSignature.returnEndAssi();
        // With nothing owned in PaidStore, the restore ends in a mecBitmap call whose first
        // argument is -1.
        await("mecBitmap[-1");
    }

    @Test
    public void restore_ownedItem_isDeliveredToTheGame() throws Exception {
        start();
        insChiSignature.memoryHanPrinter("noads");
        PaidStore.own(BillingManager.TYPE_INAPP, "{\"orderId\":\"GPA.2\",\"productId\":\"noads\",\"purchaseToken\":\"t2\"}");
        insChiSignature.returnEndAssi();
        await("preOrdinary");
        assertTrue(GameLibrary.calls.contains("paCon[noads, GPA.2, ]"));
    }

    @Test
    public void buy_endsWithoutPurchase_andTheGameGetsTheFailure() throws InterruptedException {
        start();
        // Here "vip" is prepared through marshalNetworkPri, which must return true. The purchase
        // that follows ends with -2 and never reaches iteratorOverflow.
        assertTrue(insChiSignature.marshalNetworkPri("vip", ""));
        Host.idle();
        insChiSignature.hieDialog("vip");
        await("procedureCopyMemberwise[-2");
        assertFalse(GameLibrary.calls.toString().contains("iteratorOverflow"));
    }

    @Test
    public void purchaseFlowFails_andTheGameIsTold() throws InterruptedException {
        start();
        insChiSignature.memoryHanPrinter("gems");
        Host.idle();
        insChiSignature.hieDialog("gems");
        // Prepared through memoryHanPrinter instead, "gems" ends its purchase flow with -1.
        await("procedureCopyMemberwise[-1");
    }

    @Test
    public void handIn_unownedItem_theRefusalReachesTheGame() throws Exception {
        start();
        // "coins" is not owned in PaidStore, so the hand-in is refused and the game gets magicBest
        // with 8 as its first argument.
        insChiSignature.defineFunItem("{\"orderId\":\"GPA.9\",\"productId\":\"coins\",\"purchaseToken\":\"t9\"}", "sig");
        await("magicBest[8,");
    }

    @Test
    public void purchaseJson_owned_isDeliveredToTheGame_thenShutDown() throws Exception {
        start();
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"coins\",\"purchaseToken\":\"t1\",\"developerPayload\":\"p\"}";
        PaidStore.own(BillingManager.TYPE_INAPP, json);
        insChiSignature.defineFunItem(json, "sig");
        await("paCon[coins, GPA.1, p]");
        insChiSignature.disconnect();
        // Disconnect drops the billing client and clears setupDone. stop() disconnects again
        // afterwards, so a repeated disconnect must not throw.
        assertNull(BillingManager.getBillingClient());
        assertFalse(insChiSignature.setupDone);
    }
}
