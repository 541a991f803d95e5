/*
 * Owns the 20 paylines, their number labels and the display of winning lines. SetLinesNum and
 * IncLinesNum choose how many lines are active, and ShowLines flashes them for a while. For a win,
 * the caller runs ResetLinesForShow, then adds records with AddLineForShow or the Start/Add/Finish
 * symbol calls, then calls ShowPrizeLines. From then on, Update steps through the records,
 * animates each winning symbol and calls linesShowEnd when it reaches the STOP record.
 * StopShowPrizeLines returns to the normal view.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

import java.util.Hashtable;
import java.util.Iterator;

public class Lines extends ItemsContainer {

    /**
     * Maps a 0-255 channel to libGDX's 0-1 range; for example, 153 becomes 0.6.
     */
    private static float toUnit(float x) {
        return x / 255f;
    }
	
	public static final int LINES_NUM = 20;
	private static final Color scattersColor = 
			new Color(toUnit(255), toUnit(237), toUnit(0), 1f);
	private static final Color bonusColor = 
			new Color(toUnit(255), toUnit(237), toUnit(0), 1f);
	/**
	 * Gives one color per line index. ShowCurrentPrizeLine also uses colors[ln] to tint the
	 * symbols of a LINE record.
	 */
	private static final Color[] colors = {
			
			new Color(toUnit(153), toUnit(153), toUnit(102), 1f),
			
			new Color(toUnit(0), toUnit(51), toUnit(155), 1f),
			new Color(toUnit(0), toUnit(52), toUnit(50), 1f),
			new Color(toUnit(104), toUnit(102), toUnit(203), 1f),
			new Color(toUnit(240), toUnit(58), toUnit(3), 1f),
			new Color(toUnit(52), toUnit(52), toUnit(0), 1f),
			new Color(toUnit(1), toUnit(74), toUnit(42), 1f),
			new Color(toUnit(49), toUnit(59), toUnit(69), 1f),
			new Color(toUnit(15), toUnit(28), toUnit(37), 1f),
			new Color(toUnit(222), toUnit(90), toUnit(5), 1f),
			new Color(toUnit(36), toUnit(142), toUnit(255), 1f),
			new Color(toUnit(72), toUnit(39), toUnit(8), 1f),
			new Color(toUnit(218), toUnit(163), toUnit(98), 1f),
			new Color(toUnit(99), toUnit(1), toUnit(0), 1f),
			new Color(toUnit(52), toUnit(102), toUnit(151), 1f),
			new Color(toUnit(22), toUnit(40), toUnit(2), 1f),
			new Color(toUnit(2), toUnit(102), toUnit(52), 1f),
			new Color(toUnit(103), toUnit(51), toUnit(152), 1f),
			new Color(toUnit(18), toUnit(16), toUnit(56), 1f),
			new Color(toUnit(24), toUnit(27), toUnit(34), 1f)			
	};
	
	private int currentLinesNum = 1;
	/**
	 * For each line, the x,y points of its polyline. Row i is paired with dots[i] and colors[i] in
	 * the constructor.
	 */
	private static final float coords[][] = {
		{15, 90, -15+348, 90}, {15, 136, -15+348, 136}, {15, 28, -15+348, 28}, 
		{4 + 15, 85, 30+30, 85, 30+80, -5+135, 30+215, -5+135, 30+265, 85, 30+307, 85},
		{15, 75, 30+30, 75, 30+80, 33, 30+215, 33, 30+265, 75, 333, 75},
		{4 + 15, 130, 30+30, 130, 30+146, 10, 30+265, 130, 30+307, 130},
		{4 + 15, 22, 30+30, 22, 30+146, 12+130, 30+265, 22, 30+307, 22},
		{15, 152, 90+30, 152, 176, 95, 198+30, 152, 15+333-15, 152},
		{15, 43, 90+30, 43, 176, 48+55, 198+30, 43, 15+333-15, 43},
		{4 + 15, 70, 30+30, 70, 30+90, 120, 146+30, 70, 198+30, 120, 258+30, 70, 30+307, 70},
		{15, 98, 30+30, 98, 30+100, 22, 146+30, 85, 198+30, 22, 258+30, 98, 15+333-15, 98},
		{4 + 15, 145, 30+30, 145, 65+30, 100, 230+30, 100, 265+30, 145, 30+307, 145},
		{4 + 15, 37, 30+30, 37, 65+30, 65, 230+30, 65, 265+30, 37, 30+307, 37},
		{15, 120, 62, 120, 112, 70, 146+30, 120, 210+30, 70, 292, 120, 333, 120},
		{15, 12, 30+30, 12, 30+80, 60, 146+30, 18, 208+30, 60, 258+30, 12, 333, 12},
		{4 + 15, 103, 25, 103, 80+30, 20, 200+30, 145, 288, 103, 30+307, 103},
		{15, 57, 35, 57, 82+30, 145, 200+30, 11, 288, 62, 333, 62},
		{4 + 15, 115, 25, 115, 60+30, 10, 176, 150, 262, 10, 327, 115, 30+307, 115},
		{4 + 15, 7, 25, 7, 60+30, 142, 176, 5, 262, 142, 327, 7, 30+307, 7},
		{4 + 15, 57, 200, 57, 240, 120, 310, 57, 30+307, 57}
	};
	/**
	 * Five x,y pairs per line, one dot for each wheel position the line passes through.
	 */
	private static float[][] dots = {
		{47, 92, 112, 92, 176, 92, 242, 92, 307, 92},
		{47, 138, 112, 138, 176, 138, 242, 138, 307, 138},
		{47, 30, 112, 30, 176, 30, 242, 30, 307, 30},
		{31+4, 87, 117+0, 132, 176, 132, 235+0, 132, 320+0, 87},
		{31+4, 77, 117+0, 35, 176, 35, 235+0, 35, 320+0, 77},
		{30+30, 132, 75+30, 86, 176, 13, 219+30, 86, 265+30, 132},
		{30+30, 24, 90+30, 86, 176, 144, 204+30, 86, 265+30, 24},
		{15+30, 154, 90+30, 154, 176, 97, 198+30, 154, 277+30, 154},
		{15+30, 45, 90+30, 45, 176, 105, 198+30, 45, 277+30, 45},
		{15+30, 72, 90+30, 122, 146+30, 72, 198+30, 122, 277+30, 72},
		{15+30, 100, 100+30, 24, 146+30, 87, 198+30, 24, 277+30, 100},
		{15+30, 147, 75+30, 102, 176-14, 102, 212+30, 102, 277+30, 147},
		{2+30, 39, 65+30, 67, 188-20, 67, 230+30, 67, 290+30, 39},
		{15+30, 122, 82+30, 72, 176, 122, 210+30, 72, 277+30, 122},
		{15+30, 14, 80+30, 62, 176, 20, 208+30, 62, 277+30, 14},
		{-5+30, 105, 80+30, 22, 130+30, 74, 200+30, 147, 288, 105},
		{5+30, 59, 82+30, 147, 135+30, 86, 200+30, 13, 288, 64},
		{-5+30, 117, 60+30, 12, 146+30, 152, 262, 12, 327, 117},
		{-5+30, 9, 60+30, 144, 146+30, 7, 262, 144, 327, 9},
		{-5+30, 59, 70+30, 59, 150+30, 59, 210+30, 122, 280+30, 59}
	};
	
	
	private float prizeShowTime;
	private float showTime;
	/**
	 * Both show times are counted down by the dt passed to Update.
	 */
	private final float SHOW_TIME = 1.5f;
	private final float PRIZE_SHOW_TIME = 2.0f;
	private boolean showPrizeLines = false;
	/**
	 * The record holds the type, the index and one coordinate per wheel. Writers reach offset 2 +
	 * Slot.WHEELS_NUM - 1, so this size must cover every wheel.
	 */
	private final int LFS_RECORD_SIZE = 7;
	// Each record: line type, line index, then symbol coordinates for the 5 wheels.
	private int linesForShow[] = new int[40 * LFS_RECORD_SIZE];
	/**
	 * Acts as the write offset while records are being added and as the read offset while prizes
	 * cycle. It always points at the start of a record.
	 */
	private int currentLineForShow = 0;
	private Line[] lines = new Line[LINES_NUM];
	private StaticItem[] numbers = new StaticItem[LINES_NUM];
	private ItemsContainer linesLayer = new ItemsContainer();
	private ItemsContainer numbersLayer = new ItemsContainer();
	private int numbersMap[] = new int[] {5,8,1,15,4,18,11,9,2,14,6,19,12,7,0,
			16,3,17,10,13};
	private String packName;
	private float leftYOffset;
	private float rightYOffset;
	private float yStep;
	private float rightColumnOffset;
	private ItemCallback linesShowEnd;
    private LinePatterns patterns;
    private Hashtable<Character, Animation> animations;
    private Slot slot;
    private PrizeSymbols prizeSymbols;
    private PauseItem pauseItem;
    private ItemCallback nullLinesCallback;
	
	public Lines(String packName, float rightColumnOffset, float leftYOffset, 
			float rightYOffset, float yStep, ItemCallback linesShowEnd,
			LinePatterns patterns, Hashtable<Character, Animation> animations,
			Slot slot) {
		this.packName = packName;
		this.rightColumnOffset = rightColumnOffset;
		this.leftYOffset = leftYOffset;
		this.rightYOffset = rightYOffset;
		this.yStep = yStep;
		this.linesShowEnd = linesShowEnd;
		this.patterns = patterns;
		this.animations = animations;
		this.slot = slot;
		InitNumbers();
		for (int i = 0; i < LINES_NUM; i++) {
			lines[i] = new Line(coords[i], dots[i], colors[i]);
			linesLayer.AddItem(lines[i]);
		}
		prizeSymbols = new PrizeSymbols();
		pauseItem = new PauseItem();
        AddItem(numbersLayer);
		AddItem(linesLayer);
		AddItem(prizeSymbols);
		AddItem(pauseItem);
		linesLayer.visible = false;
		
		// Fired by pauseItem when a prize show starts with no records.
		nullLinesCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				AfterNullLines();
			}
		};
	}
	
	/**
	 * Any count outside 1..LINES_NUM falls back to 1, so IncLinesNum wraps from 20 to 1.
	 */
	private void CheckLinesNum() {
		if (currentLinesNum < 1 || currentLinesNum > LINES_NUM) {
			currentLinesNum = 1;
		}
	}
	
	/**
	 * Reads the same flag the prize display changes, so during a prize show it reflects what is
	 * drawn rather than the chosen line count.
	 */
	public boolean IsLineActive(int line) {
		return lines[line].visible;
	}
	
	
	public void SetLinesNum(int linesNum) {
		currentLinesNum = linesNum;
		CheckLinesNum();
		UpdateLines();
	}
	
	public void IncLinesNum() {
		currentLinesNum++;
		CheckLinesNum();
		UpdateLines();
	}
	
	private void UpdateLines() {
		for (int i = 0; i < lines.length; i++) {
			if (i < currentLinesNum) {
				lines[i].visible = true;
				numbers[numbersMap[i]].visible = true;
			} else {
				lines[i].visible = false;
				numbers[numbersMap[i]].visible = false;
			}
		}
	}
	
	public int LinesNum() {
		return currentLinesNum;
	}
	
	/**
	 * Makes two sprites per number. The variant-1 sprite goes into numbers[i] and is toggled by
	 * UpdateLines, while the variant-2 one is only added to the layer. The first ten go down the
	 * left column from leftYOffset in yStep steps. After i == 9, x moves to rightColumnOffset and
	 * y restarts from rightYOffset.
	 */
	private void InitNumbers() {
		float offsetY = 0, offsetX = 0;
		boolean left = true;
		for (int i = 0; i < LINES_NUM; i++) {
			numbers[i] = new StaticItem(Cuc.Resources().GetSprite(packName,
               "num-" + (i + 1), 1));
			StaticItem item = new StaticItem(Cuc.Resources().GetSprite(packName,
		       "num-" + (i + 1), 2));
			numbers[i].x = offsetX;
            item.x = offsetX;
            if (left) {
    			item.y = numbers[i].y = leftYOffset + offsetY; 
    		} else {
    			item.y = numbers[i].y = rightYOffset + offsetY;
    		}
			numbersLayer.AddItem(item);
			numbersLayer.AddItem(numbers[i]);
			offsetY += yStep;
			if (i == 9) {
				offsetX = rightColumnOffset;
				offsetY = 0;
				left = false;
			}
		}
	}
	
	/**
	 * Counts items in layer order. InitNumbers added two items per number, so items 0-19 are the
	 * left ten and get lx, and the rest get rx.
	 */
	public void SetNumbersX(float lx, float rx) {
		Iterator<Item> items = numbersLayer.GetItems();
		int count = 0;
		while (items.hasNext()) {
			Item item = items.next();
			if (count > 19) {
				item.x = rx;
			} else {
				item.x = lx;
			}
			count++;
		}
	}
	
	/**
	 * Arms the countdown that UpdateShowLines uses to hide the layer again after SHOW_TIME.
	 */
	public void ShowLines() {
		showTime = SHOW_TIME;
		linesLayer.visible = true;
	}
	
	@Override
	public void Update(float dt) {
		super.Update(dt);
		if (showPrizeLines) {
			UpdateShowPrizeLines(dt);
		} else {
			UpdateShowLines(dt);
		}
	}

	/**
	 * Shows the record at currentLineForShow. It animates each wheel symbol whose coordinate is
	 * not negative and colors it by record type: the line's color for LINE, bonusColor for BONUS,
	 * and scattersColor otherwise. Then it shows only that record's line and moves to the next
	 * record.
	 */
	private void ShowCurrentPrizeLine() {
		int lt = linesForShow[currentLineForShow];
		int ln = linesForShow[currentLineForShow + 1];
		if (lt != LineType.STOP) {
			linesLayer.visible = true;
			prizeSymbols.Reset();
			char[][] symbols = patterns.GetSymbols();
			for (int i = 0; i < Slot.WHEELS_NUM; i++) {
				int coord = linesForShow[currentLineForShow + 2 + i];
				if (coord >= 0) {
					char sym = symbols[i][coord];
					Color color;
					if (lt == LineType.LINE) {
						color = colors[ln];
					} else if (lt == LineType.BONUS) {
						color = bonusColor;
					} else {
						color = scattersColor;
					}
					prizeSymbols.AddAnim(animations.get(sym),
							slot.GetSymbolX(i, coord), slot.GetSymbolY(i, coord), color);
				}
			}
			SetLineVisible(ln);
			// The sound plays only on the first pass through the records.
			if (!oneLoop) {
				Cuc.Resources().PlaySound("winning-lines");
			}
			currentLineForShow += LFS_RECORD_SIZE;
		} else {
			// Setting the time to 0 makes the next Update show record 0 again, so the show
			// repeats. linesShowEnd fires at the end of every pass.
			prizeShowTime = 0;
			currentLineForShow = 0;
			oneLoop = true;
			linesShowEnd.Event(0);
		}
	}
	
	/**
	 * Shows every winning line at once. LINE and BONUS records only reveal their line, and only
	 * SYMBOLS records add symbol animations, all in scattersColor.
	 */
	private void ShowAllPrizeLines() {
		int cl = 0;
		SetLineVisible(-1);
		linesLayer.visible = true;
		char[][] symbols = patterns.GetSymbols();
		prizeSymbols.Reset();
		while (linesForShow[cl] != LineType.STOP) {
			int lt = linesForShow[cl];
			int ln = linesForShow[cl + 1];
			if (lt == LineType.SYMBOLS) {
				for (int i = 0; i < Slot.WHEELS_NUM; i++) {
					int coord = linesForShow[cl + 2 + i];
					if (coord >= 0) {
						prizeSymbols.AddAnim(animations.get(symbols[i][coord]),
								slot.GetSymbolX(i, coord), slot.GetSymbolY(i, coord), scattersColor);
					}
				}
			} else {
				if (ln >= 0) {	
					lines[ln].visible = true;
				}
			}
			cl += LFS_RECORD_SIZE;
		}
	}
	
	/**
	 * Shows the next record once PRIZE_SHOW_TIME has passed since the previous one.
	 */
	private void UpdateShowPrizeLines(float dt) {
		prizeShowTime -= dt;
		if (prizeShowTime <= 0) {
			prizeShowTime = PRIZE_SHOW_TIME;
			ShowCurrentPrizeLine();
		}
	}

	/**
	 * A negative index hides all lines; any other index shows only that line.
	 */
	private void SetLineVisible(int line) {
		if (line >= 0) {
			for (int i = 0; i < lines.length; i++) {
				if (i == line) {
					lines[i].visible = true;
				} else {
					lines[i].visible = false;
				}
			}
		} else {
			for (int i = 0; i < lines.length; i++) {
				lines[i].visible = false;
			}
		}
		
	}
	
	/**
	 * Runs only outside prize mode and hides the layer once, when the countdown crosses zero.
	 */
	private void UpdateShowLines(float dt) {
		if (showTime > 0) {
			showTime -= dt;
			if (showTime <= 0) {
				linesLayer.visible = false;
			}
		}
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		super.Draw(spriteBatch, x, y);
	}
	
	private enum State {
		HIDE,
		NORMAL,
		PRIZE
	};
	
	private State state = State.HIDE;
	
	/**
	 * Writes STOP into every record's type slot, so the records added next end at a STOP record.
	 */
	public void ResetLinesForShow() {
		currentLineForShow = 0;
		linesForShowNum = 0;
		for (int i = 0; i < linesForShow.length; i += LFS_RECORD_SIZE) {
			linesForShow[i] = LineType.STOP;
		}
	}
	
	private int linesForShowNum = 0;
	
	public void AddLineForShow(int line, int num, boolean bonus) {
		linesForShowNum++;
		if (bonus) {
			linesForShow[currentLineForShow] = LineType.BONUS;
		} else {
			linesForShow[currentLineForShow] = LineType.LINE;
		}
		linesForShow[currentLineForShow + 1] = line;
		for (int i = 0; i < Slot.WHEELS_NUM; i++) {
			if (i < num) {
				linesForShow[currentLineForShow + 2 + i] = patterns.GetPattern(line, i);
			} else {
				linesForShow[currentLineForShow + 2 + i] = LineType.NOT_LINE;
			}
		}
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	public int GetLinesForShowNum() {
		return linesForShowNum;
	}
	
	/**
	 * An index of -1 makes SetLineVisible hide every line while this record is shown. The cursor
	 * moves only in FinishAddSymbolsForShow.
	 */
	public void StartAddSymbolsForShow() {
		linesForShow[currentLineForShow] = LineType.SYMBOLS;
		linesForShow[currentLineForShow + 1] = -1;
	}
	
	/**
	 * Must be called between StartAddSymbolsForShow and FinishAddSymbolsForShow. coord is the
	 * symbol row on that wheel.
	 */
	public void AddSymbolForShow(int wheel, int coord) {
		linesForShow[currentLineForShow + 2 + wheel] = coord;
	}
	
	public void FinishAddSymbolsForShow() {
		linesForShowNum++;
		currentLineForShow += LFS_RECORD_SIZE;
	}
	
	private boolean oneLoop = false;
	
	/**
	 * With no records, it waits on pauseItem and then calls linesShowEnd. With one record, it
	 * shows that record. With several, it shows all of them together first, and after
	 * PRIZE_SHOW_TIME Update begins cycling them one at a time from record 0.
	 */
	public void ShowPrizeLines() {
		currentLineForShow = 0;
		prizeShowTime = PRIZE_SHOW_TIME;
		showPrizeLines = true;
		oneLoop = false;
		if (linesForShowNum == 0) {
			pauseItem.Pause(1500, nullLinesCallback);
		} else if (linesForShowNum > 1) {
			ShowAllPrizeLines();
		} else {
			ShowCurrentPrizeLine();
		}
	}
	
	private void AfterNullLines() {
		linesShowEnd.Event(0);
	}
	
	/**
	 * UpdateLines restores the active-line visibility that the prize display overwrote.
	 */
	public void StopShowPrizeLines() {
		prizeSymbols.Reset();
		showPrizeLines = false;
		UpdateLines();
		linesLayer.visible = false;
	}
	
	public void ResetPrizeSymbols() {
		prizeSymbols.Reset();
	}
}
