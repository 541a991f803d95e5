/*
 * Keeps one shared 52-card deck in static state and deals from it in order. RandomizeCards
 * shuffles and then arranges the top two cards: the first is moved off the lowest and highest
 * rank. The second is chosen to be equal to, higher or lower than the first with fixed odds.
 * GetNextRandomCard deals from the top, so after RandomizeCards it returns the card to beat and
 * then the arranged card. Cards are numbered 0 to 51, suit by suit, and compare by value modulo
 * 13.
 */
package com.synoza.great_slots.double_game;

import java.util.Random;

/**
 * 
 * Represent one stack of cards. Provides some usefull functions.
 *
 */
public class Stack
{
    /**
     * Suit stride: adding it to a card of one suit gives the same rank in the next suit, so
     * CLUBS_5 (3) becomes DIAMONDS_5 (16).
     */
    private static final int CARDS_OFFSET = 13;
    private static final int CARDS_NUM = 13 * 4;
    // clubs
    public static final int CLUBS_10 = 8;
    public static final int CLUBS_2 = 0;
    public static final int CLUBS_3 = 1;
    public static final int CLUBS_4 = 2;
    public static final int CLUBS_5 = 3;
    public static final int CLUBS_6 = 4;
    public static final int CLUBS_7 = 5;
    public static final int CLUBS_8 = 6;
    public static final int CLUBS_9 = 7;
    public static final int CLUBS_A = 12;
    public static final int CLUBS_J = 9;
    public static final int CLUBS_K = 11;
    public static final int CLUBS_Q = 10;

    // diamonds
    public static final int DIAMONDS_10 = CLUBS_10 + CARDS_OFFSET;
    public static final int DIAMONDS_2 = CLUBS_2 + CARDS_OFFSET;
    public static final int DIAMONDS_3 = CLUBS_3 + CARDS_OFFSET;
    public static final int DIAMONDS_4 = CLUBS_4 + CARDS_OFFSET;
    public static final int DIAMONDS_5 = CLUBS_5 + CARDS_OFFSET;;
    public static final int DIAMONDS_6 = CLUBS_6 + CARDS_OFFSET;;
    public static final int DIAMONDS_7 = CLUBS_7 + CARDS_OFFSET;;
    public static final int DIAMONDS_8 = CLUBS_8 + CARDS_OFFSET;;
    public static final int DIAMONDS_9 = CLUBS_9 + CARDS_OFFSET;;
    public static final int DIAMONDS_A = CLUBS_A + CARDS_OFFSET;;
    public static final int DIAMONDS_J = CLUBS_J + CARDS_OFFSET;;
    public static final int DIAMONDS_K = CLUBS_K + CARDS_OFFSET;;
    public static final int DIAMONDS_Q = CLUBS_Q + CARDS_OFFSET;;

    // hearts
    public static final int HEARTS_10 = DIAMONDS_10 + CARDS_OFFSET;
    public static final int HEARTS_2 = DIAMONDS_2 + CARDS_OFFSET;
    public static final int HEARTS_3 = DIAMONDS_3 + CARDS_OFFSET;
    public static final int HEARTS_4 = DIAMONDS_4 + CARDS_OFFSET;
    public static final int HEARTS_5 = DIAMONDS_5 + CARDS_OFFSET;
    public static final int HEARTS_6 = DIAMONDS_6 + CARDS_OFFSET;
    public static final int HEARTS_7 = DIAMONDS_7 + CARDS_OFFSET;
    public static final int HEARTS_8 = DIAMONDS_8 + CARDS_OFFSET;
    public static final int HEARTS_9 = DIAMONDS_9 + CARDS_OFFSET;
    public static final int HEARTS_A = DIAMONDS_A + CARDS_OFFSET;
    public static final int HEARTS_J = DIAMONDS_J + CARDS_OFFSET;
    public static final int HEARTS_K = DIAMONDS_K + CARDS_OFFSET;
    public static final int HEARTS_Q = DIAMONDS_Q + CARDS_OFFSET;

