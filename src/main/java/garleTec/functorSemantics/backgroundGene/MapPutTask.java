/*
 * When run, puts one name and score into a fresh one-entry map and passes it to
 * devRange.applyScores.
 */
package garleTec.functorSemantics.backgroundGene;

import java.util.HashMap;
import java.util.Map;

/** One network's experiment score, applied on the main thread. */
class MapPutTask implements Runnable {
    final String name;
    final int score;

    MapPutTask(String name, int score) {
        this.name = name;
        this.score = score;
    }

    @Override
    public void run() {
        // A new map on each run means no score from an earlier task rides along.
        Map<String, Integer> scores = new HashMap<>();
        scores.put(name, score);
        devRange.applyScores(scores);
    }
}
