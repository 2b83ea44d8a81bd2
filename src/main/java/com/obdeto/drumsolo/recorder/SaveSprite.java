/*
 * Saves GameResources.liste under a name the user types. A touch down opens a dialog on the UI
 * thread, and its Save button calls save, which writes one line per note to a private file named
 * after the name plus SUFFIX. ListSprite reads the same files and format back, so the two classes
 * must change together.
 */
package com.obdeto.drumsolo.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.obdeto.drumsolo.GameResources;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Asks for a name and writes the recording to the app's private files, one note a line:
 * normal, nota and time.
 */
public class SaveSprite extends RecorderButton {
	/**
	 * ListSprite finds recordings by this suffix and strips it off to show their names.
	 */
	static final String SUFFIX = ".rec";

	public SaveSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pActivity);
	}

	@Override
	protected void onPress() {
		if (GameResources.liste.isEmpty()) {
			toast("Nothing recorded to save");
			return;
		}
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final EditText input = new EditText(mActivity);
				new AlertDialog.Builder(mActivity).setTitle("Save recording as").setView(input)
						.setPositiveButton("Save", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface pDialog, int pWhich) {
								// Trimmed, so a name of only spaces counts as empty, and " beat "
								// is saved as beat.rec.
								save(input.getText().toString().trim());
							}
						}).setNegativeButton("Cancel", null).show();
			}
		});
	}

	private void save(String pName) {
		if (pName.isEmpty()) {
			toast("Enter a name to save");
			return;
		}
		// MODE_PRIVATE replaces any file of the same name, so saving under an existing name
		// overwrites it.
		try (Writer writer = new OutputStreamWriter(mActivity.openFileOutput(pName + SUFFIX, Context.MODE_PRIVATE))) {
			for (NotaDomain notaDomain : GameResources.liste) {
				// Fields are joined by single spaces to match ListSprite's split(" "). A note on
				// pad 3 at tick 120 gives "true 3 120".
				writer.write(notaDomain.isNormal() + " " + notaDomain.getNota() + " " + notaDomain.getTime() + "\n");
			}
			toast("Saved " + pName);
		} catch (IOException e) {
			toast("Could not save " + pName);
		}
	}
}
