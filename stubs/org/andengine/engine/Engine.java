// Stand-in for AndEngine.
package org.andengine.engine;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener, Runnable {
	private final Camera mCamera;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager(new SoundPool.Builder().setMaxStreams(8).build());
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	/**
	 * Updates here are posted to the main looper about every 16 ms, unlike AndEngine, which runs
	 * them on its own update thread.
	 */
	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.post(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - mLastTick) / 1000f;
		mLastTick = now;
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(seconds);
		}
		mScene.onUpdate(seconds);
		mHandler.postDelayed(this, 16);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		int action = pEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			action = TouchEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			action = TouchEvent.ACTION_UP;
		}
		int index = pEvent.getActionIndex();
		float x = pEvent.getX(index) * mCamera.getWidth() / pView.getWidth();
		float y = pEvent.getY(index) * mCamera.getHeight() / pView.getHeight();
		mScene.onSceneTouchEvent(new TouchEvent(action, x, y, pEvent));
		// The view keeps every gesture, so that its moves and ups come too.
		return true;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
