/*
 * Immutable wheel stop: the angle the wheel ends at, the prize it pays and its relative weight.
 * Weights are relative, so they need not sum to 1.
 */
package com.synoza.great_slots.wheel_of_fortune;

public class Rpoint {

	public final float angle;
	public final int value;
	public final float propability;

	public Rpoint(float angle, int value, float propability) {
		this.angle = angle;
		this.value = value;
		this.propability = propability;
	}

}