    // spades
    public static final int SPADES_10 = HEARTS_10 + CARDS_OFFSET;
    public static final int SPADES_2 = HEARTS_2 + CARDS_OFFSET;
    public static final int SPADES_3 = HEARTS_3 + CARDS_OFFSET;
    public static final int SPADES_4 = HEARTS_4 + CARDS_OFFSET;
    public static final int SPADES_5 = HEARTS_5 + CARDS_OFFSET;
    public static final int SPADES_6 = HEARTS_6 + CARDS_OFFSET;
    public static final int SPADES_7 = HEARTS_7 + CARDS_OFFSET;
    public static final int SPADES_8 = HEARTS_8 + CARDS_OFFSET;
    public static final int SPADES_9 = HEARTS_9 + CARDS_OFFSET;
    public static final int SPADES_A = HEARTS_A + CARDS_OFFSET;
    public static final int SPADES_J = HEARTS_J + CARDS_OFFSET;
    public static final int SPADES_K = HEARTS_K + CARDS_OFFSET;
    public static final int SPADES_Q = HEARTS_Q + CARDS_OFFSET;
    // cards
    private static int[] cards = new int[CARDS_NUM];
    // current card index
    private static int currentRandomCard = 0;

    /**
     * Load deck and mix it, so you can get cards using GetNextRandomCard()
     */
    public static void RandomizeCards()
    {
        currentRandomCard = 0;
        for (int i = 0; i < CARDS_NUM; i++)
            cards[i] = i;
        Random random = new Random();
        // Each position from the end swaps with a random index at or below it.
        for (int i = CARDS_NUM - 1; i >= 1; i--)
        {
            int j = random.nextInt(i + 1);

            // swap
            int temp = cards[j];
            cards[j] = cards[i];
            cards[i] = temp;
        }

        // The first card must be fixed before FindPickCard searches for a card relative to it.
        ProcessFirstCard();
        FindPickCard();
    }

    private static void ProcessFirstCard()
    {
        Random random = new Random();
        // Rank 12 is the ace and rank 0 the two, so keeping them off the top guarantees that both
        // a lower and a higher rank exist for SetPlayerCard. Card 25 (DIAMONDS_A) gives 26 % 13 ==
        // 0 and is swapped away.
        while ((cards[0] + 1) % 13 == 0 || cards[0] % 13 == 0) // if ace or 2
        {
            int rand = random.nextInt(cards.length - 1); // get rand card
            // swap cards
            int temp = cards[0];
            cards[0] = cards[rand];
            cards[rand] = temp;
        }
    }

    private static void FindPickCard()
    {
        Random random = new Random();
        // Set probability it will be equal, lower or higher
        double p = random.nextDouble();
        if (p <= 0.1) // we choose way we want see our target card
            SetPlayerCard(0);
        else
        {
            if (p <= 0.5)
                SetPlayerCard(-1);
            else
                SetPlayerCard(1);
        }
    }

    private static void SetPlayerCard(int compare)
    {
        // Takes the first match from position 1 on and moves it to position 1, the next card dealt
        // after the first. A match always exists, because each rank has three other suits and the
        // first card is never a two or an ace.
        for (int i = 1; i < cards.length; i++)
        {
            if (Compare(cards[0], cards[i]) == compare)
            {
                // swap
                int temp = cards[1];
                cards[1] = cards[i];
                cards[i] = temp;
                break;
            }
        }
    }

    public static int GetPlayerCard()
    {
        // Reads the arranged card without advancing the deal.
        return cards[1];
    }

    /**
     * Use it as "getter", when you want get new card once.
     * 
     * @return random card. Returns -1 when no cards
     */
    public static int GetNextRandomCard()
    {
        int i;
        // After all 52 are dealt it returns -1 instead of wrapping; a double-game step uses only 5
        // before reshuffling.
        if (currentRandomCard < cards.length)
        {
            i = cards[currentRandomCard];
            currentRandomCard++;
        }
        else
            i = -1;
        return i;
    }

    /**
     * Compare two cards. You can get a card using constants like CLUBS_2, CLUBS_3, etc.
     * 
     * @return -1 when card_1 lower than card_2, 0 when equal, else 1
     */
    public static int Compare(int card_1, int card_2)
    {
        int firstCard = card_1;
        int secondCard = card_2;
        // Only the rank counts and the suit is dropped: CLUBS_9 (7) and HEARTS_9 (33) both give 7
        // and compare equal.
        firstCard %= 13;
        secondCard %= 13;
        return firstCard < secondCard ? -1 : firstCard > secondCard ? 1 : 0;
    }
}
