package com.synoza.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.synoza.items.resources.ResourceManager;

/**
 * Bitmap font: graphics/fonts/<name>.fnt with its glyphs in the region <name> of a pack.
 * The region is taken at the first use, when the packs are built.
 */
public class Font {
	private static final float SCALE = 0.5f;

	private String pack;
	private String name;
	private ResourceManager resources;
	private BitmapFont font;

	public Font(String pack, String name, ResourceManager resources) {
		this.pack = pack;
		this.name = name;
		this.resources = resources;
	}

	/** @return the font scaled by the given value. */
	public BitmapFont Get(float scale) {
		if (font == null) {
			font = new BitmapFont(Gdx.files.internal("graphics/fonts/" + name + ".fnt"), resources.GetSprite(pack, name));
			font.setUseIntegerPositions(false);
		}
		font.getData().setScale(SCALE * scale);
		return font;
	}
}
