/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here): a view group that
 * keeps its paused and focus state and calls its activity back when unloaded.
 */
package com.unity3d.player;

import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private final UnityPlayerActivity owner;
    private boolean paused = true;
    private boolean focused;

    public UnityPlayer(UnityPlayerActivity owner) {
        super(owner);
        this.owner = owner;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void unload() {
        paused = true;
        owner.onUnityPlayerUnloaded();
    }
}
