/*
 * Runs one launch pass over the plugin entries in PluginRegistry.pluginMap;
 * tagSignalHan.startLaunch posts it with PluginRegistry.runOnMain. It first marks every entry
 * finished and reloads those whose retry count reached the remote limit. It then passes a chain of
 * gates: the launch delay in LaunchStateBase, PluginRegistry expiry and permission, and the
 * initialized flag. A pass that clears them shows at most one ad, taken from the ordered
 * fullscreen stat list or from the plugin map, depending on the LoadMode. While the delay has not
 * elapsed, the pass hands off to tagSignalHan.scheduleDelayed and ends.
 */
package garleTec.functorSemantics.backgroundGene;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads.popup.AppEntry;
import app.ads.popup.AdStat;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.benMuRefe;
import garleTec.placementDesign.suspendSnapshotIde.constants.RemoteConfig;

import textcodec.StringDecoder;

class BackgroundLaunchTask implements Runnable
{
    // 为 false 时置位 AppEntry.canLoad
    final boolean restart;

    BackgroundLaunchTask(boolean restart)
    {
        this.restart = restart;
    }

    @Override
    public void run()
    {
        // Every entry is marked finished before any gate below, so this step runs even on passes
        // that return early.
        Iterator<AppEntry> it = PluginRegistry.pluginMap.values().iterator();
        while (it.hasNext())
        {
            AppEntry plugin = it.next();
            plugin.markFinished();
            // 达到配置的次数后重置并重新加载
            if (plugin.getRetryCount() >= RemoteConfig.getInt01())
            {
                // With a remote limit of 3, an entry at retry count 3 or more gets its retries set
                // to 0, is unclosed and reloaded, while one at 2 is left alone.
                plugin.setMaxRetries3(0);
                plugin.setClosed(false);
                plugin.reload();
            }
        }
        AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127));


        // Until the launch delay elapses the pass stops here. scheduleDelayed ignores repeat calls
        // while a post is pending, so repeated passes do not stack delayed posts.
        if (!LaunchStateBase.isDelayElapsed())
        {
            tagSignalHan.scheduleDelayed();
            AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127));
            return;
        }

        // loaded is set only once the delay gate is passed, so the loaded check in the ranked
        // branch below sees true on this pass unless another writer clears it first.
        LaunchStateBase.loaded = true;



        // The pass goes on only when PluginRegistry reports both expired and allowed. Either one
        // false ends it with loaded already set.
        if(!PluginRegistry.isExpired())
        {

            AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}));
            return;
        }
        else
        {

            if(!PluginRegistry.isAllowed())
            {

                AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}));
                return;
            }
        }

        {
            // Once initialized is set, every pass stops here; tagSignalHan.onReloaded and
            // tagSignalHan.reset clear it again.
            if (LaunchStateBase.initialized)
            {
                AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127));
                return;
            }
        }

        // hookBuild passes false, so that route sets AppEntry.canLoad; a true restart leaves
        // canLoad as it was.
        if (!restart)
        {
            AppEntry.canLoad = true;
            AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}));
        }
        else
        {

            AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}));
        }


        // resolveStatus is called twice. The RANKED or WEIGHTED branch walks the stat list in
        // index order; any other mode walks the plugin map.
        if (PluginRegistry.resolveStatus() == LoadMode.RANKED || PluginRegistry.resolveStatus() == LoadMode.WEIGHTED)
        {
            AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}));
            ArrayList<AdStat> fullscreenPlugins = PluginRegistry.getFullscreenPlugins();
            if (LaunchStateBase.loaded)
            {
                AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}) + LaunchStateBase.loaded);
            }
            else
            {
                AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}) + LaunchStateBase.loaded);
                return;
            }

            // Only the first stat whose plugin exists, has a loaded ad and is showable gets shown,
            // and break ends the walk. An exception on one stat is logged and the walk moves on.
            // With stats A, B and C, where A has no plugin and B throws, C can still be shown.
            for (int i = 0; i < fullscreenPlugins.size(); i++)
            {
                AdStat stat = fullscreenPlugins.get(i);
                AppLogger.logDebug(tagSignalHan.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}) + stat.getName());
                try
                {
                    //获取 AppEntry 插件
                    AppEntry adLoader = PluginRegistry.pluginMap.get(stat.getName());
                    if (adLoader != null && adLoader.hasLoadedAd()&& adLoader.isShowable())
                    {
                        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127), StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}));
                        adLoader.showAd();
                        stat.recordAttempt();
                        benMuRefe.showMessage(StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}), stat.getName());
                        break;
                    }
                }
                catch (Exception e)
                {
                    AppLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127), e.getMessage());
                }
            }
        }
        else
        {
            // The first entry with a loaded ad ends the pass through the return, whether showAd
            // succeeded or threw NullPointerException or NoClassDefFoundError. Other exceptions
            // leave run. Which entry comes first follows the iteration order of
            // pluginMap.values().
            for (AppEntry plugin : PluginRegistry.pluginMap.values())
            {
                if (plugin.hasLoadedAd())
                {
                    try
                    {
                        AppLogger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127) ,plugin.buildSlotKey() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}));
                        plugin.showAd();
                        benMuRefe.showMessage(StringDecoder.decodeKeyFirst((byte) 127, new byte[]{}, new byte[]{}), plugin.buildSlotKey());
                    }
                    catch (NullPointerException e)
                    {
                        AppLogger.logError(tagSignalHan.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 127));
                    }
                    catch (NoClassDefFoundError e)
                    {
                        AppLogger.logError(tagSignalHan.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 127, new byte[]{}));
                    }
                    return;
                }
            }
        }
    }
}
