/*
 * Runs one slot game scene. StartRotation begins a spin and charges the total bet unless free
 * spins are active. Once the spin animation ends, FinishRotation scores lines and scatters,
 * updates the free-spin state and sets the pending prize. When the prize-line display ends, Lines
 * calls LinesShowEnd, which starts the next step: the bonus game, the next free spin or the next
 * auto spin. The pending prize in totalPrize is credited at the next spin or on leaving, or is
 * replaced by the double or bonus game result. Init must run before AddPanel, and AddPanel before
 * RestoreFreeSpins, because each uses objects the one before it sets.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.patterns.ScattersPattern;
import com.synoza.great_slots.help.Help;
import com.synoza.great_slots.lobby.GameIconsList;
import com.synoza.great_slots.lobby.panels.GeneralPanel;
import com.synoza.great_slots.lobby.panels.IGeneralPanel;
import com.synoza.great_slots.lobby.windows.FreeSpinsInfoWindow;
import com.synoza.great_slots.lobby.windows.NewLevelWindow;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.AnimationRes;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;

import java.util.Hashtable;

/**
 * Основная логика игры.
 */
public class Game extends Scene implements ISlotButtons
{
  private String appId = "";                // ИД игры, используемый, для сохранения сведений о свободных вращениях
  /**
   * Symbol animations keyed by reel symbol character. Subclasses fill it through AddAnimation in
   * InitAnimations, and Slot and Lines share it, so it must be filled before Init builds them.
   */
  private final Hashtable<Character, Animation> ANIMATIONS = new Hashtable<Character, Animation>();

  protected Lines lines;                    // Выигрышные линии
  protected Slot slot;                      // Слот машина
  private LinePatterns linePatterns;        // Правила определения выигрышной комбинации
  private IBonusGame bonusGame;             // Бонусная игра
	private ScattersPattern freeSpinsPattern; // Паттерн скатерсов, дающих свободные вращения

  private Bets bets = new Bets();
  private char[][] currentSymbols = new char[Slot.WHEELS_NUM][];

  private boolean autoMode = false;       // Режим авто игры
  /**
   * Holds the last spin's prize while it waits for payout. StartRotation, Back and the double and
   * bonus returns credit or replace it, then reset it to zero.
   */
  private long totalPrize = 0;            // Общий выигрыш
  private boolean showBonus = false;      // Надо ли открыть бонусную игру.

	private boolean linesShowEndFirstTime = true; // Признак, что анимация закончена самый первый раз. Нужно для того,
	                                              // чтобы обрабатывать только первое событие, иначе не правильно
	                                              // считаются комбинации, например 4,4,4,1
  private int freeSpins = 0;            // Число свободных вращений
  private NewLevelWindow newLevelWindow = new NewLevelWindow();
  private FreeSpinsInfoWindow freeSpinsInfoWindow = new FreeSpinsInfoWindow();
  private long freeSpinsTotalPrize = 0;         // Приз, выигранный за все свободные вращения с умножением на freeSpinsMulRatio
  private long freeSpinsTotalPrizeNotMul = 0;   // Приз, выигранный за все свободные вращения без умножения на freeSpinsMulRatio
  private boolean freeSpinsMode = false;        // Признак, что включен режим свободных вращений.
  private int freeSpinsNum = 0;                 // Текщий номер свободного вращения
	private int addFreeSpinsNumbers;			        // Сколько свободных вращений добавляется при каждом попадании
	private int freeSpinsMulRatio = 1;            // Во сколько раз умножаются призы в свободных вращениях

  /**
   * Храним ощметные объекты игры
   */
  private StaticItem back;                      //  1. Задний фон
	private StaticItem field;                     //  2. Игровое поле
	private StaticItem leftSide, rightSide;       // 2. Надпись с левой стороны и с правой
	private GeneralPanel generalPanel;            //  3. Общая панель управления
  private ItemsContainer helpLayer;
  private GameIconsList gamesList;
  private Help help;
  private IDoubleGame doubleGame;

  /**
   * Line index and combination length of the first active line reporting a bonus, used to
   * highlight that line after the spin.
   */
  private int bonusLine;
  private int bonusCombination;

  private int maxSymbolsCount;    // Максимальное число символов в выигрышной линии.
  /**
   * Six values passed to the panel's SetTopPanelCoords in AddPanel; subclasses may replace them
   * before that call.
   */
  protected float[] topPanelCoords = new float[] {165, 0, 15, 0, 127, 2};

