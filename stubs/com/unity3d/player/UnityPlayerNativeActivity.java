// Stand-in for the Unity engine's native player activity: the same as the stand-in player activity.
package com.unity3d.player;

public class UnityPlayerNativeActivity extends UnityPlayerActivity {
}
