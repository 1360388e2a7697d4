package garleTec.ui.component.base;

/** Listener type of the legacy UI components (legacy.LegacyListener); it declares no members. */
public interface ComponentListener {
}
