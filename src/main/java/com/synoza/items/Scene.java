package com.synoza.items;

/**
 * One screen of the program.
 */
public class Scene extends ItemsContainer {
	/** @return true, if the scene may be closed. */
	public boolean Back() {
		return true;
	}
}
