package com.synoza.great_slots.games;

import com.synoza.items.ItemsContainer;

/**
 * Интерфейс для игры на удвоение выигрыша.
 */
public interface IDoubleGame
{
  /**
   * Задать, какой выигрыш участвует в игре на удвоение.
   */
  public void SetPrizeValue(long prize);

  /**
   * Добавить игру на удвоение на сцену.
   */
  public void AddToScreens();

  /**
   * Начать игру на удвоение.
   */
  public void Start();

  /**
   * Выровнить карты
   */
  public void AlignCards(float firstX, float firstY, float step, float restStep);

  /**
   * Game passes its help layer here from AddPanel, after the help has been rebuilt.
   */
  public void SetHelp(ItemsContainer help);
}
