/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt here): a view group that
 * keeps its paused and focus state and calls its activity back when unloaded; messages sent to the
 * game are recorded.
 */
package com.unity3d.player;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private final UnityPlayerActivity owner;
    private boolean paused = true;
    private boolean focused;
    /** The messages sent to the game, as "receiver.method(message)", for the launcher to print. */
    public static final List<String> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String receiver, String method, String message) {
        sentMessages.add(receiver + "." + method + "(" + message + ")");
    }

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
