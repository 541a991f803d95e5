/*
 * Scores a grid of reel symbols against twenty fixed paylines. The caller hands in the grid
 * through SetSymbols and then calls CheckLine for each payline's prize, CheckBonus for a leading
 * run of bonus symbols, and CheckScatters for scatters anywhere on the grid. CheckLine and
 * CheckBonus copy the line's symbols into the shared work buffer. So GetPrizeCombination,
 * GetBonusCombination and IsLastSymScatter each describe only the most recent call that set them.
 * Prizes come from per-symbol tables keyed by run length.
 */
package com.synoza.great_slots.games.patterns;

import com.synoza.great_slots.games.Lines;
import com.synoza.great_slots.games.Slot;

import java.util.Hashtable;

public class LinePatterns {

	public final static int PATTERNS_NUM = 20;
	public final static int PRIZES_NUM = 10;//Prize per Symbol
	
	/**
	 * Row index per wheel for each payline, filled in order by AddPattern while currentPattern
	 * counts the lines added so far.
	 */
	private int[][] patterns = new int[PATTERNS_NUM][Slot.WHEELS_NUM]; //20 pattern lines
	private int currentPattern;
	private char[] alphabet;//Symbols
	private char wild;// symbol that substitutes for other symbols
	private int wildMul;
	private char[] nonWildSymbols;//Symbols that the wild does not substitute
	private char bonus; //special Symbols to enter bonus
	private char scatter;
	private char[][] currentSymbols;//indexed by wheel, then by row
	private char[] work = new char[Slot.WHEELS_NUM];//symbols on the line being checked
	/**
	 * Indexed by a symbol's position in alphabet, and each table maps run length to prize. The
	 * field initializer allocates the array, so it already exists when the constructor calls the
	 * overridable SetPrizes.
	 */
	protected final Hashtable<Integer, Integer>[] prizes = new Hashtable[PRIZES_NUM];//score per symbol
	private int bonusCombination; //number of bonus symbols on the last checked line
	private int prizeCombination = 0;
	private boolean lastSymScatter = false;

	public LinePatterns(char[] alphabet, char wild, char[] nonWildSymbols, char bonus, char scatter, int wildMul) {
		currentPattern = 0;
		this.alphabet = alphabet;
		this.wild = wild;
		this.nonWildSymbols = nonWildSymbols;
		this.bonus = bonus;
		this.scatter = scatter;
		this.wildMul = wildMul;
		//Row index on each of the five wheels, for the 20 lines
		AddPattern(1, 1, 1, 1, 1);//0
		AddPattern(2, 2, 2, 2, 2);//1
		AddPattern(0, 0, 0, 0, 0);//2
		
		AddPattern(1, 2, 2, 2, 1);//3
		AddPattern(1, 0, 0, 0, 1);//4
		
		AddPattern(2, 1, 0, 1, 2);//5
		AddPattern(0, 1, 2, 1, 0);//6
		
		AddPattern(2, 2, 1, 2, 2);//7
		AddPattern(0, 0, 1, 0, 0);//8
		
		AddPattern(1, 2, 1, 2, 1);//9
		AddPattern(1, 0, 1, 0, 1);//10
		
		AddPattern(2, 1, 1, 1, 2);//11
		AddPattern(0, 1, 1, 1, 0);//12
		
		AddPattern(2, 1, 2, 1, 2);//13
		AddPattern(0, 1, 0, 1, 0);//14
		
		AddPattern(1, 0, 1, 2, 1);//15
		AddPattern(1, 2, 1, 0, 1);//16
		
		AddPattern(2, 0, 2, 0, 2);//17
		AddPattern(0, 2, 0, 2, 0);//18
		
		AddPattern(1, 1, 1, 2, 1);//19

		// SetPrizes can be overridden, so a subclass's own table is installed here during
		// construction.
		SetPrizes();
	}

	private boolean IsNonWild(char ch) {
		for (int i = 0; i < nonWildSymbols.length; ++i) {
			if (nonWildSymbols[i] == ch)
				return true;
		}
		return false;
	}

	private int MapSymbolToIdx(char sym) {
		for (int i = 0; i < alphabet.length; ++i) {
			if (alphabet[i] == sym)
				return i;
		}
		return -1;
	}

