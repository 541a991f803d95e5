package com.synoza.items;

/**
 * Modal container shown over the current scene.
 */
public class Window extends ItemsContainer {
}
