/*
 * Runs the bonus round as a scene with an outer wheel of fortune and an inner gear that turns
 * against it. Start resets the loss flag and the prize, stores the bet and gives the wheel a
 * random script from Scripts. Each click on the inner gear hides the Go button and, unless the
 * round is lost, starts the next rotation. When the wheel stops on a positive multiplier,
 * multiplier times bet is added to the prize and Go shows again. When it stops on zero or less,
 * the round is marked as lost, and after a 3000 pause Exit leaves the scene and hands the prize to
 * the game.
 */
package com.synoza.great_slots.games.maya.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.great_slots.wheel_of_fortune.WheelOfFortune;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;

public class MayaBonusGame extends Scene implements IBonusGame {

    private int bet;
    private long prize;

    /**
     * Set when the wheel stops on a non-positive multiplier, and it blocks further rotations until
     * Start clears it.
     */
    private boolean loss = false;

    private final float SPEED = 300f;

    /**
     * Fired by exitPause after a loss; the value it is passed is ignored.
     */
    private ItemCallback pauseCallback = new ItemCallback() {
        public void Event(long p) {
            Exit();
        }
    };

    private Game game;

    private StaticItem back;

    private TextItem betText;
    private TextItem prizeText;

    private PauseItem exitPause;
    private CenteredText hint;

    private final WheelOfFortune wheel;
    private ClickableItem innerWheel;
    private StaticItem buttonGo;
    private CenteredText currentPrizeText;

    public MayaBonusGame(Game game, String packName) {
        this.game = game;

        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        leftSide.GetSprite().flip(true, false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));

        exitPause = new PauseItem();

        StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        Sprite sprite = Cuc.Resources().GetSprite(packName, "gear-extern");
        sprite.setOrigin(sprite.getWidth() / 2f, sprite.getHeight() / 2f);
        wheel = new WheelOfFortune(new StaticItem(sprite), SPEED, 0, new WheelOfFortune.RotationCallback() {
            @Override
            public void SetRotation(float dr) {
                // Turns the inner gear the opposite way at 1.5 times the wheel's step, so a step
                // of 4 moves it by -6.
                innerWheel.GetItem().GetSprite().setRotation(innerWheel.GetItem().GetSprite().getRotation() - 1.5f * dr);
            }
        }, new ItemCallback() {
            @Override
            public void Event(long multiplier) {
                Cuc.Resources().PlaySound("spin_stop");
                if (multiplier > 0) {
                    // The cast applies to multiplier before the multiplication, so multiplier 50
                    // with bet 10 adds 500.
                    int prize = (int) multiplier * MayaBonusGame.this.bet;
                    currentPrizeText.SetText("+" + prize);
                    AddPrize(prize);
                    buttonGo.visible = true;
                } else {
                    loss = true;
                    currentPrizeText.SetText("LOSS");
                    exitPause.Pause(3000, pauseCallback);
                }
            }
        });

        sprite = Cuc.Resources().GetSprite(packName, "gear-inner");
        sprite.setOrigin(sprite.getWidth() / 2f, sprite.getHeight() / 2f);
        innerWheel = new ClickableItem(sprite, new ItemCallback() {
            @Override
            public void Event(long p) {
                // Hidden on every click and shown again only after a stop that pays out, or by the
                // next Start.
                buttonGo.visible = false;
                if (!loss) {
                    currentPrizeText.SetText("");
                    wheel.NextRotation();
                }
            }
        });

        buttonGo = new StaticItem(Cuc.Resources().GetSprite(packName, "button-go"));

        currentPrizeText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        currentPrizeText.SetColor(Color.WHITE);

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(panel);
        AddItem(wheel);
        AddItem(innerWheel);
        AddItem(buttonGo);
        AddItem(currentPrizeText);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);
        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        AddItem(hint);
        hint.SetColor(Color.WHITE);
        hint.x = 260f; hint.y = 20f;
        AddItem(exitPause);

        back.y = 36f; leftSide.y = 36;  rightSide.y = 36;
        // The mirrored left side sits its own width to the left of x 0, and the right side starts
        // at x 360.
        leftSide.x = -leftSide.GetWidth(); rightSide.x = 360f;

        // stretch the bottom panel to the screen width and keep it centered
        float w0 = panel.GetSprite().getWidth();
        // For example, w0 360 and ratio.h 0.75 give w 480 and x -60, so 60 sticks out on each
        // side.
        float w = w0 / Root.ratio.h;
        float h = panel.GetSprite().getHeight() + 2;
        panel.GetSprite().setSize(w, h);
        panel.x = -(w - w0) / 2;

        betText.x = 10; betText.y = 21;
        prizeText.x = 10; prizeText.y = 3;

        betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1));
        prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1));

        wheel.x = 105f; wheel.y = 45f;
        innerWheel.x = 147.5f; innerWheel.y = 100f;
        buttonGo.x = 171.3f; buttonGo.y = 124.4f;
        currentPrizeText.x = 180f; currentPrizeText.y = 85f;
    }

    /**
     * Must run before each round, because it clears any loss left by an earlier round; without
     * that, clicks would no longer rotate the wheel.
     */
    public void Start(int bet) {
        loss = false;
        this.bet = bet;

        wheel.SetScript(Scripts.GetRandomScript());

        betText.SetValue("" + bet);
        SetPrize(0);

        buttonGo.visible = true;
        currentPrizeText.SetText("");
    }

    private void SetPrize(int prize) {
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int prize) {
        this.prize += prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    /**
     * The sum of all paying stops since the last Start, kept as a long although each addition is
     * an int.
     */
    public long GetPrize() {
        return prize;
    }

    public boolean Back() {
        return false;
    }

    /**
     * Reached only through pauseCallback after a loss. It leaves the scene and passes the summed
     * prize to the game.
     */
    private void Exit() {
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);
    }

    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);
    }
}
