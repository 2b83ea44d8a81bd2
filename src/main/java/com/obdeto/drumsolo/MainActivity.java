/*
 * Sets up an 800x480 landscape drum kit in which eight drum sprites play sounds when touched,
 * surrounded by recorder, menu and screen-flip buttons. The engine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in that order, and each later step relies
 * on the textures, scene or fields prepared by the earlier ones. Touch input is shared through
 * static GameResources state. onSceneTouchEvent converts every active pointer into camera
 * coordinates and stores them in xFloatList/yFloatList, and each NotaSprite reads those lists on
 * every frame to decide whether it is being hit. initDisplay must run in onCreate so that the
 * scale factors exist before any touch arrives.
 */
package com.obdeto.drumsolo;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.obdeto.drumsolo.moregames.MoreGameEntity;
import com.obdeto.drumsolo.moregames.MoreGameSprite;
import com.obdeto.drumsolo.moregames.ResourceManagerMoreGames;
import com.obdeto.drumsolo.recorder.GameTimer;
import com.obdeto.drumsolo.recorder.ListSprite;
import com.obdeto.drumsolo.recorder.PlaySprite;
import com.obdeto.drumsolo.recorder.RecordSprite;
import com.obdeto.drumsolo.recorder.SaveSprite;
import com.obdeto.drumsolo.recorder.StopSprite;
import com.ohio.A;
import com.ohio.AndroidSystemszss;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

