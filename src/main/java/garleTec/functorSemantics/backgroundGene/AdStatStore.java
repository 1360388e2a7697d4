/*
 * Tracks a count per ad name in six parallel lists and turns any of them into a ranking. addScore
 * writes a count into every list, adding an entry when the name is new, then saves only the cache
 * list as a JSON object of name to count. getCachedRanking fills the cache from the SecurePrefs
 * store the first time it finds the cache empty. Every ranking keeps the stats with a positive
 * count, sums their weights and attempts, hands both totals to each stat, and sorts by AdStat's
 * own ordering.
 */
package garleTec.functorSemantics.backgroundGene;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.ads.popup.AdStat;

import org.json.JSONObject;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.functorSemantics.depvufco.config.SharedConfig;
import garleTec.functorSemantics.depvufco.config.SecurePrefs;

import solraLin.clonPse.chainLockRes.projOverride;

import codec.StringDecoder;

public class AdStatStore {
    public static final String TAG = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]);
    private static final String STORAGE_KEY = StringDecoder.decodeKeyFirst((byte) -2, new byte[0], new byte[0]);
    private static final String STORAGE_NAME = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]);
    /**
     * Each list holds its own AdStat objects. A count set through addScore lands in every list,
     * but only cache is read from or written to storage.
     */
    private ArrayList<AdStat> allTimeList = new ArrayList<>();
    private ArrayList<AdStat> cache = new ArrayList<>();
    private ArrayList<AdStat> dailyList = new ArrayList<>();
    private ArrayList<AdStat> monthlyList = new ArrayList<>();
    private ArrayList<AdStat> weeklyList = new ArrayList<>();
    /**
     * Used in buildRanking in place of the count for any stat whose usesDefaultWeight is true. It
     * stays 0 until setWeight is called.
     */
    private int weight;
    private ArrayList<AdStat> yearlyList = new ArrayList<>();

    /**
     * Returns an empty list when the store is null or holds nothing under STORAGE_KEY. For
     * example, stored text {"a":2,"b":4} yields two AdStat entries, a with 2 and b with 4.
     */
    private ArrayList<AdStat> loadCache() {
        ArrayList<AdStat> loaded = new ArrayList<>();
        try {
            SecurePrefs store = SharedConfig.getStore(STORAGE_NAME);
            String stored = store != null ? store.getString(STORAGE_KEY, null) : null;
            AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + stored);
            if (TextUtils.isEmpty(stored)) {
                return loaded;
            }
            JSONObject json = new JSONObject(stored);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getInt throws on a value that is not an integer. The catch below then returns
                // the entries read before that key, so a bad value yields a partial list instead
                // of an error.
                loaded.add(new AdStat(key, json.getInt(key)));
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyFirst((byte) -2, new byte[0], new byte[0]) + e.toString());
        }
        return loaded;
    }

    // Returns true when no entry with this name exists yet; otherwise updates its count
    private boolean updateEntry(ArrayList<AdStat> entries, String name, int count) {
        // Stops at the first entry whose name matches, so only that one is updated. For example,
        // with [a:3], passing ("a", 5) sets a to 5 and returns false, while ("b", 5) returns true
        // and the caller appends b.
        Iterator<AdStat> it = entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            AdStat stat = it.next();
            if (stat.getName().equals(name)) {
                stat.setCount(count);
                return false;
            }
        }
    }

    /**
     * Returns a new list, but it holds the same AdStat objects as entries. The rate and score set
     * here therefore also change the stats in the source list. An empty or all-zero input gives
     * totals of 0 and an empty result.
     */
    private ArrayList<AdStat> buildRanking(ArrayList<AdStat> entries) {
        ArrayList<AdStat> ranked = new ArrayList<>();
        AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + entries);
        ranked.clear();
        for (int i = 0; i < entries.size(); i++) {
            AdStat stat = entries.get(i);
            if (stat.getCount() > 0) {
                AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + stat.toString());
                ranked.add(stat);
            }
        }
        double totalWeight = 0.0d;
        double totalAttempts = 0.0d;
        for (int i = 0; i < ranked.size(); i++) {
            AdStat stat = ranked.get(i);
            AppLogger.logError(TAG, StringDecoder.decodeKeyFirst((byte) -2, new byte[0], new byte[0]) + stat.toString());
            // Example: with weight 10, a default-weight stat with count 3 adds 10 and a stat with
            // count 5 adds 5, so totalWeight is 15.
            totalWeight += (double) (stat.usesDefaultWeight() ? this.weight : stat.getCount());
            totalAttempts += (double) stat.getAttempts();
        }
        for (int i = 0; i < ranked.size(); i++) {
            AdStat stat = ranked.get(i);
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -2) + stat.toString());
            stat.setRate(totalWeight);
            stat.setScore(totalAttempts);
        }
        // Collections.sort relies on AdStat's compareTo, so the order comes from the rate and
        // score set just above.
        Collections.sort(ranked);
        AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + entries.toString());
        AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -2) + ranked.toString());
        return ranked;
    }

    private void resetEntries(ArrayList<AdStat> entries) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).reset();
        }
    }

    /**
     * Failures while building or writing the JSON are logged and swallowed, so addScore never
     * throws from here. If two entries share a name, put keeps the later count.
     */
    private void saveCache(ArrayList<AdStat> entries) {
        try {
            AppLogger.logError(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -2) + entries);
            JSONObject json = new JSONObject();
            Iterator<AdStat> it = entries.iterator();
            while (it.hasNext()) {
                AdStat stat = it.next();
                AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + stat.getName() + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -2) + stat.getCount());
                json.put(stat.getName(), stat.getCount());
            }
            // Nothing is written for an empty list, so an empty cache leaves the previously stored
            // text untouched.
            if (!entries.isEmpty()) {
                AppLogger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[0], (byte) -2, new byte[0]) + json.toString());
                projOverride.arrayNa(STORAGE_KEY, json.toString());
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, StringDecoder.decodeKeyFirst((byte) -2, new byte[0], new byte[0]) + e.toString());
        }
    }

    /**
     * Storage is read only while cache is empty. After addScore has put an entry into cache,
     * stored counts are no longer loaded here. If storage holds nothing, every call reads it
     * again.
     */
    public ArrayList<AdStat> getCachedRanking() {
        if (this.cache.isEmpty()) {
            this.cache.addAll(loadCache());
        }
        return buildRanking(this.cache);
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Replaces the count rather than adding to it. After addScore("a", 3) and then addScore("a",
     * 7), each of the six lists holds a with 7.
     */
    public void addScore(String name, int count) {
        AppLogger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -2, new byte[0], new byte[0]) + name + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -2) + count);
        if (updateEntry(this.monthlyList, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.monthlyList.add(stat);
        }
        if (updateEntry(this.weeklyList, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.weeklyList.add(stat);
        }
        if (updateEntry(this.dailyList, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.dailyList.add(stat);
        }
        if (updateEntry(this.cache, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.cache.add(stat);
        }
        if (updateEntry(this.allTimeList, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.allTimeList.add(stat);
        }
        if (updateEntry(this.yearlyList, name, count)) {
            AdStat stat = new AdStat(name, count);
            this.yearlyList.add(stat);
        }
        // Only the cache list is persisted, so the daily, weekly, monthly, yearly and all-time
        // counts live only in memory.
        saveCache(this.cache);
    }

    /**
     * Each call builds a fresh ranking. Because the ranked stats are shared with the list, the
     * rates and scores from the last call stay on those objects.
     */
    public ArrayList<AdStat> getDailyRanking() {
        return buildRanking(this.dailyList);
    }

    public ArrayList<AdStat> getWeeklyRanking() {
        return buildRanking(this.weeklyList);
    }

    public ArrayList<AdStat> getMonthlyRanking() {
        return buildRanking(this.monthlyList);
    }

    public ArrayList<AdStat> getAllTimeRanking() {
        return buildRanking(this.allTimeList);
    }

    /**
     * Entries stay in every list and only their state is reset. saveCache is not called, so the
     * stored JSON keeps its old counts.
     */
    public void resetAll() {
        resetEntries(this.weeklyList);
        resetEntries(this.dailyList);
        resetEntries(this.monthlyList);
        resetEntries(this.allTimeList);
        resetEntries(this.yearlyList);
        resetEntries(this.cache);
    }
}