	//Number of symbols in a combo to Prize
	protected void SetPrizes() {
		// Each table is replaced, so a repeat call starts from empty tables. Only indices 8 and 9
		// pay for a run of two.
		for (int i = 0; i < PRIZES_NUM; ++i) {
			prizes[i] = new Hashtable<Integer, Integer>();
		}

		prizes[0].put(3, 3);
		prizes[0].put(4, 15);
		prizes[0].put(5, 75);

		prizes[1].put(3, 4);
		prizes[1].put(4, 20);
		prizes[1].put(5, 100);

		prizes[2].put(3, 6);
		prizes[2].put(4, 25);
		prizes[2].put(5, 100);

		prizes[3].put(3, 8);
		prizes[3].put(4, 40);
		prizes[3].put(5, 125);

		prizes[4].put(3, 10);
		prizes[4].put(4, 50);
		prizes[4].put(5, 200);

		prizes[5].put(3, 12);
		prizes[5].put(4, 70);
		prizes[5].put(5, 250);

		prizes[6].put(3, 15);
		prizes[6].put(4, 80);
		prizes[6].put(5, 400);

		prizes[7].put(3, 25);
		prizes[7].put(4, 90);
		prizes[7].put(5, 750);

		prizes[8].put(2, 5);
		prizes[8].put(3, 200);
		prizes[8].put(4, 2000);
		prizes[8].put(5, 10000);

		prizes[9].put(2, 2);
		prizes[9].put(3, 20);
		prizes[9].put(4, 75);
		prizes[9].put(5, 500);
	}

	public void SetSymbols(char[][] symbols) {
		currentSymbols = symbols;
	}

	public char[][] GetSymbols(){
		return currentSymbols;
	}
	public void AddPattern(int i1, int i2, int i3, int i4, int i5) {
		// Calls past PATTERNS_NUM are ignored silently, so only the first twenty patterns take
		// effect.
		if (currentPattern < PATTERNS_NUM) {
			patterns[currentPattern][0] = i1;
			patterns[currentPattern][1] = i2;
			patterns[currentPattern][2] = i3;
			patterns[currentPattern][3] = i4;
			patterns[currentPattern][4] = i5;
			++currentPattern;
		}
	}

	public int GetPattern(int pattern, int wheel) {
		return patterns[pattern][wheel];
	}

	private void FillWork(int line) {
		for (int i = 0; i < Slot.WHEELS_NUM; i++) {
			// SetSymbols must have run first. Each wheel needs at least three rows, since the
			// patterns use rows 0 to 2.
			work[i] = currentSymbols[i][patterns[line][i]];
		}
	}

	public boolean IsLastSymScatter() {
		return lastSymScatter;
	}

	public int CheckLine(int line) {
		// Reset first so that a scatter line, which returns 0 below, leaves the combination at
		// zero.
		prizeCombination = 0;

		FillWork(line);

		// The leading wilds, their own prize and firstWild are all read before
		// UpdateCurrentCheckPattern overwrites the wilds. Read later, they would find no wilds
		// left whenever the wilds get replaced.
		int wilds = GetStartingWildsNum();
		int wildPrize = CalcPrize(wilds, wild);

		int firstWild = FindFirstWild();
		char sym = FindFirstNotWild();
		if (sym == scatter) {
			lastSymScatter = true;
		} else {
			lastSymScatter = false;
		}
		// Wilds take the first non-wild symbol unless that symbol is listed as non-wild. Example:
		// W,W,3,3,5 becomes 3,3,3,3,5, and the run breaks at index 4 with count 4. Since firstWild
		// 0 lies inside the run, the result is the larger of the prize for four 3s and the prize
		// for two wilds, times wildMul.
		UpdateCurrentCheckPattern(sym);
		
		if (!lastSymScatter) {
			int count = 1;
			int mul = 1;
			for (int i = 1; i < work.length; ++i) {
				if (work[i] != work[i-1]) {
					// The multiplier applies only when a wild sits inside the run, that is, before
					// index i.
					if(firstWild>=0 && firstWild<i){
						mul=wildMul;
					}
					else
						mul=1;
					prizeCombination = count;
					return MaxPrize(CalcPrize(count, work[i-1]), wildPrize)*mul;
				} else
					count++;
			}
			prizeCombination = count;
			// The run covers the whole line here, so any wild on it counts toward the multiplier.
			if(firstWild>=0){
				mul=wildMul;
			}
			else
				mul=1;
			return MaxPrize(CalcPrize(count, work[work.length-1]), wildPrize)*mul;
		}

		// A line whose first non-wild symbol is the scatter pays nothing here; CheckScatters pays
		// scatters instead.
		return 0;
	}

