/*
 * Maps a game identifier string to a newly built game scene and tags the scene with that
 * identifier. The game uses the identifier in its preference keys, so each game keeps its own
 * saved free spins.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.games.camelot.Camelot;
import com.synoza.great_slots.games.christmas.Christmas;
import com.synoza.great_slots.games.circus.Circus;
import com.synoza.great_slots.games.egypt.Egypt;
import com.synoza.great_slots.games.farm.Farm;
import com.synoza.great_slots.games.greece.Greece;
import com.synoza.great_slots.games.halloween.Halloween;
import com.synoza.great_slots.games.japan.Japan;
import com.synoza.great_slots.games.maya.Maya;
import com.synoza.great_slots.games.pirates.Pirates;
import com.synoza.great_slots.games.racing.Racing;
import com.synoza.great_slots.games.sea.Sea;
import com.synoza.great_slots.games.ufo.Ufo;
import com.synoza.great_slots.games.usa.Usa;
import com.synoza.great_slots.games.wanted.Wanted;
import com.synoza.great_slots.games.zombie.Zombie;

/**
 * Фабрика для создания игр.
 */
public class GamesFactory
{
  /**
   * Compares appId with each known identifier in turn using equals, so matching is exact and
   * case-sensitive. An unknown identifier yields null, and a null appId throws
   * NullPointerException at the first comparison. Each branch passes the same string to SetAppId,
   * and callers must handle the null result before using the game.
   */
  public static final Game Create(String appId)
  {
	  return
    (appId.equals("camelot")) ? new Camelot().SetAppId(appId) :
    (appId.equals("japan")) ? new Japan().SetAppId(appId) :
    (appId.equals("wanted")) ? new Wanted().SetAppId(appId) :
    (appId.equals("egypt")) ? new Egypt().SetAppId(appId) :
    (appId.equals("farm")) ? new Farm().SetAppId(appId) :
    (appId.equals("greece")) ? new Greece().SetAppId(appId) :
    (appId.equals("ufo")) ? new Ufo().SetAppId(appId) :
    (appId.equals("zombie")) ? new Zombie().SetAppId(appId) :
    (appId.equals("halloween")) ? new Halloween().SetAppId(appId) :
    (appId.equals("maya")) ? new Maya().SetAppId(appId) :
    (appId.equals("pirates")) ? new Pirates().SetAppId(appId) :
    (appId.equals("circus")) ? new Circus().SetAppId(appId) :
    (appId.equals("sea")) ? new Sea().SetAppId(appId) :
    (appId.equals("usa")) ? new Usa().SetAppId(appId) :
    (appId.equals("racing")) ? new Racing().SetAppId(appId) :
    (appId.equals("christmas")) ? new Christmas().SetAppId(appId) : null;
  }
}