  /**
   * Must follow Init, which creates helpLayer and stores doubleGame. The help content is rebuilt
   * on every call, and the panel is switched to game layout with the bet shown.
   */
  public void AddPanel(GeneralPanel panel, GameIconsList list, Help help)
  {
    generalPanel = panel;
    gamesList = list;
    this.help = help;

    helpLayer.ClearItems();
    InitHelp(help);
    helpLayer.AddItem(help);
    helpLayer.visible = false;
    doubleGame.SetHelp(helpLayer);

    panel.SetBottomPanelVisiblity(true);
    AddItem(panel);
    AfterAddPanel();

    generalPanel.SetTopPanelCoords(topPanelCoords[0], topPanelCoords[1], topPanelCoords[2], topPanelCoords[3],
                                   topPanelCoords[4], topPanelCoords[5]);
  }

  public Game SetAppId(String appId)
  {
    this.appId = appId;
    return this;
  }

  public String GetAppId()
  {
    return appId;
  }

	/**
	 * Hook for subclasses to fill the help screen before it joins the help layer; does nothing by
	 * default.
	 */
	protected void InitHelp(Help help)
	{}

	public IGeneralPanel GetGeneralPanel()
	{
		return generalPanel;
	}

	/**
	 * Credits any pending prize so leaving does not lose it, then returns the shared panel to its
	 * lobby layout. Saved free spins stay in preferences for RestoreFreeSpins.
	 */
	@Override
	public boolean Back()
	{
    Cuc.Resources().StopSound("spin_start");
		// Credit the prize of the last spin, still waiting
    if (totalPrize > 0)
    {
      Cuc.GetData().money.Add(totalPrize);
      totalPrize = 0;
    }
    Cuc.GetLobby().AfterBackFromGame();
    generalPanel.Reset();
    generalPanel.SetBottomPanelVisiblity(false);
    generalPanel.SetTopPanelCoords(150, 0, 5, 1, 127, 2);
		Cuc.ChangeCamera(Camera.STRETCHED);
    gamesList.ResetIconsScale();
    return true;
	}

	/**
	 * Инициализация игры.
	 *
   * @param addFreeSpinsNumber Сколько свободных вращений добавляется при каждом попадании
	 * @param patterns Паттерны выигрышных комбинаций.
   * @param sprites Изображения поля, фона, левой и правой надписи.
   * @param doubleGame Класс, представляющий игру на удвоение.
   */
	protected void Init(int addFreeSpinsNumber, LinePatterns patterns, String[] symbols, StaticItem[] sprites, IDoubleGame doubleGame,
                      IBonusGame bonusGame, String packName, float numbersOffset, float leftNumbersYOffset, float rightNumbersYOffset,
											int freeSpinsMulRatio)
	{
    addFreeSpinsNumbers = addFreeSpinsNumber;
		this.freeSpinsMulRatio = freeSpinsMulRatio;

    // Animations must exist before Slot and Lines receive the map below.
    InitAnimations();

    // Each wheel holds three visible symbols; this grid goes to the pattern checkers after each
    // spin.
    for (int i = 0; i < currentSymbols.length; i++)
      currentSymbols[i] = new char[3];

    linePatterns = patterns;

    field = sprites[0];
    back = sprites[1];
		leftSide = sprites[2];
		rightSide = sprites[3];

		// Only the left side image is mirrored horizontally.
		leftSide.GetSprite().flip(true, false);
    slot = new Slot(this, symbols, ANIMATIONS, 52, 65);
    helpLayer = new ItemsContainer();

		AddItem(back);
		AddItem(slot);
		AddItem(field);
		AddItem(rightSide);
		AddItem(leftSide);
    // When the prize-line display finishes, Lines calls back into LinesShowEnd, which chains
    // bonus, free and auto spins.
    lines = new Lines(packName, numbersOffset, leftNumbersYOffset, rightNumbersYOffset, 15.5f, new ItemCallback()
    {
      @Override
      public void Event(long data)
      {
        LinesShowEnd();
      }
    }, patterns, ANIMATIONS, slot);
    lines.x = 4;
    lines.y = 40;
		AddItem(lines);
    AddItem(helpLayer);
    helpLayer.visible = false;

		back.y = 36;
		field.y = 42 - 7;
		leftSide.y = 42 - 7;
		rightSide.y = 42 - 7;
		leftSide.x = -leftSide.GetWidth() + 0.5f;
		rightSide.x = 120 * 3 - 0.5f;

		slot.x = 25 + 0.5f;
    slot.y = 41;

		// With zero active lines GetTotalBet returns zero until the line count is raised.
		lines.SetLinesNum(0);

		// Free spins are triggered by the 'S' scatter symbol.
		freeSpinsPattern = new ScattersPattern('S');
    this.doubleGame = doubleGame;
    this.bonusGame = bonusGame;
	}

