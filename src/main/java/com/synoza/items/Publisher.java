/*
 * Update calls each subscriber in the order it subscribed; one subscribed twice is notified twice.
 */
package com.synoza.items;

import java.util.ArrayList;

/**
 * Tells its subscribers about a change.
 */
public class Publisher {
	public interface Notification {
		void Notify();
	}

	private ArrayList<Notification> subscribers = new ArrayList<Notification>();

	public void Subscribe(Notification notification) {
		subscribers.add(notification);
	}

	public void Update() {
		for (Notification n : subscribers) n.Notify();
	}
}
