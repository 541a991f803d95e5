package com.synoza.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Text, its first line standing on y; the next lines go down.
 */
public class TextItem extends Item {
	protected Font font;
	protected String value = "";
	protected float scale = 1;
	private Color color = new Color(Color.WHITE);
	private float lineHeight = 0;

	public TextItem(Font font) {
		this.font = font;
	}

	public void SetValue(String value) {
		this.value = value;
	}

	public void SetColor(Color color) {
		this.color = color;
	}

	public void SetScale(float scale) {
		this.scale = scale;
	}

	public void SetFontHeight(float height) {
		lineHeight = height;
	}

	/** @return x offset of the line from the item's x. */
	protected float LineOffset(String line) {
		return 0;
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		for (String line : value.split("\n")) {
			float offset = LineOffset(line);
			BitmapFont f = font.Get(scale);
			f.setColor(color);
			f.draw(spriteBatch, line, x + offset, y + f.getCapHeight());
			y -= (lineHeight > 0) ? lineHeight : f.getLineHeight();
		}
	}
}
