/*
 * Weighted random picker over wheel stops. SetPoints stores the array and caches the sum of the
 * weights. GetNextAngle draws a stop in proportion to its weight, returns its angle and remembers
 * its value for GetLastPrize. Test prints how often each angle and prize came up over 100000
 * draws.
 */
package com.synoza.great_slots.wheel_of_fortune;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WOF_Logic {

	private Rpoint[] rPoints = null;
	/**
	 * Recomputed only in SetPoints, so replacing array elements afterwards leaves it stale.
	 */
	private float pSum = 0;
	private final Random random = new Random();

	private int lastPrize = 0;

	/**
	 * rPoints must not be null here, since the loop reads its length.
	 */
	public void SetPoints(Rpoint[] rPoints) {
		this.rPoints = rPoints;
		pSum = 0;
		for (int i = 0; i < rPoints.length; i++) {
			pSum += rPoints[i].propability;
		}
	}

	public float GetNextAngle() {
		// With no points the angle is 0 and lastPrize keeps its previous value.
		if (rPoints == null || rPoints.length == 0)
			return 0;

		// rand lies in [0, pSum) and the loop walks cumulative weights; the last point is taken
		// without a check, so rounding cannot leave no pick. With Test's weights 3, 1, 1, 1 (pSum
		// 6): 2.9 is below 3 and gives angle 0; 4.5 passes 3 and 4 and is below 5, giving 180; 5.5
		// falls through to 270.
		float rand = random.nextFloat()*pSum;
		float sum = 0;
		for (int i = 0; i < rPoints.length - 1; i++) {
			sum += rPoints[i].propability;
			if (rand < sum) {
				lastPrize = rPoints[i].value;
				return rPoints[i].angle;
			}
		}

		lastPrize = rPoints[rPoints.length - 1].value;
		return rPoints[rPoints.length - 1].angle;
	}

	public int GetLastPrize() {
		return lastPrize;
	}

	public static void Test() {
		WOF_Logic logic = new WOF_Logic();

		Rpoint rPoints[] = new Rpoint[] { new Rpoint(0, 5, 3),
				new Rpoint(90, 7, 1), new Rpoint(180, 10, 1),
				new Rpoint(270, 15, 1) };

		logic.SetPoints(rPoints);

		Map<Float, Integer> angles = new HashMap<Float, Integer>();
		Map<Integer, Integer> prizes = new HashMap<Integer, Integer>();

		// With these weights the counts should come out near half for angle 0 and near a sixth for
		// each other angle.
		for (int i = 0; i < 100000; i++) {
			float angle = logic.GetNextAngle();
			int prize = logic.GetLastPrize();

			Integer times = angles.get(angle);
			if (times == null)
				angles.put(angle, 1);
			else
				angles.put(angle, times + 1);

			times = prizes.get(prize);
			if (times == null)
				prizes.put(prize, 1);
			else
				prizes.put(prize, times + 1);
		}

		for (Float angle : angles.keySet()) {
			System.out.println(angle + " : " + angles.get(angle));
		}

		System.out.println();

		for (Integer prize : prizes.keySet()) {
			System.out.println(prize + " : "
					+ prizes.get(prize));
		}
		

	}
}
