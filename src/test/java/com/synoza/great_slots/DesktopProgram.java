package com.synoza.great_slots;

import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.system.DesktopPreferencesDummy;
import com.synoza.system.IPreferences;

import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The desktop program joined by DesktopStarter, run without a window: libGDX's headless
 * backend with a mocked GL20 and an 800x480 screen. Touches are given in world units.
 */
public class DesktopProgram {
	/**
	 * Seconds per rendered frame. Run(1) renders 20 frames, and getDeltaTime reports the same
	 * step.
	 */
	public static final float FRAME = 0.05f;
	/**
	 * Shared by all instances and cleared by each constructor, so Logged sees only the latest
	 * program.
	 */
	public static final List<String> log = new ArrayList<String>();
	/**
	 * The headless app and the mocks are built once per JVM and shared by every DesktopProgram.
	 */
	private static boolean gdxReady = false;

	public Root root;
	public Screens screens;
	public Lobby lobby;

	private static void InitGdx() {
		if (gdxReady) return;
		gdxReady = true;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate keeps the headless loop from rendering, so frames come only from render
		// calls in this class.
		config.updatesPerSecond = -1;
		// An empty listener is used; the program's root is driven by hand.
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		// Info and error lines go to log without their exceptions; debug lines are dropped.
		Gdx.app.setApplicationLogger(new ApplicationLogger() {
			public void log(String tag, String message) { log.add(tag + ": " + message); }
			public void log(String tag, String message, Throwable exception) { log.add(tag + ": " + message); }
			public void error(String tag, String message) { log.add(tag + ": " + message); }
			public void error(String tag, String message, Throwable exception) { log.add(tag + ": " + message); }
			public void debug(String tag, String message) {}
			public void debug(String tag, String message, Throwable exception) {}
		});
		GL20 gl = mock(GL20.class);
		// Argument 2 is the status buffer; writing 1 reports a compiled shader, so shader creation
		// does not fail.
		doAnswer(inv -> { ((IntBuffer)inv.getArgument(2)).put(0, 1); return null; })
			.when(gl).glGetShaderiv(anyInt(), org.mockito.ArgumentMatchers.eq(GL20.GL_COMPILE_STATUS), org.mockito.ArgumentMatchers.any());
		// Writing 1 here reports a linked program in the same way.
		doAnswer(inv -> { ((IntBuffer)inv.getArgument(2)).put(0, 1); return null; })
			.when(gl).glGetProgramiv(anyInt(), org.mockito.ArgumentMatchers.eq(GL20.GL_LINK_STATUS), org.mockito.ArgumentMatchers.any());
		// Nonzero ids, since libGDX treats 0 as a failed create.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(800);
		when(graphics.getHeight()).thenReturn(480);
		// Each frame advances game time by FRAME, matching the step in Run.
		when(graphics.getDeltaTime()).thenReturn(FRAME);
		Gdx.graphics = graphics;
	}

	public DesktopProgram() {
		this(new DesktopPreferencesDummy());
	}

	/** Joins the program by DesktopStarter and starts it on the given preferences; the lobby is shown. */
	public DesktopProgram(IPreferences preferences) {
		InitGdx();
		// Clearing the log here drops lines left by earlier programs in the same JVM.
		log.clear();
		root = DesktopStarter.Start();
		// Set before create, so the program starts on the given preferences.
		Cuc.SetPreferences(preferences);
		screens = Cuc.GetScreens();
		lobby = Cuc.GetLobby();
		root.create();
		// The same 800x480 as the mocked Graphics.
		root.resize(800, 480);
	}

	/** Adds the game as the lobby adds the games it opens: by Lobby.AddGame, which the lobby's loading calls. */
	public Game OpenGame(Game game) {
		try {
			Method addGame = Lobby.class.getDeclaredMethod("AddGame", Game.class);
			// setAccessible lets the test call AddGame whether or not it is public.
			addGame.setAccessible(true);
			addGame.invoke(lobby, game);
		} catch (Exception e) {
			// Reflection failures are rethrown unchecked, so the test fails at this call.
			throw new RuntimeException(e);
		}
		return game;
	}

	/** Renders frames for the given time. */
	public void Run(float seconds) {
		// About seconds / FRAME frames, e.g. 100 for 5 s; rounding in the float sum can add one
		// more.
		for (float t = 0; t < seconds; t += FRAME) root.render();
	}

	public void CloseWindows() {
		while (screens.TopWindow() != null) screens.Back();
	}

	/** Touches the screen at x, y (world units) and releases. */
	public void Click(float x, float y) {
		screens.ProcessDown(x, y);
		screens.ProcessUp();
		// One render applies the click's results before the caller checks them.
		root.render();
	}

	/** Clicks the middle of the item. */
	public void Click(Item item) {
		// Absolute coordinates, so nesting inside containers does not shift the point.
		Click(item.GetAbsoluteX() + item.GetWidth() / 2, item.GetAbsoluteY() + item.GetHeight() / 2);
	}

	/** @return the items of the given class under the container, in the order they are drawn. */
	public static <T> List<T> FindAll(ItemsContainer container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		Iterator<Item> it = container.GetItems();
		while (it.hasNext()) {
			Item item = it.next();
			if (type.isInstance(item)) found.add(type.cast(item));
			// Depth first: a container comes before its children, and it is listed itself if it
			// matches the type.
			if (item instanceof ItemsContainer) found.addAll(FindAll((ItemsContainer)item, type));
		}
		return found;
	}

	public static <T> T Find(ItemsContainer container, Class<T> type) {
		List<T> all = FindAll(container, type);
		// null when nothing matches.
		return all.isEmpty() ? null : all.get(0);
	}

	public static boolean Logged(String text) {
		// Matches a substring anywhere in "tag: message".
		for (String line : log) if (line.contains(text)) return true;
		return false;
	}
}
