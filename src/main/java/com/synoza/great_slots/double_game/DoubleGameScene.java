/*
 * Runs the card double-up round: the first card is dealt face up, and the player clicks one of the
 * four face-down cards. A higher rank doubles the prize, an equal rank keeps it and a lower rank
 * zeroes it. A click goes through SelectCard, then a 300 ms pause into OpenCards, then Win, Tie or
 * Loss with a 2000 ms pause into Next (win or tie) or leaving the screen (loss). The active flag
 * blocks further clicks from the pick until Reset starts the next step. Leaving through Back hands
 * the current prize to the game.
 */
package com.synoza.great_slots.double_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Font;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

/**
 * 
 * Double game scene.
 *
 */
public class DoubleGameScene extends Scene implements IDoubleGame
{
    private Game game;
    /**
     * Slot 0 is the face-up card to beat; slots 1 to 4 are the ones the player can pick.
     */
    private final int CARDS_NUM = 5;
    // array of cards
    private Card[] cards = new Card[CARDS_NUM];
    private int riskStep = 1; // Current step
    private long prize = 0; // value for prize
    private Font font;
    private boolean active = true;// if it is false, then it is impossible to choose a card
    /**
     * Set only while a pick waits for its result, and back to -1 once OpenCards settles it; Back
     * uses it to settle a pick made before leaving.
     */
    private int openedCard = -1; // opened card idx
    private String packName; // current packname
    private StaticItem background;
    private StaticItem leftSide;
    private StaticItem rightSide;
    private PauseItem pauseItem; // for pauses
    private ItemCallback winPauseCallback; // after win pause
    private ItemCallback lossPauseCallback; // after loss pause
    private ItemCallback openCardsCallback; // after click on some card
    private CenteredText riskStepInfo; // text of current step
    private CenteredText prizeValue; // text of current prize
    private TieWinLoss pickLabel;
    private ItemsContainer help;
    private ClickableItem backButton;
    private ClickableItem helpButton;

