/*
 * Main libGDX listener and input processor. create makes the sprite batch and a shared
 * ShapeRenderer, installs this object as the input handler, and loads resources synchronously.
 * Start then sets the start flag, applies the layout and fires the init callback. Before start,
 * render only clears to opaque black and input is ignored. resize sets the origin camera from the
 * aspect ratio and the stretched camera from the orientation. Drawing and touch picking use
 * currentCamera, which SetCamera must choose before the first frame.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.collision.Ray;
import com.synoza.items.InitialScreen;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.items.types.Size;

public class Root implements ApplicationListener, InputProcessor {

	private InitialScreen initialScreen;
	private SpriteBatch spriteBatch;
	private ResourceManager resources;
	private OrthographicCamera originCamera;
	private OrthographicCamera stretchedCamera;
	private OrthographicCamera currentCamera;
	private ItemCallback initCallback;
	/**
	 * Overwritten on each resize and shared through GetCurrentScreen.
	 */
	private static final Size CURRENT_SCREEN = new Size();

	/**
	 * Base units per pixel; e.g. a landscape 720×480 window gives 360/720 = 0.5 and 240/480 = 0.5.
	 */
	public static Size ratio = new Size();

	private boolean start = false;
	private boolean isPortrait = false;

	public Root(InitialScreen initialScreen, ResourceManager resources, ItemCallback initCallback) {
		this.initialScreen = initialScreen;
		this.resources = resources;
		this.initCallback = initCallback;

		originCamera = new OrthographicCamera();
		stretchedCamera = new OrthographicCamera();
	}

	/**
	 * currentCamera stays null until this is called, and render and touch handlers dereference it
	 * once started.
	 */
	public void SetCamera(Camera camera) {

		switch (camera) {
			case ORIGIN:
				this.currentCamera = originCamera;
				break;
	
			case STRETCHED:
				this.currentCamera = stretchedCamera;
				break;
		}
	}

	@Override
	public void create() {
		spriteBatch = new SpriteBatch();
		Cuc.SetShapeRenderer(new ShapeRenderer());

		Gdx.input.setInputProcessor(this);

		Load();
	}

	private void Load() {
		// Order matters: PostProcess follows Load, Start runs once resources are ready, and the
		// splash is removed last.
		Cuc.Resources().Load();
		Cuc.Resources().PostProcess();
		Start();
		Cuc.Preloader().RemoveSplashScreen();		
	}

	/**
	 * While start is false, SetPortrait and SetLandscape only record isPortrait; UpdateLayout
	 * applies the recorded orientation to the camera and screen.
	 */
	synchronized public void Start() {
		start = true;
		UpdateLayout();
		initCallback.Event(0);
	}

	@Override
	public void dispose() {}

	@Override
	public void pause() {}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		Update(delta);
		Render(delta);
	}

	public static Size GetCurrentScreen() {
		return CURRENT_SCREEN;
	}

	private void Update(float delta) {
		if (!start) {
			return;
		}

		initialScreen.Update(delta);
	}

	private void Render(float delta) {
		if(start){
			// Once started, the clear is transparent black (alpha 0); before that it is opaque.
			Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	
			Gdx.gl.glEnable(GL20.GL_DITHER);
	
			spriteBatch.enableBlending();
			// Premultiplied-alpha blending: colours are expected to be multiplied by their alpha
			// already.
			spriteBatch.setBlendFunction(GL20.GL_ONE,
					GL20.GL_ONE_MINUS_SRC_ALPHA);
	
			currentCamera.update();
	
			spriteBatch.setProjectionMatrix(currentCamera.combined);
	
			spriteBatch.begin();
									
			initialScreen.Draw(spriteBatch);
			
			spriteBatch.end();
			
			// Primitives are drawn after the batch ends, so shape drawing does not overlap an open
			// sprite batch.
			initialScreen.DrawPrimitives();
			
		}else{
			Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		}
		
	}

	private float GetAspectRatio(int width, int height) {
		// Long side over short side, so always at least 1; 800×480 and 480×800 both give about
		// 1.667.
		return (width > height) ? ((float) width / (float) height) : ((float) height / (float) width);
	}

	@Override
	public void resize(int width, int height) {
		Gdx.app.log("DEBUG", "resize: " + width + ", " + height);
		
		CURRENT_SCREEN.w = width;
		CURRENT_SCREEN.h = height;

		float ratio = GetAspectRatio(width, height);

		// At 1.5 or above (e.g. 1.667), the normal path widens the viewport; below it (e.g. 4:3 at
		// 1.333), the small path keeps the base size and stretches it.
		if (ratio >= 1.5f) {
			SetAspectRatioNormal(width, height);
		} else {
			SetAspectRatioSmall(width, height);
		}

		if (width > height) {
			Root.ratio.w = Params.BASE_SCREEN.w / (float) width;
			Root.ratio.h = Params.BASE_SCREEN.h / (float) height;

			SetLandscape();
		} else {
			// In portrait the base sides swap; e.g. 480×800 gives 240/480 = 0.5 and 360/800 =
			// 0.45.
			Root.ratio.w = Params.BASE_SCREEN.h / (float) width;
			Root.ratio.h = Params.BASE_SCREEN.w / (float) height;

			SetPortrait();
		}
	}

	void UpdateLayout() {
		
		if (isPortrait) {
			SetPortrait();
		} else {
			SetLandscape();
		}
	}

	void SetPortrait() {
		isPortrait = true;

		if(start){
			// The stretched camera always shows exactly the base area whatever the aspect, with
			// its sides swapped in portrait.
			stretchedCamera.viewportWidth = Params.BASE_SCREEN.h;
			stretchedCamera.viewportHeight = Params.BASE_SCREEN.w;
			stretchedCamera.position.set(Params.BASE_SCREEN.h / 2f, Params.BASE_SCREEN.w / 2f, 0f);
	
			initialScreen.SetPortrait();
		}
	}

	void SetLandscape() {
		isPortrait = false;

		if(start){
			stretchedCamera.viewportWidth = Params.BASE_SCREEN.w;
			stretchedCamera.viewportHeight = Params.BASE_SCREEN.h;
			stretchedCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0f);
	
			initialScreen.SetLandscape();
		}
	}

	private void SetAspectRatioSmall(int width, int height) {
		
		// Exact base area; it is stretched to fill the window.
		if (width > height) {
			originCamera.viewportWidth = Params.BASE_SCREEN.w;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;
			originCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0f);
		} else {
			originCamera.viewportWidth = Params.BASE_SCREEN.h;
			originCamera.viewportHeight = Params.BASE_SCREEN.w;
			originCamera.position.set(Params.BASE_SCREEN.h / 2f, Params.BASE_SCREEN.w / 2f, 0f);
		}
	}

	private void SetAspectRatioNormal(int width, int height) {
		
		float ratio = (float) width / (float) height;
		
		if (width > height) {			
			// Example 800×480: ratio 1.667 gives a viewport 400 wide by 240 high, centred at
			// (180,120), adding 20 units on each side.
			originCamera.viewportWidth = Params.BASE_SCREEN.h * ratio;
			originCamera.viewportHeight = Params.BASE_SCREEN.h;
			originCamera.position.set(Params.BASE_SCREEN.w / 2f, Params.BASE_SCREEN.h / 2f, 0f);
		} else {
			originCamera.viewportWidth = Params.BASE_SCREEN.h ;
			// Example 480×800: ratio 0.6 gives a viewport 240 wide by 400 high, centred at
			// (120,180).
			originCamera.viewportHeight = Params.BASE_SCREEN.h / ratio;
			originCamera.position.set(Params.BASE_SCREEN.h  / 2f, Params.BASE_SCREEN.w / 2f, 0f);			
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
			// The space key goes back one screen; returning false leaves the event unmarked as
			// handled.
			if(character == ' '){
			Cuc.GetScreens().Back();
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if(start){
			// getPickRay unprojects the pixel through the current camera, so origin x and y are
			// world coordinates.
			Ray ray = currentCamera.getPickRay(screenX, screenY);
			initialScreen.ProcessDown(ray.origin.x, ray.origin.y);
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		if(start){
			Ray ray = currentCamera.getPickRay(screenX, screenY);
			initialScreen.ProcessMove(ray.origin.x, ray.origin.y);
		}
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	synchronized public boolean touchUp(int screenX, int screenY, int pointer,
			int button) {
				
		if(start){
			// No position is passed on release, only the event.
			initialScreen.ProcessUp();
		}
		return false;
	}

	@Override
	public void resume() {
		// Resume reaches the screen only after start, matching the guards on the other callbacks.
		if(start){
			initialScreen.Resume();
		}
		
	}
}
