/*
 * Runs the pick-a-grave bonus round as a Scene. Start resets the logic, graves and prize for a
 * bet. Each grave click goes through the callback from InitGraves to Open, which draws the next
 * value from BonusGameLogic. A positive value adds bet times that value to the prize, and zero
 * ends the round. After a loss, or once every grave has been opened, a 1500 pause calls Exit,
 * which leaves the scene and hands the total prize to the Game.
 */
package com.synoza.great_slots.games.zombie.bonus_game;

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

public class ZombieBonusGame extends Scene implements IBonusGame
{
    private int bet;
    private long prize;
    /**
     * The number of graves, which is also the item count given to BonusGameLogic.
     */
    private final int ITEMS_NUM = 4;
    private BonusGameLogic logic;
    private Grave graves[];
    private ItemCallback pauseCallback;
    /**
     * Set by a losing pick so that later clicks are ignored until Start clears it.
     */
    private boolean loss = false;

    private Game game;
    private String packName;

    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private PauseItem exitPause;
    private TieWinLoss pickLabel;
    private CenteredText hint;

    public ZombieBonusGame(Game game, String packName)
    {
        logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
        graves = new Grave[ITEMS_NUM];
        pauseCallback = new ItemCallback() {
            @Override
            public void Event(long param)
            {
                Exit();
            }
        };

        this.game = game;
        this.packName = packName;

        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));

        // Mirrors the left copy so the two side sprites face each other.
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
        AddItem(pickLabel);
        AddItem(hint);

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(hint);
        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;

        InitGraves();
        AddItem(exitPause);

        back.y = 36;
        leftSide.y = 36;
        rightSide.y = 36;

        // The left side sits just off the left edge at x equal to minus its width, and the right
        // side starts at 360.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = 360;

        float prevWidth = panel.GetSprite().getWidth();

        // Widens the panel by dividing by Root.ratio.h, then shifts it left by half the growth to
        // keep it centred. For example, width 400 and ratio 0.8 give 500, so x becomes -50.
        float width = prevWidth / Root.ratio.h;
        float height = panel.GetSprite().getHeight() + 2.f;

        panel.GetSprite().setSize(width, height);

        panel.x = -(width - prevWidth) / 2.f;

        betText.x = 10;
        betText.y = 21;

        prizeText.x = 10;
        prizeText.y = 3;

        betText.SetColor(new Color(1, 1, 0.8f, 1));
        prizeText.SetColor(new Color(1, 1, 0.8f, 1));

        pickLabel.Hide();
        pickLabel.y = 150.f;
    }

    private void InitGraves()
    {
        ItemCallback callback = new ItemCallback() {
            @Override
            public void Event(long param)
            {
                Open((int)param);
            }
        };

        // With a 78 step, the graves start at x = 27, 105, 183 and 261.
        float offsetX = 27.f;
        float offsetY = 40.f;

        for (int i = 0; i < ITEMS_NUM; i++)
        {
            graves[i] = new Grave(i, callback);
            AddItem(graves[i]);

            graves[i].x = offsetX;
            graves[i].y = offsetY;

            offsetX += 78.f;
        }
    }

    /**
     * Returns true only when no grave is still closed.
     */
    private boolean AllOpenned()
    {
        for (int i = 0; i < graves.length; i++)
        {
            if (!graves[i].IsOpen())
                return false;
        }

        return true;
    }

    private void Open(int idx)
    {
        // Ignores a click on an already opened grave or any click after a loss, so a value is
        // never drawn twice for one pick.
        if (graves[idx].IsOpen() || loss)
            return;

        int prize = logic.GetNextPrize();
        // Places the loss label over the picked grave.
        pickLabel.x = graves[idx].x + 42;

        if (prize > 0)
        {
            Cuc.Resources().PlaySound("bonus-won");
            graves[idx].Win(prize);
            // For example, a bet of 10 and a value of 5 add 50 to the total.
            AddPrize(bet * prize);

            // If every grave was a win, the round ends on its own after the pause.
            if (AllOpenned())
            {
                exitPause.Pause(1500, pauseCallback);
            }
        }
        else
        {
            Cuc.Resources().PlaySound("bonus-loss");
            graves[idx].Loss();
            pickLabel.Loss();
            loss = true;

            // A loss ends the round at once, keeping whatever was won before.
            exitPause.Pause(1500, pauseCallback);
        }
    }

    @Override
    public void Start(int bet)
    {
        // Start makes the scene reusable and must run before picks, because Open multiplies by the
        // stored bet.
        pickLabel.Hide();
        loss = false;
        this.bet = bet;
        betText.SetValue("" + bet);
        SetPrize(0);

        logic.Reset();

        for (int i = 0; i < graves.length; i++)
            graves[i].Reset();
    }

    private void SetPrize(int prize)
    {
        this.prize = prize;
        // The total is a long, while SetPrize and AddPrize take int amounts.
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int prize)
    {
        this.prize += prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize()
    {
        return prize;
    }

    @Override
    public boolean Back()
    {
        return false;
    }

    private void Exit()
    {
        // Leaves the bonus screen first, then reports the total prize to the game.
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public void AddToScreens()
    {
        Cuc.GetScreens().AddScene(this);
    }
}
