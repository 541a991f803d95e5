/*
 * Single-method contract for a daily bonus action.
 */
package com.synoza.system;

public interface IDailyBonus {
	public abstract void Get();
}
