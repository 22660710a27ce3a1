package com.telbenex.unityutil;

import com.unity3d.player.UnityPlayer;

public class GGNotificationCenter {
	
	private static GGNotificationCenter instance;
	
	/**
	 * The instance is created on first use and reused afterwards.
	 */
	public static GGNotificationCenter instance() {
		if (instance == null) {
			instance = new GGNotificationCenter();
		}
		
		return instance;
	}
	
	/**
	 * The event name goes to the Unity scene's GGNotificationCenter object, whose listeners
	 * subscribe to it.
	 */
	public void send(String eventType) {
		UnityPlayer.UnitySendMessage("GGNotificationCenter", "OnNotification", eventType);
	}
}