public class MainActivity extends LayoutGameActivity implements
		IOnSceneTouchListener {

	/**
	 * Fixed camera size in scene units; touch coordinates are scaled into this space so hit tests
	 * do not depend on the device's resolution.
	 */
	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;
	private static final int ON = 0;
	private static final int OFF = 1;

	private Camera mCamera;
	private Scene mScene;
	private Sprite mListSprite;
	private Sprite mSaveSprite;
	private Sprite mStopSprite;
	private Sprite mPlaySprite;
	/**
	 * Attached to the scene before frontEntity, so anything on frontEntity is drawn above anything
	 * on backEntity.
	 */
	Entity backEntity = new Entity();
	Entity frontEntity = new Entity();
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
	 * the first press always falls outside the 3000 ms window.
	 */
	private long lastPress;
	private Sprite mMoreSprite;
	private Sprite mAdsFreeSprite;

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multi-touch must be on for onSceneTouchEvent to see more than one pointer, and several
		// drums can only sound together when it is.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// These static references are published before any loading, so code that reads them during
		// resource creation already sees this activity and engine.
		GameResources.activity = this;
		GameResources.engine = mEngine;

		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine,
				this);
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine,
				this);

		// The engine does not go on to onCreateScene until this callback is invoked.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// Static fields outlive the activity instance, so these flags are reset here rather than
		// kept from an earlier run in the same process.
		GameResources.turned = false;
		GameResources.multiTouchPlay = false;
		GameResources.adScene = false;
		mScene = new Scene();
		// Touch areas are tested from the topmost one down, so overlapping buttons on top get the
		// touch first.
		mScene.setOnAreaTouchTraversalFrontToBack();
		mScene.setOnSceneTouchListener(this);
		mScene.setBackground(new Background(Color.BLACK));
		mScene.setBackgroundEnabled(true);

		final Sprite mBackSprite = new Sprite(0, 0,
				ResourceManager.getInstance().mBackRegion,
				mEngine.getVertexBufferObjectManager());
		// mBackSprite is attached first and mBackgroundSprite after it, so the second is drawn
		// over the first.
		mScene.attachChild(mBackSprite);

		final Sprite mBackgroundSprite = new Sprite(0, 0,
				ResourceManager.getInstance().mBackgroundTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mScene.attachChild(mBackgroundSprite);

		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
		// After ACTION_DOWN, the following move and up events of that pointer stay bound to the
		// touch area that received the down.
		mScene.setTouchAreaBindingOnActionDownEnabled(true);
		// The same index picks both the texture region and the sound for each drum, so drum i
		// always plays mNoteSound[i].
		GameResources.notaSprites[0] = new NotaSprite(270, 96, 0, 0, mEngine);
		GameResources.notaSprites[1] = new NotaSprite(440, 96, 1, 1, mEngine);
		GameResources.notaSprites[2] = new NotaSprite(205, 210, 2, 2, mEngine);
		GameResources.notaSprites[3] = new NotaSprite(510, 190, 3, 3, mEngine);
		GameResources.notaSprites[4] = new NotaSprite(330, 210, 4, 4, mEngine);
		GameResources.notaSprites[5] = new NotaSprite(175, 20, 5, 5, mEngine);
		GameResources.notaSprites[6] = new NotaSprite(100, 90, 6, 6, mEngine);
		GameResources.notaSprites[7] = new NotaSprite(500, 20, 7, 7, mEngine);

		List<Sprite> spriteList = new ArrayList<>();
		List<Sprite> listForMoreGamesButtonAndEntity = new ArrayList<>();

		// Drums are attached and registered in the order 4, 0, 1, 2, 3, 5, 6, 7, which is the
		// order they appear in spriteList.
		frontEntity.attachChild(GameResources.notaSprites[4]);
		mScene.registerTouchArea(GameResources.notaSprites[4]);
		spriteList.add(GameResources.notaSprites[4]);
		frontEntity.attachChild(GameResources.notaSprites[0]);
		mScene.registerTouchArea(GameResources.notaSprites[0]);
		spriteList.add(GameResources.notaSprites[0]);
		frontEntity.attachChild(GameResources.notaSprites[1]);
		mScene.registerTouchArea(GameResources.notaSprites[1]);
		spriteList.add(GameResources.notaSprites[1]);
		frontEntity.attachChild(GameResources.notaSprites[2]);
		mScene.registerTouchArea(GameResources.notaSprites[2]);
		spriteList.add(GameResources.notaSprites[2]);
		frontEntity.attachChild(GameResources.notaSprites[3]);
		mScene.registerTouchArea(GameResources.notaSprites[3]);
		spriteList.add(GameResources.notaSprites[3]);
		frontEntity.attachChild(GameResources.notaSprites[5]);
		mScene.registerTouchArea(GameResources.notaSprites[5]);
		spriteList.add(GameResources.notaSprites[5]);
		frontEntity.attachChild(GameResources.notaSprites[6]);
		mScene.registerTouchArea(GameResources.notaSprites[6]);
		spriteList.add(GameResources.notaSprites[6]);
		frontEntity.attachChild(GameResources.notaSprites[7]);
		mScene.registerTouchArea(GameResources.notaSprites[7]);
		spriteList.add(GameResources.notaSprites[7]);

		final LongPlayButton mLongPlayButton = new LongPlayButton(750, 0,
				ResourceManager.getInstance().mButtonTextureRegion,
				mEngine.getVertexBufferObjectManager());
		mLongPlayButton.setCurrentTileIndex(LongPlayButton.MUTE);
		mScene.registerTouchArea(mLongPlayButton);
		mScene.attachChild(mLongPlayButton);

		// listForMoreGamesButtonAndEntity is still empty when it is passed here and to
		// MoreGameSprite; it is filled further down.
		final MoreGameEntity moreGameEntity = new MoreGameEntity(
				getVertexBufferObjectManager(), mScene,
				listForMoreGamesButtonAndEntity, this);

		mAdsFreeSprite = new AdsFreeSprite(0, 175,
				ResourceManager.getInstance().mAdsFreeRegion,
				mEngine.getVertexBufferObjectManager(), this);

		mMoreSprite = new MoreGameSprite(0, 230, getVertexBufferObjectManager(),
				moreGameEntity, mScene, listForMoreGamesButtonAndEntity);

		int xVal = 750;
		mPlaySprite = new PlaySprite(xVal, 105,
				ResourceManager.getInstance().mPlayRegion,
				getVertexBufferObjectManager(), this);
		GameResources.recordSprite = new RecordSprite(xVal, 160,
				ResourceManager.getInstance().mRecordRegion,
				getVertexBufferObjectManager(), this);
		mStopSprite = new StopSprite(xVal, 215,
				ResourceManager.getInstance().mStopRegion,
				getVertexBufferObjectManager(), this);
		mSaveSprite = new SaveSprite(xVal, 270,
				ResourceManager.getInstance().mSaveRegion,
				getVertexBufferObjectManager(), this);
		mListSprite = new ListSprite(xVal, 325,
				ResourceManager.getInstance().mListRegion,
				getVertexBufferObjectManager(), this);
		// spriteList holds the eight drums at this point; the buttons are appended right after
		// construction.
		final ChangeScreenSprite changeScreenButtonSprite = new ChangeScreenSprite(
				0, 0, ResourceManager.getInstance().mChangeScreenRegion,
				mEngine.getVertexBufferObjectManager(), this, mScene,
				spriteList);

		spriteList.add(changeScreenButtonSprite);
		spriteList.add(mMoreSprite);
		spriteList.add(mAdsFreeSprite);
		spriteList.add(mLongPlayButton);
		spriteList.add(mPlaySprite);
		spriteList.add(GameResources.recordSprite);
		spriteList.add(mStopSprite);
		spriteList.add(mSaveSprite);
		spriteList.add(mListSprite);

		mScene.registerTouchArea(changeScreenButtonSprite);

		// Turns the screen-flip button upside down.
		changeScreenButtonSprite.setRotation(180f);

		listForMoreGamesButtonAndEntity.add(mAdsFreeSprite);
		listForMoreGamesButtonAndEntity.add(mMoreSprite);
		listForMoreGamesButtonAndEntity.add(mLongPlayButton);
		listForMoreGamesButtonAndEntity.add(changeScreenButtonSprite);
		listForMoreGamesButtonAndEntity.add(mPlaySprite);
		listForMoreGamesButtonAndEntity.add(mStopSprite);
		listForMoreGamesButtonAndEntity.add(mSaveSprite);
		listForMoreGamesButtonAndEntity.add(mListSprite);
		listForMoreGamesButtonAndEntity.add(GameResources.recordSprite);

		// Unlike the other buttons, the flip button goes on frontEntity with the drums instead of
		// directly on the scene.
		frontEntity.attachChild(changeScreenButtonSprite);

		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);
		mScene.registerTouchArea(mMoreSprite);
		mScene.attachChild(mMoreSprite);
		mScene.registerTouchArea(mPlaySprite);
		mScene.attachChild(mPlaySprite);
		mScene.registerTouchArea(GameResources.recordSprite);
		mScene.attachChild(GameResources.recordSprite);
		mScene.registerTouchArea(mStopSprite);
		mScene.attachChild(mStopSprite);
		mScene.registerTouchArea(mSaveSprite);
		mScene.attachChild(mSaveSprite);
		mScene.registerTouchArea(mListSprite);
		mScene.attachChild(mListSprite);
		// Placing it one full screen width to the left, at x = -800, keeps it off-camera as well
		// as hidden until it is shown.
		moreGameEntity.setPosition(-WIDTH, 0);
		moreGameEntity.setVisible(false);
		mScene.attachChild(moreGameEntity);

		// Created last, after every sprite exists.
		GameResources.gameTimer = new GameTimer(mEngine);

		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	@Override
	public void onBackPressed() {

		// While GameResources.adScene is true, back presses are ignored completely.
		if (!GameResources.adScene) {
			long currentTime = System.currentTimeMillis();

			// Exiting takes two presses within 3 s. For example, a press at t=10000 shows the
			// toast and stores 10000; a second press at 12000 differs by only 2000 and exits,
			// while one at 14000 shows the toast again.
			if (currentTime - lastPress > 3000) {
				Toast.makeText(getBaseContext(), "Press back again to exit",
						Toast.LENGTH_LONG).show();
				lastPress = currentTime;
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// These two calls run before initDisplay and before the ads are set up.
		AndroidSystemszss.init(this);
		A.f(this);
		this.initDisplay();
		AdManager.loadInterstitialAd(this);
		AdManager.showAds(AdManager.BANNER, this);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// The pointer lists are rebuilt from scratch on every down or move, so a finger that lifts
		// while others stay down drops out at the next move event.
		if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
			// Each active pointer is included, not only the one that caused the event.
			for (int j = 0; j < pSceneTouchEvent.getMotionEvent()
					.getPointerCount(); j++) {
				float x, y;
				// Example with a 1600x960 display: both ratios are 0.5, so a raw touch at (400,
				// 300) becomes (200, 150) in scene space. When turned is true, x becomes 800 - 200
				// = 600.
				if (!GameResources.turned) {
					x = pSceneTouchEvent.getMotionEvent().getX(j)
							* GameResources.WIDTH_ORAN;
					y = pSceneTouchEvent.getMotionEvent().getY(j)
							* GameResources.HEIGHT_ORAN;
				} else {
					// screen is rotated, so mirror the x coordinate
					x = WIDTH
							- pSceneTouchEvent.getMotionEvent().getX(j)
							* GameResources.WIDTH_ORAN;
					y = pSceneTouchEvent.getMotionEvent().getY(j)
							* GameResources.HEIGHT_ORAN;
				}

				// The lists were just cleared, so index j equals the current size and this appends
				// pointers in order.
				GameResources.xFloatList.add(j, x);
				GameResources.yFloatList.add(j, y);
			}

		}

		// Clearing on the final ACTION_UP empties the lists, so on the next frame every drum sees
		// no pointer and resets its press state.
		if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
			GameResources.xFloatList.clear();
			GameResources.yFloatList.clear();
		}

		// Returns false so the event is reported as not consumed by this listener.
		return false;
	}

	@SuppressWarnings("deprecation")
	private void initDisplay() {
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay();

		int w = display.getWidth();
		int h = display.getHeight();

		// Ratio of camera units to physical pixels, used in onSceneTouchEvent. For example, a
		// display 1280 pixels wide gives 800/1280 = 0.625.
		GameResources.WIDTH_ORAN = (float) WIDTH / w;
		GameResources.HEIGHT_ORAN = (float) HEIGHT / h;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Both request codes are handled the same way: AndroidSystemszss.onPermissionGranted is
		// called only if at least one result came back and the first one is a grant. Any other
		// code is ignored.
		switch (requestCode) {
			case 3001:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					AndroidSystemszss.onPermissionGranted(this);
				}
				break;
			case 3002:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					AndroidSystemszss.onPermissionGranted(this);
				}
				break;
		}
	}
}