    public DoubleGameScene(Game game, String packName)
    {
        this.game = game;
        this.packName = packName;
        // initialize texts
        font = Cuc.Resources().GetFont("f-normal");
        riskStepInfo = new CenteredText(font);
        prizeValue = new CenteredText(font);
        pickLabel = new TieWinLoss();

        // initialize items
        background = new StaticItem(Cuc.Resources().GetSprite(packName, "double-back"));
        leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        // Flipped horizontally so the two copies of the same side sprite mirror each other.
        leftSide.GetSprite().flip(true, false);

        helpButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-paytable"), new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                game.PaytableButton();
            }
        });

        backButton = new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-exit"), new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                Cuc.GetScreens().Back();
            }
        });
        pauseItem = new PauseItem();

        winPauseCallback = new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                AfterWinPause();
            }
        };

        lossPauseCallback = new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                AfterLossPause();
            }
        };

        openCardsCallback = new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                OpenCards();
            }
        };

        StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        // add items to scene
        AddItem(background);

        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(panel);
        AddItem(backButton);
        AddItem(helpButton);
        AddItem(riskStepInfo);
        AddItem(prizeValue);
        AddItem(pickLabel);

        // default colors of prize and step texts
        prizeValue.SetColor(new Color(1, 1, 0.8f, 1));
        riskStepInfo.SetColor(new Color(1, 1, 0.8f, 1));

        // create cards and add them to scene
        InitCards();
        AddItem(pauseItem);

        SetPrizeValue(0);
        UpdateRiskStepInfo();

        // positioning
        background.y = 35;
        leftSide.y = 35;
        rightSide.y = 35;
        // The left side ends just left of x = 0, overlapping by half a unit, and the right side
        // starts at 359.5, so the two frame the play area.
        leftSide.x = -leftSide.GetWidth() + 0.5f;
        rightSide.x = 359.5f;

        // With these values the five cards land at x = 15, 105, 166, 227 and 288, all at y = 70.
        AlignCards(15, 70, 77 + 13, 61);
        Reset();

        helpButton.x = backButton.x + backButton.GetItem().GetWidth() + 2;
        prizeValue.x = helpButton.x + helpButton.GetItem().GetWidth() + 50;

        riskStepInfo.x = prizeValue.x;
        riskStepInfo.y = 18;

        helpButton.y = 3;
        backButton.y = 3;
        prizeValue.y = 3;

        {
            // set panel width for full screen
            float prevWidth = panel.GetSprite().getWidth();
            // Dividing the sprite width widens the panel when the divisor is below 1, and shifting
            // left by half the added width keeps it centred: a 360 wide panel divided by 0.75
            // becomes 480 and moves to x = -60.
            float width = prevWidth / Root.ratio.h;
            float height = panel.GetSprite().getHeight() + 2;
            panel.GetSprite().setSize(width, height);
            panel.x = -(width - prevWidth) / 2;
        }
    }

    /**
     * Set value of prize and update its text.
     * 
     * @param value
     *            new prize value
     */
    @Override
    public void SetPrizeValue(long value)
    {
        prize = value;
        prizeValue.SetText("PRIZE: " + value);
    }

    private void UpdateRiskStepInfo()
    {
        riskStepInfo.SetText("STEP: " + riskStep);
    }

    @Override
    public void Draw(SpriteBatch spriteBatch, float baseX, float baseY)
    {
        super.Draw(spriteBatch, baseX, baseY);
    }

    /**
     * Start current scene. You can call it, when scene shown.
     */
    @Override
    public void Start()
    {
        // Reset shows the old step number, so the text is refreshed again once riskStep is back to
        // 1.
        Reset();
        riskStep = 1;
        UpdateRiskStepInfo();
    }

    private void Next()
    {
        // Every step reshuffles the whole deck through Reset before the counter grows; a tie also
        // ends here, so it advances the step too.
        Reset();
        riskStep++;
        UpdateRiskStepInfo();
    }

    private void Reset()
    {
        active = true;
        pickLabel.Hide();
        // SetFirstCard reshuffles and deals the card to beat face up; the other four slots only
        // get the back sprite here, and their faces are dealt later in SelectCard.
        SetFirstCard();
        UpdateRiskStepInfo();
        SetBacksForAllCards();
    }

    private void SetBacksForAllCards()
    {
        // Starts at 1 so the card to beat stays face up.
        for (int i = 1; i < CARDS_NUM; i++)
            cards[i].SetSprite(Cuc.Resources().GetSprite(packName, "card-back"));
    }

    private void SelectCard(int card)
    {
        // Slot 0 is the card to beat, so clicks on it are ignored, as are clicks while a pick is
        // pending.
        if (active && card > 0)
        {
            active = false;
            // Deals faces to all four slots but shows only the picked one; the others stay as
            // backs until OpenCards.
            SetCards(card);
            ShowCard(card);
            openedCard = card;
            pauseItem.Pause(300, openCardsCallback);

            // The outcome is already known here, so the sound plays before the reveal whenever the
            // picked card is not higher, that is on a tie or a loss.
            if (Stack.Compare(cards[0].card, cards[openedCard].card) >= 0)
            {
                Cuc.Resources().PlaySound("risk");
            }

            // set pick label position
            pickLabel.x = cards[card].x + cards[card].GetWidth() / 2;
            pickLabel.y = cards[card].y + 95;
        }
    }

    private void OpenCards()
    {
        ShowCards();
        // compare two cards and return a result
        int compareResult = Stack.Compare(cards[0].card, cards[openedCard].card);
        // Cleared before the result handlers run, so Back no longer treats the pick as pending.
        openedCard = -1;
        if (compareResult < 0)
            Win();
        else if (compareResult > 0)
            Loss();
        else
            Tie();
    }

    private void Tie()
    {
        pickLabel.Tie();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Win()
    {
        Cuc.Resources().PlaySound("achievment");
        // A prize of 50 becomes 100, then 200 on the next win; a prize of 0 stays 0.
        SetPrizeValue(prize * 2);
        pickLabel.Win();
        pauseItem.Pause(2000, winPauseCallback);
    }

    private void Loss()
    {
        // This zero is what Back later hands to the game, since the loss pause ends by leaving the
        // screen.
        SetPrizeValue(0);
        pickLabel.Loss();
        pauseItem.Pause(2000, lossPauseCallback);
    }

    private void SetCards(int card)
    {
        // Drawn before the loop, so the picked slot always gets the card dealt right after the
        // first one. RandomizeCards arranged that card's rank against the first card. The other
        // three slots take the following cards in slot order.
        int playerCard = Stack.GetNextRandomCard();
        for (int i = 1; i < CARDS_NUM; i++)
        {
            SetCard(i, i == card, playerCard);
        }
    }

    private void SetCard(int card, boolean player, int playerCard)
    {
        int nextCard;
        if (player)
            nextCard = playerCard;
        else
            nextCard = Stack.GetNextRandomCard();
        cards[card].SetCard(nextCard);
    }

    private void ShowCards()
    {
        for (int i = 1; i < CARDS_NUM; i++)
        {
            cards[i].Show();
        }
    }

    private void ShowCard(int card)
    {
        cards[card].Show();
    }

    private void InitCards()
    {
        ItemCallback callback = new ItemCallback()
        {
            @Override
            public void Event(long param)
            {
                // The clicked card's slot index arrives as the callback parameter, the same idx
                // each Card gave its ClickableItem.
                SelectCard((int)param);
            }
        };
        for (int i = 0; i < CARDS_NUM; i++)
        {
            // Card faces are loaded from the lobby pack, while SetBacksForAllCards takes the backs
            // from the scene's packName.
            cards[i] = new Card(i, "lobby", callback);
            AddItem(cards[i]);
        }

        SetFirstCard();
    }

    private void SetFirstCard()
    {
        // Reshuffles the whole deck, so each step starts from all 52 cards. Slot 0 gets the top
        // card, which RandomizeCards keeps off the lowest and highest rank.
        Stack.RandomizeCards();
        int firstCard = Stack.GetNextRandomCard();
        cards[0].SetCard(firstCard);
        cards[0].Show();
    }

    /**
     * 
     * It's weird, but allows to set custom coordinates for all cards in this scene.
     * 
     * @param firstX
     *            first x pos
     * @param firstY
     *            y pos of all cards
     * @param step
     *            step between first and second card
     * @param restStep
     *            step between cards starting from second card
     */
    @Override
    public void AlignCards(float firstX, float firstY, float step, float restStep)
    {
        float x= firstX;
        float y= firstY;
        boolean firstTime = true;
        // Walks items in the order they were added; the five cards from InitCards are added in
        // slot order, so slot 0 gets firstX and each later slot moves right.
        for (Item item : items)
        {
            if (item instanceof Card)
            {
                item.x = x;
                item.y = y;
                if (firstTime)
                {
                    x += step;
                    firstTime = false;
                }
                else
                    x += restStep;
            }
        }
    }

    private void AfterWinPause()
    {
        Next();
    }

    private void AfterLossPause()
    {
        Cuc.GetScreens().Back();
    }

    @Override
    public boolean Back()
    {
        // the picked card is settled before leaving
        if (openedCard > 0)
            OpenCards();
        pauseItem.Stop();
        // The prize passed on is 0 after a loss and already includes any result settled just
        // above.
        game.ReturnFromDoubleGame(prize);
        return true;
    }

    @Override
    public void AddToScreens()
    {
        Cuc.GetScreens().AddScene(this);
    }

    @Override
    public void SetHelp(ItemsContainer help)
    {
        this.help = help;
        // Added after all other items; AlignCards skips it because it is not a Card.
        AddItem(this.help);
    }
}
