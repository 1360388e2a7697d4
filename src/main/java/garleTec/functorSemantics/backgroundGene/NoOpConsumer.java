package garleTec.functorSemantics.backgroundGene;

import app.ads.popup.AppEntry;

/** What a chosen candidate does with its plugin; nothing by default. */
public class NoOpConsumer {
    public void accept(AppEntry plugin) {
    }
}
