/*
 * Lists the shared sprite names as string constants, grouped by comment into game screen, lobby,
 * download, buttons, panels, info window, bonus, help, numbers and sharing. Each value is a
 * lower-case hyphenated key. The per-game Sprites_ classes add names for one game each, and
 * several of their values repeat across classes, so a key string alone does not say which game it
 * belongs to.
 */
package com.synoza.resource;

public class Sprites
{
	//Игра
	public static final String TITLE = "title";
	public static final String BACK = "back";
	public static final String SIDE = "side";
	public static final String FIELD = "field";
	public static final String TIE = "tie";
	public static final String WIN = "win";
	public static final String LOSS = "loss";
	public static final String PROGRESS = "progress";

	//Лобби
	public static final String ICON_GAME = "icon-game-";
	/**
	 * LOBBY_BACKGROUND is "background" while BACK is "back"; they are different keys and not
	 * interchangeable.
	 */
	public static final String LOBBY_BACKGROUND = "background";
	public static final String LOBBY_ARROW_LEFT = "arrow-left";
	public static final String LOBBY_ARROW_RIGHT = "arrow-right";
	
	//Лобби
	public static final String ICON_DOWNLOAD = "icon-download";
	/**
	 * The download bar is a -bg/-fg pair of keys, the same naming the EXP_PROGRESS pair uses
	 * further down.
	 */
	public static final String DOWNLOAD_PROGRESS_BG = "download-progress-bg";
	public static final String DOWNLOAD_PROGRESS_FG = "download-progress-fg";

	public static final String LOCK = "lock";

	//Текст
	public static final String FONT_NORMAL = "f-normal";

	//Кнопки
	//Внутриигровые
	public static final String BUTTON_PAYTABLE = "button-paytable";
	public static final String BUTTON_SOUND = "button-sound";
	public static final String BUTTON_PREFS = "button-prefs";
	public static final String BUTTON_EXIT = "button-exit";
	public static final String BUTTON_BACK = "button-back";
	public static final String BUTTON_AUTO = "button-auto";
	/**
	 * The on state of the auto button has its own key: the base value plus "-on".
	 */
	public static final String BUTTON_AUTO_ON = "button-auto-on";
	public static final String BUTTON_LINE = "button-line";
	/**
	 * Disabled variants add "-dis" to the base key, not "-disabled", so "button-line" becomes
	 * "button-line-dis"; BUTTON_BET and BUTTON_START follow the same pattern.
	 */
	public static final String BUTTON_LINE_DISABLED = "button-line-dis";
	public static final String BUTTON_BET = "button-bet";
	public static final String BUTTON_BET_DISABLED = "button-bet-dis";
	public static final String BUTTON_START = "button-start";
	public static final String BUTTON_START_DISABLED = "button-start-dis";
	public static final String BUTTON_STOP = "button-stop";
	public static final String BUTTON_DOUBLE = "button-double";
	/**
	 * This value is BUTTON_DOUBLE's value with "-blink" appended.
	 */
	public static final String BUTTON_DOUBLE_BLINK = "button-double-blink";
	public static final String BUTTON_GET_BONUS = "button-get-bonus";
	public static final String BUTTON_BUY = "button-buy";
	//Промо
	public static final String BUTTON_RATE = "button-rate";
	public static final String BUTTON_LIKE = "button-like";
	
	//Рабочие спрайты
	//Подача монет
	public static final String BOTTOM_PANEL = "bottom-panel";
	public static final String MONEY_PANEL = "money-panel";
	public static final String BET_FIELD = "bet-field";
	public static final String EXP_PROGRESS_BG = "exp-progress-bg";
	public static final String EXP_PROGRESS_FG = "exp-progress-fg";
	public static final String EXP_STAR = "exp-star";
	//Информационное окно
	public static final String INFO_WINDOW = "info-window";
	public static final String INFO_WINDOW_CLOSE = "info-window-close";
	public static final String INFO_WINDOW_TELL = "info-window-tell";
	//Бонус-игра
	public static final String BONUS_GAME_BACK = "bonus-back";
	public static final String BONUS_LABEL = "bonus-label";
	public static final String BONUS_PANEL = "bonus-panel";
	public static final String FREE_SPINS_LABEL = "free-spins-label";
	/**
	 * The card back key is the card key plus "-back".
	 */
	public static final String CARD = "card";
	public static final String CARD_BACK = "card-back";
	/**
	 * The value is "double-back", the same shape as BONUS_GAME_BACK's "bonus-back"; the constant
	 * names contain GAME but neither key does.
	 */
	public static final String DOUBLE_GAME_BACK = "double-back";
	//Правила
	public static final String HELP_LINES = "help-lines";
	public static final String HELP_BONUS = "help-bonus";
	public static final String HELP_DOUBLE = "help-double";
	//Черная рамка
	public static final String BLACK_BORDER = "black-border";
	public static final String HELP_ARROW = "help-arrow";
	public static final String HELP_WILD = "help-wild";
	public static final String HELP_DOUBLE_PIC = "help-double-pic";
	//Информация о скаттеринге
	public static final String HELP_SCATTER = "help-scatter";
	//Цифры
	public static final String NUMBER_1 = "number-1";
	/**
	 * Numbers 1 to 20 follow the pattern "number-" plus the decimal value, e.g. NUMBER_12 is
	 * "number-12"; there is no key for zero or anything above 20.
	 */
	public static final String NUMBER_2 = "number-2";
	public static final String NUMBER_3 = "number-3";
	public static final String NUMBER_4 = "number-4";
	public static final String NUMBER_5 = "number-5";
	public static final String NUMBER_6 = "number-6";
	public static final String NUMBER_7 = "number-7";
	public static final String NUMBER_8 = "number-8";
	public static final String NUMBER_9 = "number-9";
	public static final String NUMBER_10 = "number-10";
	public static final String NUMBER_11 = "number-11";
	public static final String NUMBER_12 = "number-12";
	public static final String NUMBER_13 = "number-13";
	public static final String NUMBER_14 = "number-14";
	public static final String NUMBER_15 = "number-15";
	public static final String NUMBER_16 = "number-16";
	public static final String NUMBER_17 = "number-17";
	public static final String NUMBER_18 = "number-18";
	public static final String NUMBER_19 = "number-19";
	public static final String NUMBER_20 = "number-20";

	//Информсационный слайдер
	public static final String SHARE_LEVEL = "share-level";
	public static final String SHARE_2000 = "share-2000";
	public static final String SHARE_5000 = "share-5000";
	public static final String SHARE_TELL = "share-tell";
	public static final String SHARE_4 = "share-4";
	public static final String SHARE_5 = "share-5";
	public static final String SHARE_BONUS = "share-bonus";
	public static final String SHARE_FS = "share-fs";
	//Рэйтинг
	public static final String RATE_STAR = "rate-star";
}
