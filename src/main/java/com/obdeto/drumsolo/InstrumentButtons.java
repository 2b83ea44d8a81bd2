/*
 * A drum pad sprite that, on touch-down, stops note sounds 0 to 7, plays its own sound and flashes
 * from white to black and back. Its texture comes from ResourceManager's normal note regions at
 * index drumSerial, while the sound index is passed separately. Both must therefore be valid
 * indices into ResourceManager's arrays.
 */
package com.obdeto.drumsolo;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {

	private int mSound;

	public InstrumentButtons(float pX, float pY, int drumSerial, int pSound, Engine pEngine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[drumSerial], pEngine.getVertexBufferObjectManager());

		this.mSound = pSound;
	}

	public void bas() {
		// Each half of the flash lasts 0.1 s, so the pad returns to white after 0.2 s.
		ColorModifier colorModifier = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);
		ColorModifier colorModifier2 = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);
		SequenceEntityModifier entityModifier = new SequenceEntityModifier(colorModifier, colorModifier2);
		this.registerEntityModifier(entityModifier);
	}

	/**
	 * Stopping sounds 0 to 7 first means a new hit cuts off any note still ringing. mSound must be
	 * a valid index into mNoteSound.
	 */
	private void cal() {
		for(int i=0;i<8;i++) {
			ResourceManager.getInstance().mNoteSound[i].stop();
		}
		ResourceManager.getInstance().mNoteSound[mSound].play();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			cal();
			bas();
			return true;
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			return true;
		}
		return false;
	}


}
