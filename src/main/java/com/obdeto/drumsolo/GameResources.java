/*
 * Process-wide static state shared by the game's sprites and screens, with no synchronization.
 * turned records the scene mirroring set by ChangeScreenSprite, and multiTouchPlay is toggled by
 * LongPlayButton. activity must be set before AdManager's banner helpers post to the UI thread.
 */
package com.obdeto.drumsolo;

import android.app.Activity;

import com.obdeto.drumsolo.recorder.GameTimer;
import com.obdeto.drumsolo.recorder.NotaDomain;
import com.obdeto.drumsolo.recorder.RecordSprite;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

public class GameResources {
	public static float WIDTH_ORAN;
	public static float HEIGHT_ORAN;
	public static boolean recordStarted=false;
	public static long recordCounter=0;
	public static ArrayList<NotaDomain> liste=new ArrayList<NotaDomain>();
	public static boolean turned=false;
	public static Activity activity;
	public static boolean multiTouchPlay=false;
	public static RecordSprite recordSprite;
	/**
	 * The array is sized for eight notes, and each slot stays null until it is assigned.
	 */
	public static NotaSprite[]  notaSprites=new NotaSprite[8];
	public static GameTimer gameTimer;
	public static TimerHandler playTimerHandler=null;
	public static int index;
	public static int playingNote;
	public static int playingDiesNote;
	public static Engine engine;
	public static boolean adScene;
	public static IFloatList xFloatList = new FloatArrayList(10);
	public static IFloatList yFloatList = new FloatArrayList(10);
	
}
