package com.synoza.great_slots.games.christmas.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

/**
 * Implements socks bonus game screen
 */
public class ChristmasBonusGame extends Scene implements IBonusGame {
	/** number of socks in the bonus game */
	private final int ITEMS_NUM = 4;
	/** bet */
	private int bet;
	/** prize */
	private long prize;
	/** <code>true</code> if the loss happen */
	private boolean loss;
	/** logic for the bonus game */
	private BonusGameLogic logic;
	/** socks in the bonus game */
	private Sock[] items;
	/** socks coordinates */
	private float coords[];
	/** parent game object */
	private Game game;
	
	private String packName;
	private StaticItem back;
	private TextItem betText, prizeText;
	private PauseItem exitPause;
	private CenteredText hint;
	
	/**
	 * Constructor
	 * @param game parent game object
	 * @param packName name of the resource pack 
	 */
	public ChristmasBonusGame(Game game, String packName) {	
		loss = false;
		logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
		items = new Sock[ITEMS_NUM];
		
		coords = new float[] {30, 50, 100, 50, 170, 50, 240, 50};
		
		this.game = game;
		
		this.packName = packName;
		
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		sideLeft.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(sideLeft);
		AddItem(sideRight);
		AddItem(panel);
		AddItem(betText);
		AddItem(prizeText);
		
		AddItem(hint);
		
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(hint);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;
		
		InitItems();
		
		AddItem(exitPause);
		
		back.y = 36;
		sideLeft.y = 36;
		sideRight.y = 36;
		
		sideLeft.x = -sideLeft.GetWidth();
		sideRight.x = 360;
		
		float prevWidth = panel.GetSprite().getWidth();
		float width = prevWidth / Root.ratio.h;
		float height = panel.GetSprite().getHeight() + 2; 
		panel.GetSprite().setSize(width, height);
		panel.x = -(width - prevWidth) / 2;
		
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}
	
	/**
	 * Inits socks
	 */
	private void InitItems() {
		ItemCallback callback = new ItemCallback() {
			@Override
			public void Event(long param) {
				Open((int) param);
			}
		};
		for (int i = 0; i < items.length; i++) {
			items[i] = new Sock(i, callback);
			AddItem(items[i]);
			items[i].x = coords[i * 2];
			items[i].y = coords[i * 2 + 1];
		}
	}
	
	/**
	 * <p>Checks if all socks openned</p>
	 * @return <code>true</code> if all socks open
	 */
	private boolean AllOpenned() {
		for (int i = 0; i < items.length; i++) {
			if (!items[i].IsOpen()) return false;
		}
		
		return true;
	}
	
	/**
	 * Callback of the {@link Sock}
	 * @param idx index of the opened sock
	 */
	private void Open(int idx) {
		System.out.println("Open: " + idx);
		if (!items[idx].IsOpen() && !loss) {
			int prize = logic.GetNextPrize();
			if (prize > 0) {
				Cuc.Resources().PlaySound("bonus-won");
				items[idx].Win(prize);
				AddPrize(bet * prize);
				if (AllOpenned()) exitPause.Pause(3000, pauseCallback);
			} else {
				Cuc.Resources().PlaySound("bonus-loss");
				items[idx].Loss();
				loss = true;
				exitPause.Pause(3000, pauseCallback);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		
		for (int i = 0; i < items.length; i++) {
			items[i].Reset();
		}
	}
	
	/**
	 * Sets the prize
	 * @param prize prize to set
	 */
	private void SetPrize(int prize) {
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	/**
	 * Adds prize
	 * @param p prize to add
	 */
	private void AddPrize(int p) {
		this.prize += p;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	/**
	 * Returns the collected prize
	 * @return prize
	 */
	public long GetPrize() {
		return prize;
	}
	
	/**
	 * Exit on pause action
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Exit();
		};
	};
	
	@Override
	public boolean Back() {
		return false;
	}
	
	private void Exit() {
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override 
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
}
