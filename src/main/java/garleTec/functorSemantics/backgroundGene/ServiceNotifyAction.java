/*
 * Consumer that places an AppEntry's page view into the layout from AppEntry.getRightLayout,
 * filling it with MATCH_PARENT in both directions. It then binds the entry to
 * PluginRegistry.currentActivity and, when report is set, reports the show by slot key.
 */
package garleTec.functorSemantics.backgroundGene;

import android.widget.RelativeLayout;

import app.ads.popup.AppEntry;

import garleTec.functorSemantics.logging.AppLogger;

import textcodec.StringDecoder;

class ServiceNotifyAction extends NoOpConsumer
{
    // 为 true 时调用 ShowReporter.reportEvent
    final boolean report;

    ServiceNotifyAction(boolean report)
    {
        this.report = report;
    }

    @Override
    public void accept(AppEntry adLoader)
    {
        AppLogger.logDebug(SplashReplacer.getLogTag(), adLoader.buildSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -107));

        // The same -10001 and 11 arguments go to attachPageView and bindActivity, and the view is
        // attached before the activity is bound.
        adLoader.attachPageView(AppEntry.getRightLayout(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT), -10001, 11);
        adLoader.bindActivity(PluginRegistry.currentActivity, -10001, 11, null);


        if (report)
        {
            ShowReporter.reportEvent(adLoader.buildSlotKey());
        }

    }
}
