/*
 * Text with every line centred on the item's x, measured with one reused GlyphLayout.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * Text centred on its x.
 */
public class CenteredText extends TextItem {
	private GlyphLayout layout = new GlyphLayout();

	public CenteredText(Font font) {
		super(font);
	}

	public void SetText(String text) {
		SetValue(text);
	}

	private float LineWidth(String line) {
		layout.setText(font.Get(scale), line);
		return layout.width;
	}

	@Override
	protected float LineOffset(String line) {
		return -LineWidth(line) / 2;
	}

	@Override
	public float GetWidth() {
		float w = 0;
		for (String line : value.split("\n"))
			w = Math.max(w, LineWidth(line));
		return w;
	}
}
