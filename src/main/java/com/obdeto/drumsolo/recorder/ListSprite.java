/*
 * Lists the saved recordings and loads the one the user picks into GameResources.liste. A touch
 * down collects the app's private files that end in SaveSprite.SUFFIX, strips the suffix, sorts
 * the names and shows them in a dialog on the UI thread. Picking a name reads that file back in
 * the format SaveSprite writes, stops any recording or playback, and replaces the list.
 */
package com.obdeto.drumsolo.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.obdeto.drumsolo.GameResources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Lists the saved recordings; the one picked is loaded into GameResources.liste, ready for Play.
 */
public class ListSprite extends RecorderButton {

	public ListSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, pActivity);
	}

	@Override
	protected void onPress() {
		ArrayList<String> names = new ArrayList<String>();
		for (String file : mActivity.fileList()) {
			if (file.endsWith(SaveSprite.SUFFIX)) {
				names.add(file.substring(0, file.length() - SaveSprite.SUFFIX.length()));
			}
		}
		if (names.isEmpty()) {
			toast("No saved recordings");
			return;
		}
		// Sorted in String order, so uppercase names come before lowercase ones: "B" is listed
		// ahead of "a".
		Collections.sort(names);
		// Made final so the click listener can turn the clicked position pWhich back into its
		// name.
		final String[] items = names.toArray(new String[0]);
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(mActivity).setTitle("Recordings")
						.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface pDialog, int pWhich) {
								load(items[pWhich]);
							}
						}).show();
			}
		});
	}

	private void load(String pName) {
		ArrayList<NotaDomain> notes = new ArrayList<NotaDomain>();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(mActivity.openFileInput(pName + SaveSprite.SUFFIX)))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line is normal, nota and time separated by single spaces. For example,
				// "true 3 120" gives normal true, pad 3 and tick 120.
				String[] fields = line.split(" ");
				NotaDomain notaDomain = new NotaDomain();
				notaDomain.setNormal(Boolean.parseBoolean(fields[0]));
				notaDomain.setNota(Integer.parseInt(fields[1]));
				notaDomain.setTime(Long.parseLong(fields[2]));
				notes.add(notaDomain);
			}
		} catch (IOException e) {
			toast("Could not load " + pName);
			return;
		}
		// The whole file is parsed before the list changes, so a failed read leaves the current
		// recording as it was. Stopping first keeps a running playback from reading a list that is
		// being replaced.
		StopSprite.stop();
		GameResources.liste.clear();
		GameResources.liste.addAll(notes);
		toast("Loaded " + pName);
	}
}