	public int GetBonusCombination() {
		return bonusCombination;
	}

	public int GetPrizeCombination() {
		return prizeCombination;
	}

	public boolean CheckBonus(int line, Lines lines) {
		boolean bonus = false;
		FillWork(line);
		int count = 0;
		bonusCombination = 0;
		// Counts bonus symbols from wheel 0 only while they stay unbroken; wilds do not stand in
		// for them here. Three or more trigger the bonus.
		for(int i=0;i<work.length && work[i]==this.bonus;++i){
			count++;
		}
		if(count>=3){
			bonus=true;
			bonusCombination=count;
		}
		return bonus;
	}

	public long CheckScatters(Lines lines) {
		int count = 0;
		// Scatters count anywhere on the grid, not only on paylines.
		for (int i = 0; i < currentSymbols.length; i++) {
			for (int k = 0; k < currentSymbols[i].length; k++) {
				if (currentSymbols[i][k] == scatter) {
					count++;
				}
			}
		}

		if (count >= 2) {
			boolean showOnlyThisSymbols = false;

			if (count > 2)
				showOnlyThisSymbols = true;

			ShowSymbols(showOnlyThisSymbols, scatter, lines);
		}

		// CalcPrize yields 0 for fewer than two or more than five scatters.
		return CalcPrize(count, scatter);
	}

	private void ShowSymbols(boolean showOnlyThisSymbols, char symbol, Lines lines) {
		if (showOnlyThisSymbols)
			lines.ResetLinesForShow();

		lines.StartAddSymbolsForShow();

		// k is declared outside the inner loop so the check below can tell whether the wheel held
		// the symbol. Only the topmost match per wheel is added, and -1 marks a wheel without one.
		int k;
		for (int i = 0; i < currentSymbols.length; i++) {
			for (k = 0; k < currentSymbols[i].length; k++) {
				if (currentSymbols[i][k] == symbol) {
					lines.AddSymbolForShow(i, k);
					break;
				}
			}

			if (k == currentSymbols[i].length)
				lines.AddSymbolForShow(i, -1);
		}
		lines.FinishAddSymbolsForShow();
	}

	private int MaxPrize(int prize, int wildPrize) {
		if (wildPrize>prize)
			return wildPrize;
		return prize;
	}

	private char FindFirstNotWild() {
		for (int i = 0; i < work.length; ++i) {
			if (work[i] != wild)
				return work[i];
		}
		return wild;
	}
	
	/**
	 * In CheckLine this runs before the wilds are replaced, so it sees the original wilds; -1
	 * means the line has none.
	 */
	private int FindFirstWild(){
		for(int i = 0; i<work.length;++i){
			if(work[i]==wild)
				return i;
		}
		return -1;
	}

	private int GetStartingWildsNum() {
		int count = 0;
		for (int i = 0; i < work.length; ++i) {
			if (work[i] == wild)
				count++;
			else
				break;
		}
		return count;
	}

	private void UpdateCurrentCheckPattern(char sym) {
		if (IsNonWild(sym))
			return;

		for (int i = 0; i < work.length; ++i) {
			if (work[i] == wild) {
				work[i] = sym;
			}
		}
	}

	private int CalcPrize(int count, char sym) {
		int prize = 0;

		// Returns 0 when count is outside 2 to 5, when sym is missing from alphabet, or when the
		// table has no entry for count. For example, a symbol whose table starts at 3 pays 0 for a
		// run of two.
		if (count < 2 || count > 5) {
			return prize;
		}

		int symIdx = MapSymbolToIdx(sym);
		if (symIdx < 0) {
			return prize;
		}

		Integer i = prizes[symIdx].get(count);
		if (i != null) {
			prize = i;
		}

		return prize;
	}
}
