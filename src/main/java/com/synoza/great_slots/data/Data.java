package com.synoza.great_slots.data;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Publisher;

/**
 * Player's data: credits, experience and the list of games. Credits and experience are kept in Cuc.Prefs().
 */
public class Data {
	public static final long LEVEL_EXP = 500; // опыт на каждый следующий уровень

	public final Money money = new Money();
	public final Exp exp = new Exp();
	public final Publisher gamesListChanged = new Publisher();

	public static class Money extends Publisher {
		private long value = 0;

		public long Get() {
			return value;
		}

		public void Set(long value) {
			this.value = value;
			Cuc.Prefs().PutLong("money-value", value);
			Update();
		}

		public void Add(long value) {
			Set(this.value + value);
		}

		/** @return true, if there are enough credits for the bet. */
		public boolean Check(long bet) {
			return value >= bet;
		}
	}

	public static class Exp extends Publisher {
		private long value = 0;

		public void Set(long value) {
			this.value = value;
			Cuc.Prefs().PutLong("exp-value", value);
			Update();
		}

		public void Add(long value) {
			Set(this.value + value);
		}

		public int GetLevel() {
			return (int)(value / LEVEL_EXP) + 1;
		}

		/** @return progress towards the next level, 0..1 */
		public float ExpProgress() {
			return (value % LEVEL_EXP) / (float)LEVEL_EXP;
		}
	}
}
