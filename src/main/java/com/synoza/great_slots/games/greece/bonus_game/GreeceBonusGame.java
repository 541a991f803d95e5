/*
 * Runs a pick-one bonus round with three ships. Start resets the bet, prize, loss flag, prize
 * logic and every ship. Each ship click reaches Open through a shared callback carrying the ship's
 * index, and Open draws the next prize from BonusGameLogic. A positive draw adds bet times the
 * draw to the running prize, while a draw of zero or less ends the round. Either that loss or the
 * opening of all three ships starts a 1500 ms pause whose callback calls Exit, which leaves the
 * screen and passes the total back to the game.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_3;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class GreeceBonusGame extends Scene implements IBonusGame {
    private final int ITEMS_NUM = 3;

    private Ship[] ships;
    private Pick pickLabel;
    private CenteredText hint;

    private int bet;
    private long prize;
    /**
     * Set by a losing pick and cleared only in Start; while it is true, further clicks are
     * ignored.
     */
    private boolean loss = false;

    private TextItem betText;
    private TextItem prizeText;

    private StaticItem back;

    private PauseItem exitPause;
    private ItemCallback pauseCallback;

    private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_3());

    private Game game;

    public GreeceBonusGame(Game game, String packName) {
        this.ships = new Ship[ITEMS_NUM];

        this.pauseCallback = new ItemCallback() {
            @Override
            public void Event(long data) {
                Exit();
            }
        };

        this.game = game;

        this.back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));

        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide =  new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        leftSide.GetSprite().flip(true, false);

        this.betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        this.prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));

        this.exitPause = new PauseItem();

        this.pickLabel = new Pick();

        StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
        this.hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(panel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);
        // InitItems adds the three ships here, placing them between the hint and the pick label in
        // item order.
        InitItems();
        AddItem(pickLabel);
        AddItem(exitPause);

        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260.0f;
        hint.y = 20.0f;

        back.y = 36.0f;
        leftSide.y = 36.0f;
        rightSide.y = 36.0f;

        // Places the left side so its right edge sits at 0.5, overlapping the background by half a
        // unit; the sprite was flipped horizontally above.
        leftSide.x = - leftSide.GetWidth() + 0.5f;
        rightSide.x = 359.5f;

        float prevWidth = panel.GetSprite().getWidth();
        // Widens the panel by the inverse of Root.ratio.h and shifts it left by half the gain so
        // it stays centred. For example, a 400-wide panel with a ratio of 0.8 becomes 500 wide at
        // x = -50.
        float width = prevWidth / Root.ratio.h;
        float height = panel.GetSprite().getHeight() + 2.0f;

        panel.GetSprite().setSize(width, height);

        panel.x = - (width - prevWidth) / 2.0f;

        this.betText.x = 10.0f;
        this.betText.y = 21.0f;

        this.prizeText.x = 10.0f;
        this.prizeText.y = 3.0f;

        this.betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));
        this.prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1.0f));

        this.pickLabel.Reset();
        pickLabel.x = 70.0f;
        pickLabel.y = 55.0f;
    }

    private void InitItems() {
        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long data) {
                GreeceBonusGame.this.Open((int)data);
            }
        };

        // Ships stand 105 units apart starting from x = 25, giving x = 25, 130 and 235 for the
        // three of them, all at y = 50.
        float offsetX = 25.0f;
        float offsetY = 50.0f;

        for(int i = 0; i < ITEMS_NUM; ++i) {
            ships[i] = new Ship(i, callback);
            AddItem(ships[i]);
            ships[i].x = offsetX;
            ships[i].y = offsetY;
            offsetX += 105.0f;
        }
    }

    private boolean AllOpenned() {
        for(int i = 0; i < ships.length; ++i) if(!ships[i].IsOpen()) return false;
        return true;
    }

    private void Open(int idx) {
        // Clicks on an already-opened ship, and any click after a loss, do nothing. This also
        // blocks clicks during the exit pause once all ships are open.
        if(ships[idx].IsOpen() || loss) return;

        int prize = logic.GetNextPrize();

        if(prize > 0) {
            Cuc.Resources().PlaySound("bonus-won");

            ships[idx].Hide();
            pickLabel.Win(prize);
            // The draw acts as a multiplier: a draw of 5 on a bet of 20 adds 100.
            AddPrize(bet * prize);

            if(AllOpenned()) {
                exitPause.Pause(1500, pauseCallback);
            }
        } else {
            Cuc.Resources().PlaySound("bonus-loss");

            ships[idx].Hide();
            pickLabel.Loss();
            loss = true;
            exitPause.Pause(1500, pauseCallback);
        }
    }

    @Override
    public void Start(int bet) {
        this.loss = false;
        this.bet = bet;
        betText.SetValue("" + bet);

        SetPrize(0);

        logic.Reset();

        for(int i = 0; i < ships.length; ++i) ships[i].Reset();
        pickLabel.Reset();
    }

    private void SetPrize(int prize) {
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int prize) {
        this.prize += prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize() {
        return prize;
    }

    @Override
    public boolean Back() {
        return false;
    }

    private void Exit() {
        // Leaves this scene before the game receives the final prize.
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(this.prize);
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }
}
