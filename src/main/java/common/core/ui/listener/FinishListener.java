package common.core.ui.listener;

/** Told once a tracked activity was finished, with the focus state it was asked for. */
public interface FinishListener {
    void onFocusChanged(boolean focused);
}
