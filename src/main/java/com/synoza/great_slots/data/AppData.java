package com.synoza.great_slots.data;

import com.synoza.great_slots.Cuc;

/**
 * A game of the lobby. A local game is installed; a downloaded one, once Cuc.Prefs() holds its "app-path-<id>".
 */
public class AppData {
	private String title;
	private String id;
	private int level;
	private boolean active;
	private boolean local;

	public AppData(String title, String id, int level, boolean active, boolean local) {
		this.title = title;
		this.id = id;
		this.level = level;
		this.active = active;
		this.local = local;
	}

	public String Title() {
		return title;
	}

	public String Id() {
		return id;
	}

	public int Level() {
		return level;
	}

	public boolean Active() {
		return active;
	}

	public boolean Local() {
		return local;
	}

	public String Path() {
		return Cuc.Prefs().GetString("app-path-" + id, "");
	}

	public boolean Installed() {
		return local || Path().length() > 0;
	}
}