	private void Test()
	{
		freeSpinsInfoWindow.SetTotalPrize(5, 1000, 100, 3);
		Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
	}

	private void TestLinePatterns()
	{
		linePatterns.SetSymbols(new char[][] {{'C', 'W', 'C'}, {'C', 'O', 'C'}, {'C', 'O', 'C'}, {'C', 'O', 'C'}, {'C', 'O', 'C'}});
		linePatterns.CheckLine(0);
		linePatterns.CheckBonus(0, lines);
	}

  public void AfterAddPanel()
  {
    // ставки
    UpdateBetField();
  }

  protected void InitAnimations()
  {}

  /**
   * Loads the animation from the given pack, sets its frame rate and stores it under the symbol
   * key, replacing any earlier entry for that key.
   */
  protected void AddAnimation(char key, String pack, AnimationRes anim, float fps)
  {
    Animation animation = new Animation(Cuc.Resources().GetAnimation(pack, anim));
    animation.SetFPS(fps);
    ANIMATIONS.put(key, animation);
  }

  protected Animation GetAnimation(char key)
  {
    return ANIMATIONS.get(key);
  }

  /**
   * Pays the previous spin's pending prize first, so the money check below counts it. Outside free
   * spins, the total bet is deducted and also added as experience. Free spins add experience
   * without any charge. If money is short, autoplay stops and a dialog offers the product list.
   */
  @Override
  public void StartRotation()
  {
    helpLayer.visible = false;
    int credits = GetTotalBet();
    GetGeneralPanel().ShowDoubleButton(false);

		// Зачисляем выигрыш предыдущего вращения
    if (totalPrize > 0)
    {
      Cuc.GetData().money.Add(totalPrize);
      totalPrize = 0;
    }

    UpdateBetField();
		if (!freeSpinsMode)
    {
      if (Cuc.GetData().money.Check(credits))
      {
      	// The level is read before experience is added, so ProcessNewLevel can detect a level-up
      	// caused by this spin.
      	int prevLevel = Cuc.GetData().exp.GetLevel();

      	Cuc.Resources().PlaySound("spin_start");
      	Cuc.GetData().money.Add(-credits);
      	Cuc.GetData().exp.Add(credits);
        lines.StopShowPrizeLines();
        slot.Start();
        GetGeneralPanel().EnableButtons(false);
        ProcessNewLevel(prevLevel);
      }
      else
      {
	  		// виключаем авторежим, если не хватает денег
        GetGeneralPanel().ToggleAutoButton(false);
		    ToggleAutoMode(false);
		    Cuc.Dialogs().ShowYesNoDialog(Strings.Get("not-enough-credits"), new ItemCallback()
		    {
		      @Override
		      public void Event(long data)
		      {
		        Cuc.Market().ShowProductsList();
		      }
		    }, null);
      }
    }
    else
    {
			// Крутим барабаны бесплатно
      int prevLevel = Cuc.GetData().exp.GetLevel();
      Cuc.Resources().PlaySound("spin_start");
      Cuc.GetData().exp.Add(credits);
      lines.StopShowPrizeLines();
      slot.Start();
      GetGeneralPanel().EnableButtons(false);
      ProcessNewLevel(prevLevel);
    }
  }

  /**
   * On a level-up, pays curLevel × 100 credits (reaching level 7 pays 700) and shows the level
   * window. The window carries the icon of the first app whose Level() equals the new level, or no
   * icon if none matches. Assumes gamesList icons share Apps.appList indices.
   */
  private void ProcessNewLevel(int prevLevel)
  {
    int curLevel = Cuc.GetData().exp.GetLevel();
    if (curLevel > prevLevel)
    {
      newLevelWindow.SetIcon(null);
      for (int i = 0; i < Apps.appList.length; i++)
      {
        if (curLevel == Apps.appList[i].Level())
        {
	        Sprite icon = gamesList.GetIcon(i).GetSprite();
	        icon.setOrigin(0, 0);
	        icon.setScale(0.5f);
          newLevelWindow.SetIcon(icon);
          break;
        }
      }

      int prize = curLevel * 100;
      Cuc.GetData().money.Add(prize);
      newLevelWindow.SetParams(curLevel, prize);
      Cuc.GetScreens().ShowWindow(newLevelWindow);
    }
  }

