/*
 * Loads and caches texture atlases, fonts, sounds and music by name, and returns sprites scaled by
 * the width and height ratios given to the constructor. An atlas loads in two steps, with LoadPack
 * parsing the pack and PostProcess building atlases, or in one step through LoadAndProcessPack or
 * LoadAbsolutePack. GetSprite and GetAnimation only see built atlases, so they return null until
 * the pack is processed.
 */
package com.synoza.items.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.synoza.items.Font;

import java.util.Enumeration;
import java.util.Hashtable;

public class ResourceManager {
	public final static String PACK_ALL = "";
	/**
	 * Static, so every instance shares one language pack name and the latest constructor sets it;
	 * a language of "en" gives "lang_en", which is read from graphics/lang_en/pack.
	 */
	protected static String langPack;
	private Hashtable<String, TextureAtlas.TextureAtlasData> data = new Hashtable<String, TextureAtlas.TextureAtlasData>();
	private Hashtable<String, TextureAtlas> packs = new Hashtable<String, TextureAtlas>();
	private Hashtable<String, BitmapFont> fonts = new Hashtable<String, BitmapFont>();
	private Hashtable<String, Sound> sounds = new Hashtable<String, Sound>();
	private Hashtable<String, Music> music = new Hashtable<String, Music>();
	private Hashtable<String, Font> font = new Hashtable<String, Font>();
	private boolean soundOn = true;
	private float ratioW, ratioH;
	
	public void SoundOn(boolean on) {
		soundOn = on;
	}
	
	public boolean IsSoundOn() {
		return soundOn;
	}

	public ResourceManager(float ratioW, float ratioH, String lang) {
		this.ratioW = ratioW;
		this.ratioH = ratioH;
		langPack = "lang_" + lang;
	}
	
	protected void LoadLangPack() {
		LoadPack(langPack);
	}
	
	/**
	 * Only parses the pack description under graphics/<packName>/ and records it; no sprite can
	 * come from this name until PostProcess runs.
	 */
	protected void LoadPack(String packName) {
		TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(
				Gdx.files.internal("graphics/" + packName + "/pack"), Gdx.files.internal("graphics/" + packName + "/"), false);
		this.data.put(packName, data);
	}
	
	/**
	 * Each call builds a fresh TextureAtlas for every recorded entry and stores it under the same
	 * name, replacing any atlas already held for that name.
	 */
	public void PostProcess() {
		Enumeration<String> e = data.keys();
		while ( e.hasMoreElements() ) {
			String el = e.nextElement();			
			packs.put(el, new TextureAtlas( data.get(el) ));
		}
	}

	/**
	 * Skips names that are already built, so repeated calls load each pack once.
	 */
	public void LoadAndProcessPack(String packName) {
		if (packs.get(packName) == null) {
			Gdx.app.log("DEBUG", "Load and process: " + packName);
			TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(
					Gdx.files.internal("graphics/" + packName + "/pack"), Gdx.files.internal("graphics/" + packName + "/"), false);
			packs.put(packName, new TextureAtlas(data));
		}
	}

	/**
	 * The pack description is read from the internal packs/ folder, while its images are resolved
	 * against the absolute dataPath directory.
	 */
	public void LoadAbsolutePack(String packName, String dataPath) {
		if (packs.get(packName) == null) {
			TextureAtlas.TextureAtlasData data = new TextureAtlas.TextureAtlasData(
					Gdx.files.internal("packs/" + packName), Gdx.files.absolute(dataPath), false);
			packs.put(packName, new TextureAtlas(data));
		}
	}
	
	/**
	 * Disposing frees the atlas textures, so sprites already taken from this pack must not be
	 * drawn afterwards.
	 */
	public void DisposePack(String packName) {
		TextureAtlas pack = packs.get(packName);
		if (pack != null) {
			pack.dispose();
			packs.remove(packName);
		}
	}
	
	protected void LoadFont(String fontName) {
		BitmapFont font = new BitmapFont(Gdx.files.internal("graphics/fonts/" + fontName + ".fnt"), false);
		font.getData().setScale(0.5f);
		fonts.put(fontName, font);
	}
	
