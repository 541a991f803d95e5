/*
 * Runs a five-bottle pick round. Start(bet) resets the prize, the prize logic and every bottle.
 * Each bottle click arrives in Open with the bottle's index, and the next value from
 * BonusGameLogic decides the pick. A positive value opens the bottle as a win and adds bet times
 * that value. Zero opens it as a loss and blocks further picks. After a loss, or once every bottle
 * is open, a 1500 pause calls Exit. Exit leaves the screen and hands the accumulated prize to the
 * owning game.
 */
package com.synoza.great_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class WantedBonusGame extends Scene implements IBonusGame {
    /**
     * Sets both the number of values the logic draws from and the size of the bottle array.
     */
    private final int ITEMS_NUM = 5;

    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private PauseItem exitPause;
    private TieWinLoss pickLabel;
    /**
     * Set on the first losing pick and cleared only by Start. While it is set, Open ignores every
     * click.
     */
    private boolean loss = false;
    private CenteredText hint;

    private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
    private Bottle bottles[] = new Bottle[ITEMS_NUM];

    /**
     * Shared by both ways the round can end, a loss and all bottles won.
     */
    private ItemCallback pauseCallback = new ItemCallback(){
        @Override public void Event(long p) {
            Exit();
        }
    };

    private int bet;
    private long prize;
    private Game game;

    public WantedBonusGame(Game game, String packName) {
        this.game = game;

        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        // Only the left copy is flipped, so it mirrors the right one.
        leftSide.GetSprite().flip(true, false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        exitPause = new PauseItem();
        pickLabel = new TieWinLoss();

        StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);

        AddItem(panel);
        AddItem(betText);
        AddItem(prizeText);

        AddItem(hint);

        InitBottles();
        AddItem(pickLabel);
        AddItem(exitPause);

        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260f;
        hint.y = 20f;

        back.y = 36f;

        leftSide.y = 36f;
        rightSide.y = 36f;
        // Puts the left side's right edge at x = 0, just left of the field.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = 360f;

        // stretch the bottom panel to the screen ratio and keep it centered
        float prevWidth = panel.GetSprite().getWidth();
        // The panel is widened by dividing by Root.ratio.h, and then shifted left by half the
        // added width so it stays centred. For example, a 360-wide sprite with ratio.h 0.8 becomes
        // 450 wide at x = -45.
        float width = prevWidth / Root.ratio.h;
        float height = panel.GetSprite().getHeight() + 2f;
        panel.GetSprite().setSize(width, height);
        panel.x = -(width - prevWidth) / 2f;

        betText.x = 10f;
        betText.y = 21f;
        prizeText.x = 10f;
        prizeText.y = 3f;
        betText.SetColor(new Color(1f, 1f, 0.8f, 1f));
        prizeText.SetColor(new Color(1f, 1f, 0.8f, 1f));

        pickLabel.Hide();
        pickLabel.y = 125f;
    }

    private void InitBottles() {
        ItemCallback callback = new ItemCallback(){
            @Override public void Event(long p) {
                Open((int)p);
            }
        };

        // Bottles sit 57 apart in one row at y 80: x = 55, 112, 169, 226, 283.
        float offsetX = 55f;
        float offsetY = 80f;

        for (int i=0; i<ITEMS_NUM; ++i) {
            bottles[i] = new Bottle(i, callback);

            AddItem(bottles[i]);
            bottles[i].x = offsetX;
            bottles[i].y = offsetY;

            offsetX += 57f;
        }
    }

    /**
     * Returns true only when no bottle is still closed.
     */
    private boolean AllOpenned() {
        for (int i=0; i<bottles.length; ++i) {
            if (!bottles[i].IsOpen()) return false;
        }
        return true;
    }

    private void Open(int idx) {
        // Stops a bottle from being counted twice and stops picks after a loss.
        if (bottles[idx].IsOpen() || loss) return;

        int prize = logic.GetNextPrize();
        pickLabel.x = bottles[idx].x + 16f;

        if (prize > 0) {
            Cuc.Resources().PlaySound("bonus-won");

            bottles[idx].Win(prize);
            // The value is a multiplier on the bet. For example, bet 5 with value 3 adds 15. The
            // product is computed as an int before it reaches the long total.
            AddPrize(bet * prize);

            if (AllOpenned()) {
                // Reached only when every pick so far has won. If the last bottle loses, the else
                // branch starts the pause instead.
                exitPause.Pause(1500, pauseCallback);
            }
        } else {
            Cuc.Resources().PlaySound("bonus-loss");

            bottles[idx].Loss();
            pickLabel.Loss();
            loss = true;

            exitPause.Pause(1500, pauseCallback);
        }
    }

    /**
     * Must run before each round: it clears the loss flag, the prize label, the logic's state and
     * every bottle.
     */
    @Override
    public void Start(int bet) {
        pickLabel.Hide();
        loss = false;

        this.bet = bet;
        betText.SetValue("" + bet);
        SetPrize(0);

        logic.Reset();

        for (int i=0; i<bottles.length; ++i) {
            bottles[i].Reset();
        }
    }

    /**
     * Both setters keep the stored prize and the "PRIZE:" label in step.
     */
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

    /**
     * Pops this screen first, then reports the total prize to the game.
     */
    private void Exit() {
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }

}
