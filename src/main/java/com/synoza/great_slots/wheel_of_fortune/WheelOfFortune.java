/*
 * Animated wheel that plays a scripted list of stops. NextRotation takes the next Rpoint from the
 * script, or exitAngle with prize 0 once the script is used up, then computes the degrees to
 * travel and starts spinning. Update lowers the rotation by speed times dt each frame and passes
 * each step to rotationCallback. On arrival it snaps to the target, reports the prize through
 * stopRotationCallback and stops. SetScript must be called before the first NextRotation.
 */
package com.synoza.great_slots.wheel_of_fortune;

import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WheelOfFortune extends ItemsContainer {

	public static interface RotationCallback {
		void SetRotation(float degree);
	}

	private Rpoint[] script;
	private StaticItem wheel;
	private RotationCallback rotationCallback;
	private ItemCallback stopRotationCallback;

	/**
	 * Displayed angle in degrees, copied to the wheel sprite by UpdateWheel; it decreases while
	 * spinning.
	 */
	private float rotation = 0;

	private float toAngle = 0;
	/**
	 * Degrees still to travel in the current spin.
	 */
	private float offset = 0;
	private float speed = 0;
	private float exitAngle = 0;

	/**
	 * Index of the next script entry; reset to 0 by SetScript and Reset.
	 */
	private int currentScript = 0;

	private boolean rotationFlag = false;

	private int prize = 0;

	public WheelOfFortune(StaticItem wheel, float speed, float exitAngle,
			RotationCallback rotationCallback, ItemCallback stopRotationCallback) {
		this.wheel = wheel;
		this.speed = speed;
		this.exitAngle = exitAngle;
		this.rotationCallback = rotationCallback;
		this.stopRotationCallback = stopRotationCallback;
		AddItem(wheel);
	}

	public void SetScript(Rpoint[] script) {
		this.script = script;
		currentScript = 0;
	}

	@Override
	public void Update(float dt) {
		if (rotationFlag) {

			float currentOffset = speed * dt;
			rotation -= currentOffset;
			offset -= currentOffset;

			if (offset <= 0) {

				if (rotationCallback != null) {
					// The last step is trimmed to what was left: with 10 degrees remaining and a
					// step of 15, offset becomes -5 and the callback gets 10. The steps reported
					// over one spin therefore add up to the travel distance.
					rotationCallback.SetRotation(offset + currentOffset);
				}

				if (stopRotationCallback != null) {
					stopRotationCallback.Event(prize);
				}

				// The decremented rotation equals toAngle minus a multiple of 360, so snapping to
				// toAngle keeps the same picture and keeps the value from drifting negative.
				rotation = toAngle;
				Rotate(false);
			} else {
				if (rotationCallback != null) {
					rotationCallback.SetRotation(currentOffset);
				}
			}
			UpdateWheel();
		}
	}

	/**
	 * Sets the angle directly, with no callbacks; a running spin continues from here with its
	 * remaining offset.
	 */
	public void SetRotation(float degree) {
		rotation = degree;
		UpdateWheel();
	}

	public void Rotate(boolean flag) {
		this.rotationFlag = flag;
	}

	public void Reset() {
		currentScript = 0;
	}

	public void NextRotation() {
		// Ignored while a spin is running, so a second press cannot change the target mid-spin.
		if (!rotationFlag) {
			
			System.out.println("NextRotation");
			
			if (currentScript >= script.length) {
				toAngle = exitAngle;
				prize = 0;
			} else {
				toAngle = script[currentScript].angle;
				prize = script[currentScript].value;
				currentScript++;
			}
			// spin at least one full turn before stopping at the target angle
			if (rotation < toAngle) {
				// For example, rotation 30 and toAngle 90 give 720 - 90 + 30 = 660 degrees, ending
				// at -630, which is the same as 90; rotation 200 and toAngle 90 give 470, ending
				// at -270. The travel always lies between 360 and 720.
				offset = 720 - toAngle + rotation;
			} else {
				offset = rotation - toAngle + 360;
			}
			Rotate(true);
		}
	}

	private void UpdateWheel() {
		// Sets the angle on the sprite itself, so the rotation shows through the sprite's own
		// drawing.
		wheel.GetSprite().setRotation(rotation);
	}

}
