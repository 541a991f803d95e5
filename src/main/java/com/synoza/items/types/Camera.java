/*
 * The two values a camera setting can take.
 */
package com.synoza.items.types;

public enum Camera {
	ORIGIN,
	STRETCHED
}
