/*
 * Stand-in for the Unity engine's UnityPlayerActivity (the engine is not rebuilt here): an Activity
 * that owns the embedded player, with the lifecycle callback the player calls when it has unloaded.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    public UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
    }

    /** Called by the player once unload() has finished. */
    public void onUnityPlayerUnloaded() {
    }
}
