/*
 * Handles one ad impression Item per call: it logs the impression and then branches on item.type.
 * In the first branch it reports the impression to the Tenjin SDK, logs Firebase Analytics events,
 * and adds the revenue to a running total kept in SharedPreferences. In the second branch it only
 * reports the impression to Tenjin. The Application given at construction supplies both the
 * preferences and the Firebase instance, and AttributionTracker supplies the SDK, which may be
 * null.
 */
package garleTec.placementDesign.suspendSnapshotIde.adRevenue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

class ImpressionConsumer implements Consumer<Item> {

    /**
     * Read on every accept call to reach the application context for SharedPreferences and the
     * FirebaseAnalytics instance.
     */
    final Application application;

    ImpressionConsumer ( Application application ) {
        this.application = application;
    }

    @Override
    public void accept ( Item item ) {
        AppLogger.logInfo ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ) );
        // Fetched fresh on each call; when it is null, every SDK call below is skipped instead of
        // failing.
        TenjinSDK sdk = AttributionTracker.getSdk ();
        if ( item.type.equals ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ) ) ) {
            AppLogger.logInfo ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ) + item.revenue );
            if ( sdk != null ) {
                sdk.eventAdImpressionAppLovin ( item.adUnitId );
            }
            // Mode 0 is Context.MODE_PRIVATE; this file holds the revenue total that is carried
            // from one call to the next.
            SharedPreferences sharedPreferences = application.getApplicationContext ().getSharedPreferences ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), 0 );
            SharedPreferences.Editor editor = sharedPreferences.edit ();
            // Taken unchanged from item.revenue; no scaling is applied before it is logged or
            // summed.
            double microsMultiplier = item.revenue;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance ( application );
            if ( firebaseAnalytics == null ) {
                AppLogger.logError ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ) );
            }
            // Each impression gets its own bundle with network, ad format, currency and the raw
            // revenue as a double, plus constant string entries.
            Bundle bundle = new Bundle ();
            bundle.putString ( StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ), StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ) );
            bundle.putString ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), item.network );
            bundle.putString ( StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ), item.adFormat );
            bundle.putString ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), item.currency );
            bundle.putDouble ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), microsMultiplier );
            bundle.putString ( StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ), StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ) );
            firebaseAnalytics.logEvent ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), bundle );
            firebaseAnalytics.logEvent ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), bundle );
            // Revenue is accumulated in preferences and reported once the total reaches the threshold
            float requestMeanEcpm = ( float ) ( sharedPreferences.getFloat ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), 0.0f ) + microsMultiplier );
            // Float precision is kept from the stored value; for example, stored 0.004 plus
            // revenue 0.003 gives 0.007, which is below the threshold, while a later 0.005 brings
            // the sum to 0.012.
            double accumulatedRevenue = requestMeanEcpm;
            // Continuing the example, 0.012 passes the check, so it is logged as one event and the
            // stored total is cleared.
            if ( accumulatedRevenue >= 0.01 ) {
                Bundle bundle2 = new Bundle ();
                bundle2.putDouble ( StringDecoder.decodeFirst ( new byte[]{}, new byte[]{}, ( byte ) 56 ), accumulatedRevenue );
                bundle2.putString ( StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ), StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ) );
                firebaseAnalytics.logEvent ( StringDecoder.decodeSecond ( ( byte ) 56, new byte[]{}, new byte[]{} ), bundle2 );
                // Resetting to zero lets the next impression start a new total, so revenue that
                // has already been reported is never counted again.
                editor.putFloat ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), 0.0f );
            } else {
                // Below the threshold, the float sum is saved so the next impression can add to
                // it.
                editor.putFloat ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ), requestMeanEcpm );
            }
            // commit writes synchronously, so the stored total is updated before accept returns.
            editor.commit ();
        } else if ( item.type.equals ( StringDecoder.decodeThird ( new byte[]{}, ( byte ) 56, new byte[]{} ) ) ) {
            if ( sdk != null ) {
                sdk.eventAdImpressionTopOn ( item.adUnitId );
            }
        }
    }
}