  /**
   * Метод вызывается после того, как анимация вращения закончена.
   */
  public void FinishRotation()
  {
    // Copies the stopped reels into currentSymbols and hands the same grid to both pattern
    // checkers.
    Cuc.Resources().StopSound("spin_start");
    slot.GetCurrentSymbols(currentSymbols);
    linePatterns.SetSymbols(currentSymbols);
    freeSpinsPattern.SetSymbols(currentSymbols);

    // проверяем общие призы, например, бонусные вращения и проверяем выигрышные линии
    totalPrize = 0;

		// Only line prizes are multiplied by freeSpinsMulRatio, and only during free spins;
		// scatter prizes never are.
		float totalPrizeMul = 1;
		if (freeSpinsMode)
			totalPrizeMul = freeSpinsMulRatio;

	  // CheckLines returns the line prize in per-line-bet units and resets the bonus and display
	  // state for this spin. The scatter payout below scales with the total bet: a scatter value
	  // of 2 at 5 per line on 10 lines gives 2 × 50 = 100.
	  totalPrize += CheckLines();
		// скаттеры
		long scattersPrize = linePatterns.CheckScatters(lines) * GetTotalBet();
		boolean freeSpinsModeFirstTime = false;
		if (freeSpinsPattern.FreeSpins())
		{
			// Entering free spins starts the unmultiplied tally with the triggering spin's scatter
			// prize and turns autoplay off. A trigger during free spins only adds more spins.
			if (!freeSpinsMode)
			{
				freeSpinsModeFirstTime = true;
				freeSpinsMode = true;
				freeSpinsNum = 0;
				freeSpinsTotalPrizeNotMul = scattersPrize;
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul);
				autoMode = false;
				GetGeneralPanel().ToggleAutoButton(false);
			}
			freeSpins += addFreeSpinsNumbers;
      // Saved at once, so leaving the game keeps the spins just earned.
      SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}

		if (totalPrize > 0 || scattersPrize > 0)
		{
			// Example during free spins with ratio 3: 12 line units at bet 5 give 60, which is
			// tallied and multiplied to 180, plus scatter 100 gives 280. The panel shows the
			// scatter tally plus the line tally × 3.
			totalPrize *= bets.Get();

			// Only spins played inside free mode add to the tallies; the triggering spin
			// contributed just its scatter prize above.
			if (freeSpinsMode && !freeSpinsModeFirstTime)
			{
				freeSpinsTotalPrizeNotMul += scattersPrize;
				freeSpinsTotalPrize += totalPrize;
			}

			totalPrize = (long)(totalPrize * totalPrizeMul); // здесь умножается на freeSpinsMulRatio в freeSpinsMode
			totalPrize += scattersPrize;
			if (freeSpinsMode && !freeSpinsModeFirstTime)
				GetGeneralPanel().SetTotalPrizeValue(freeSpinsTotalPrizeNotMul + freeSpinsTotalPrize * freeSpinsMulRatio);
			else
				GetGeneralPanel().SetTotalPrizeValue(totalPrize);

			if (AllowedShowButtons())
				GetGeneralPanel().ShowDoubleButton(true);
		}

		if (freeSpinsMode)
		{
			if (!freeSpinsModeFirstTime)
			{
				freeSpinsNum++;
			}

			// Free spin winnings are credited and cleared at once. The triggering spin keeps its
			// prize pending like a normal spin.
			if (!freeSpinsModeFirstTime)
			{
				Cuc.GetData().money.Add(totalPrize);
				totalPrize = 0;
			}

			// Zero here means the spin just scored was the last one, because LinesShowEnd
			// decremented before starting it. The summary is skipped while a bonus is pending. The
			// scatter tally and spin counter are set fresh on the next entry.
			if (freeSpins == 0)
			{
				freeSpinsMode = false;
				if (freeSpinsTotalPrize + freeSpinsTotalPrizeNotMul > 0)
				{
					if (!showBonus)
					{
						freeSpinsInfoWindow.SetTotalPrize(freeSpinsNum, freeSpinsTotalPrizeNotMul,
								freeSpinsTotalPrize, freeSpinsMulRatio);
						Cuc.GetScreens().ShowWindow(freeSpinsInfoWindow);
					}

					freeSpinsTotalPrize = 0;
				}
			}
		}

