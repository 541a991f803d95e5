/*
 * Resource manager for the game. The constructor turns base and resource sizes into a per-axis
 * scale, e.g. 360/960 = 0.375. Load reads the lobby pack, slot sounds, a font built after that
 * pack, then the language pack.
 */
package com.synoza.great_slots;

import com.synoza.items.Font;
import com.synoza.items.resources.ResourceManager;
import com.synoza.resource.Sounds;

public class GreatSlotsResources extends ResourceManager{
	
	public GreatSlotsResources(float bkgWidth, float bkgHeight,
			float screenWidth, float screenHeight, String lang) {
		super(bkgWidth/screenWidth, bkgHeight/screenHeight, lang);
	}

	@Override
	public void Load() {
		
		this.LoadPack("lobby");
		this.LoadSounds(Sounds.slot);
		this.AddFont("f-normal", new Font("lobby", "f-normal", this));
		this.LoadLangPack();
	}
}