	protected void LoadSound(String name) {
		sounds.put(name, Gdx.audio.newSound(Gdx.files.internal("audio/" + name + ".mp3")));
	}
	
	protected void LoadSounds(String[] names) {
		for(String name: names) LoadSound(name);
	}
	
	protected void LoadMusic(String name) {
		Music m = Gdx.audio.newMusic(Gdx.files.internal("audio/" + name + ".mp3"));
		// Looping is set once at load, so the track repeats until StopMusic.
		m.setLooping(true);
		music.put(name, m);
	}
	
	public void PlaySound(String name) {
		Sound sound = sounds.get(name);
		// The soundOn flag gates only starting playback; stopping works whatever its value.
		if (sound != null && soundOn) sound.play();
	}
	
	public void PlayMusic(String name) {
		Music m = music.get(name);
		if (m != null && soundOn) {
			m.setVolume(0.25f);
			m.play();
		}
	}
	
	public void StopSound(String name) {
		Sound sound = sounds.get(name);
		if (sound != null) sound.stop();
	}
	
	public void StopMusic(String name) {
		Music m = music.get(name);
		if (m != null) m.stop();
	}

	/**
	 * Scales the sprite in place; a 100 by 50 region with ratioW 1.5 and ratioH 2 becomes 150 by
	 * 100.
	 */
	private Sprite Resize(Sprite sprite) {
		sprite.setSize(sprite.getWidth() * ratioW, sprite.getHeight() * ratioH);
		return sprite;
	}

	public Sprite GetSprite(String name) {
		return GetSprite(PACK_ALL, name);
	}

	public Sprite GetSprite(String name, int frame) {
		return GetSprite(PACK_ALL, name, frame);
	}

	public Sprite GetLangSprite(String name) {
		return GetSprite(langPack, name);
	}

	public Sprite GetLangSprite(String name, int frame) {
		return GetSprite(langPack, name, frame);
	}
	
	public void AddFont(String name, Font fnt) {
		font.put(name, fnt);
	}
	
	public Font GetFont(String name) {
		return font.get(name);
	}

	/**
	 * Returns null when no atlas is registered under pack or when creation fails; a missing region
	 * name fails inside Resize, and the catch logs it.
	 */
	public synchronized Sprite GetSprite(String pack, String sprite) {
		Sprite s = null;

		try {
			TextureAtlas atlas = packs.get(pack);

			if (atlas != null) {
				s = Resize(atlas.createSprite(sprite));
			}
		} catch (Exception e) {
			Gdx.app.log("DEBUG", "Can't create sprite " + pack + ":" + sprite + " - " + e.getMessage());
		}

		return s;
	}

	public synchronized Sprite GetSprite(String pack, String sprite, int frame) {
		Sprite s = null;

		try {
			TextureAtlas atlas = packs.get(pack);

			if (atlas != null) {
				s = Resize(atlas.createSprite(sprite, frame));
			}
		} catch (Exception e) {
			Gdx.app.log("DEBUG", "Can't create sprite " + pack + ":" + sprite + ":" + frame + " - " + e.getMessage());
		}

		return s;
	}
	
	public void Load() {}
	
	public Sprite[] GetAnimation(AnimationRes anim) {
		return GetAnimation(PACK_ALL, anim);
	}
	
	/**
	 * A frame of 0 selects the region by name alone, and any other value selects by index, so
	 * frames {0, 1, 2} give the unindexed region, then indexes 1 and 2; a frame that cannot be
	 * created stays null.
	 */
	public Sprite[] GetAnimation(String pack, AnimationRes anim) {
		Sprite[] sprites = new Sprite[anim.frames.length];
		
		for (int i=0; i<anim.frames.length; i++) {
			if (anim.frames[i] == 0) sprites[i] = GetSprite(pack, anim.spriteName);
			else sprites[i] = GetSprite(pack, anim.spriteName, anim.frames[i]);
		}
		
		return sprites;
	}
}