    if (AllowedShowButtons())
      GetGeneralPanel().EnableButtons(true);

    // A pending bonus line is highlighted together with the prize lines.
    if (showBonus)
      lines.AddLineForShow(bonusLine, bonusCombination, true);

    // The share prompts below check the pending prize first and then the longest combination.
    // Inside free spins the prize was already cleared, so only the combination checks can fire
    // there.
    ShowPrizeLines();
        
        // предлагаем поделиться результатом
        if (totalPrize > 5000)
        	Cuc.GetLobby().GetShareWindow().Share_5000();
        else if (totalPrize > 2000)
        	Cuc.GetLobby().GetShareWindow().Share_2000();
        else if (maxSymbolsCount == 4)
        	Cuc.GetLobby().GetShareWindow().Share_4();
        else if (maxSymbolsCount == 5)
        	Cuc.GetLobby().GetShareWindow().Share_5();
  }

  /**
   * Buttons stay locked while the game advances on its own: a pending bonus, autoplay or free
   * spins.
   */
  private boolean AllowedShowButtons()
  {
    return !showBonus && !autoMode && !freeSpinsMode;
  }

  /**
   * Сохранить свободные вращения на случай, если пользователь выйдет из игры.
   */
  private void SaveFreeSpins()
  {
    // Keys carry appId, so each game keeps its own spin count, bet index and line count for
    // RestoreFreeSpins.
    Cuc.Prefs().PutLong("free-spins-" + appId, freeSpins);
    Cuc.Prefs().PutLong("fs-bet-" + appId, bets.GetBetIdx());
    Cuc.Prefs().PutLong("fs-lines-" + appId, lines.LinesNum());
  }

  /**
   * Восстановить свободные вращения, если пользователь вышел во время их проведения.
   */
  public void RestoreFreeSpins()
  {
    // Needs the panel from AddPanel. One spin is taken off before StartRotation, as LinesShowEnd
    // does, and the reduced count is saved at once. Bet and lines are restored first so the spins
    // pay at the stake they were won with; missing keys give bet index 0 and one line.
    freeSpins = (int)Cuc.Prefs().GetLong("free-spins-" + appId, 0);
    if (freeSpins > 0)
    {
      freeSpins--;
      GetGeneralPanel().SetFreeSpinsValue(freeSpins);
      freeSpinsMode = true;
      bets.SetBetIdx((int)Cuc.Prefs().GetLong("fs-bet-" + appId, 0));
      lines.SetLinesNum((int)Cuc.Prefs().GetLong("fs-lines-" + appId, 1));
      SaveFreeSpins();
      UpdateBetField();
      StartRotation();
    }
  }

  /**
   * Вызывается, когда заканчивается показ линий.
   */
  private void LinesShowEnd()
  {
		// CheckLines re-arms this flag each spin. A pending bonus comes first. Otherwise a free
		// spin is consumed and saved before the next one starts, or autoplay spins again.
		if (linesShowEndFirstTime)
		{
			linesShowEndFirstTime = false;
			if (showBonus)
			{
				StartBonusGame();
			}
			else
			{
				if (freeSpinsMode)
				{
					freeSpins--;
          SaveFreeSpins();
					GetGeneralPanel().SetFreeSpinsValue(freeSpins);
					StartRotation();
				}
				else if (autoMode)
					StartRotation();
			}
		}
  }

  /**
   * Проверка всех выигрышных линий.
   * @return Сумма выигрыша по линиям.
   */
  private long CheckLines()
  {
    // maxSymbolsCount keeps the longest combination across active lines for the share prompts.
    maxSymbolsCount = 0;

		linesShowEndFirstTime = true;
    lines.ResetLinesForShow();

    long totalPrize = 0;
    showBonus = false;
    bonusLine = -1;
    bonusCombination = 0;
    for (int i = 0; i < Lines.LINES_NUM; i++)
    {
      if (lines.IsLineActive(i))
      {
        long prize = linePatterns.CheckLine(i);
        int num = linePatterns.GetPrizeCombination();
        if (num > maxSymbolsCount)
          maxSymbolsCount = num;

        // Bonus checking stops at the first line that reports one, so bonusLine and
        // bonusCombination keep that line's values.
        if (!showBonus)
        {
          showBonus = linePatterns.CheckBonus(i, lines);
          bonusLine = i;
          bonusCombination = linePatterns.GetBonusCombination();
        }

        // Winning lines are highlighted unless they end in a scatter; scatters pay separately in
        // FinishRotation.
        if (prize > 0)
        {
          totalPrize += prize;
          // добавляем линии, по которым был выигрыш и это как бы первые последовательности символов
          // для показа
          if (!linePatterns.IsLastSymScatter())
					  lines.AddLineForShow(i, num, false);
        }
      }
    }

    return totalPrize;
  }

  public void ShowPrizeLines()
  {
    lines.ShowPrizeLines();
  }

  /**
   * Обновить ставку на кнопке.
   */
  private void UpdateBetField()
  {
    // The displayed bet stays frozen during free spins, which are not charged.
    if (!freeSpinsMode)
      GetGeneralPanel().SetBetValue(GetTotalBet());
  }

  /**
   * Получить общую ставку
   */
  private int GetTotalBet()
  {
    // Per-line bet times active lines, e.g. 5 × 10 = 50. It is used for the charge, the experience
    // and the scatter payout.
    return bets.Get() * lines.LinesNum();
  }

  @Override
  public void NextLine()
  {
    helpLayer.visible = false;
    Cuc.Resources().PlaySound("lines");
    lines.StopShowPrizeLines();
    lines.IncLinesNum();
    lines.ShowLines();
    UpdateBetField();
  }

  @Override
  public void NextBet()
  {
    helpLayer.visible = false;
    Cuc.Resources().PlaySound("bet");
    bets.NextBet();
    UpdateBetField();
  }

  @Override
  public void ToggleAutoMode(boolean auto)
  {
    helpLayer.visible = false;
		if (!auto)
		{
			// Buttons are unlocked here only once the reels have stopped; otherwise FinishRotation
			// unlocks them.
			autoMode = false;

      // разблокируем кнопки
		  if (AllowedShowButtons() && !slot.NowRotate())
			  GetGeneralPanel().EnableButtons(true);
		}
		else
		{
			// Autoplay switches on only when no bonus is pending, no free spins remain and the
			// reels are idle, and it spins at once.
			if (!showBonus && !(freeSpins > 0) && !slot.NowRotate())
			{
				autoMode = true;
				StartRotation();
			}
		}
  }

  public void ReturnFromBonusGame(long prize)
  {
    // ReturnProcess may start the next spin, and StartRotation credits and clears totalPrize
    // itself, so the addition below cannot pay it twice.
    ReturnProcess();
    Cuc.GetData().money.Add(totalPrize + prize);
    totalPrize = 0;

		if (freeSpinsMode)
		{
			// Consumes the free spin that LinesShowEnd skipped when it launched the bonus instead.
			freeSpins--;
			SaveFreeSpins();
			GetGeneralPanel().SetFreeSpinsValue(freeSpins);
		}
        Cuc.GetLobby().GetShareWindow().Share_Bonus();
  }

  public void ReturnFromDoubleGame(long prize)
  {
    // The double game result replaces the pending prize, which is cleared so the next spin does
    // not pay it as well.
    ReturnProcess();
    GetGeneralPanel().ShowDoubleButton(false);
    Cuc.GetData().money.Add(prize);
    totalPrize = 0;
  }

  private void ReturnProcess()
  {
    if (AllowedShowButtons())
      GetGeneralPanel().EnableButtons(true);
    if (freeSpinsMode || autoMode)
      StartRotation();

  }

  @Override
  public void StartDoubleGame()
  {
		helpLayer.visible = false;
    // The pending prize is the stake and stays in totalPrize until ReturnFromDoubleGame replaces
    // it.
    doubleGame.SetPrizeValue(totalPrize);
    doubleGame.AddToScreens();
    doubleGame.Start();
  }

  /**
   * Запускает бонусную игру.
   */
  protected void StartBonusGame()
  {
    // Cleared before launch so buttons and autoplay are allowed again. The bonus game receives the
    // per-line bet.
    showBonus = false;
    bonusGame.AddToScreens();
    bonusGame.Start(bets.Get());
  }

  @Override
  public void OnBackButton()
  {
    Cuc.GetScreens().Back();
  }

	@Override
	public void PaytableButton()
	{
		// Help toggles only while the reels are idle.
		if (!slot.NowRotate())
			helpLayer.visible = !helpLayer.visible;
	}
}
