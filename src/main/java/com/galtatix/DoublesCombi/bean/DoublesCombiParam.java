/*
 * Holds the state shared across the app's screens: display size and text scale, a stack of screens
 * left, the next screen, the player count and names, the combination list and the selected number,
 * and two result maps. Every field is read and written through plain accessors except the screen
 * stack, which setmFromScreen pushes to and getmFromScreen pops from. The class is Serializable
 * and exposes PARAM_KEY as a string key.
 */
package com.galtatix.DoublesCombi.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

/**
 * 共通データを保持しておくbean
 */
public class DoublesCombiParam implements Serializable {

	private static final long serialVersionUID = 1L;

	/** KEY値 */
	public static final String PARAM_KEY = "DOUBLESCOMBIPARAM";

	/** 表示用の幅 */
	private int mDisplayWidth;

	/** 表示用の高さ */
	private int mDisplayHeight;

	/** 表示の拡大率(ボタンを除く) */
	private float mScale;

	/** 画面遷移順を保持 */
	private Stack<String> screenStack = new Stack<String>();

	/** 遷移先画面 */
	private String mNextScreen;

	/** プレーヤー数 */
	private int mPlayerCount;

	/** プレーヤープーリスト */
	private ArrayList<String> mPlayerName;

	/** Combiリスト */
	private ArrayList<String>  mCombi;

	/** 選択されたCombiNo */
	private int mSelectedCombiNo;

	/** 第1レベル結果 */
	private HashMap<Integer,String> mCombiResult;

	/** 第2レベル結果 */
	private HashMap<String,String> mPlayerResult;

	public int  getmDisplayWidth() {
		return mDisplayWidth;
	}

	public void setmDisplayWidth(int  mDisplayWidth) {
		this.mDisplayWidth = mDisplayWidth;
	}

	public int  getmDisplayHeight() {
		return mDisplayHeight;
	}

	public void setmDisplayHeight(int  mDisplayHeight) {
		this.mDisplayHeight = mDisplayHeight;
	}

	public float getmScale() {
		return mScale;
	}

	public void setmScale(float mScale) {
		this.mScale = mScale;
	}

	public String getmNextScreen() {
		return mNextScreen;
	}

	public void setmNextScreen(String mNextScreen) {
		this.mNextScreen = mNextScreen;
	}

	/**
	 * Pops rather than peeks: each call removes the top entry, so a second call returns the screen
	 * pushed before it, and a call on an empty stack throws EmptyStackException; calls have to
	 * stay paired with setmFromScreen.
	 */
	public String getmFromScreen() {
		return screenStack.pop();
	}

	/**
	 * Pushes onto the stack, so the screen set last is the first one getmFromScreen returns.
	 */
	public void setmFromScreen(String mFromScreen) {
		screenStack.push(mFromScreen);
	}

	public int getPlayerCount() {
		return mPlayerCount;
	}

	public void setPlayerCount(int  playerCount) {
		mPlayerCount = playerCount;
	}

	public ArrayList<String> getPlayerName() {
		return mPlayerName;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getPlayerName.
	 */
	public void setPlayerName(ArrayList<String> playerName) {
		mPlayerName = playerName;
	}

	public ArrayList<String>  getCombi() {
		return mCombi;
	}

	public void setCombi(ArrayList<String>  mCombi) {
		this.mCombi = mCombi;
	}

	public int getmSelectedCombiNo() {
		return mSelectedCombiNo;
	}

	public void setmSelectedCombiNo(int mSelectedCombiNo) {
		this.mSelectedCombiNo = mSelectedCombiNo;
	}

	public HashMap<Integer,String> getmCombiResult() {
		return mCombiResult;
	}

	public void setmCombiResult(HashMap<Integer,String> mCombiResult) {
		this.mCombiResult = mCombiResult;
	}

	public HashMap<String,String> getmPlayerResult() {
		return mPlayerResult;
	}

	public void setmPlayerResult(HashMap<String,String> mPlayerResult) {
		this.mPlayerResult = mPlayerResult;
	}

}
