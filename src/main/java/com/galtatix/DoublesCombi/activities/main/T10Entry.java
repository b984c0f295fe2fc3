/*
 * Player entry screen: ten numbered name fields are filled from the stored player-name string, and
 * the entry button gathers the non-empty names, requires at least five, saves them to mParam and
 * preferences, then moves to the combination screen T20. If mParam already holds combinations,
 * entry first shows a confirmation dialog, because confirmOK wipes every stored player,
 * combination and result value before saving. Return sends mParam back to screen T00 through
 * MainController. Clear wipes the same stored data and empties the fields without leaving the
 * screen. afterViewDefined swaps in a DoublesCombiParam passed in the intent extras when one is
 * present.
 */
package com.galtatix.DoublesCombi.activities.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.AdMob;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.DoublesCombi.common.LayoutManager;
import com.galtatix.DoublesCombi.controller.MainController;
import com.galtatix.framework.activities.base.BaseNormalActivity;
import com.galtatix.framework.db.dao.PrefDAO;

import java.util.ArrayList;

public class T10Entry extends BaseNormalActivity {

	public static final String ItemHeight = "ItemHeight";

	public static final String Item1Width = "Item1Width";

	public static final String Item2Width = "Item2Width";

	public static final String Item3Width = "Item3Width";

	/**
	 * The layout is set directly in onCreate, so this hook does nothing.
	 */
	@Override
	public void defineContentView() {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity is set before t10Init and the click handlers, which all cast it back to
		// T10Entry.
		activity = this;
		this.setContentView(R.layout.t10_player_entry);

		LayoutManager.t10Init((T10Entry) activity, mParam);

		this.showPlayerName();

		final Button button = (Button) this.findViewById(R.id.T10ButtonEntry);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Existing combinations mean confirmOK would discard earlier results, so the user
				// is asked first; with none there is nothing to lose and saving goes ahead at
				// once.
				if (mParam.getCombi().size() > 0) {
					String msg = getResources().getString(
							R.string.msg_do_confirm);
					setmDialogMessage(msg);
					// 確認ダイアログ
					showDialog(Const.DIALOG_CONFIRM);
				} else {
					confirmOK();
				}
			}
		});

		final Button buttonReturn = (Button) this
				.findViewById(R.id.T10ButtonReturn);
		buttonReturn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onBackPressed();
			}
		});

		final Button buttonClear = (Button) this
				.findViewById(R.id.T10ButtonClear);
		buttonClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Data is reset before the fields are emptied; the screen stays open.
				clearAll();
				clearEditText();
			}
		});

		AdMob.viewAdMob(context, R.id.adView);

	}

	@Override
	public void afterViewDefined() {
		if ($.extras() != null) {
			DoublesCombiParam p = (DoublesCombiParam) $
					.extras().getSerializable(DoublesCombiParam.PARAM_KEY);
			if (p != null) {
				// A null payload keeps the current mParam rather than replacing it with null.
				mParam = p;
			}
		}

	}

	@Override
	public void onBackPressed() {
		mParam.setmNextScreen(Const.SCREEN_T00);
		MainController.submit((T10Entry) activity, mParam, true);
	}

	/**
	 * 確定処理
	 * 
	 */
	@Override
	protected void confirmOK() {

		// Clearing happens before validation, so if fewer than five names are entered the stored
		// data is already reset while the fields keep their text.
		this.clearAll();

		// プレイヤー名を保存
		if (savePlayerName()) {
			// 組合せ画面を表示
			mParam.setmNextScreen(Const.SCREEN_T20);
			MainController.submit((T10Entry) activity, mParam);
		}
	}

	/**
	 * すべて削除
	 */
	private void clearAll() {
		// プレイヤー数
		mParam.setPlayerCount(0);

		// プレイヤー名
		mParam.getPlayerName().clear();
		// Each preference is reset to its PrefDAO default alongside the matching mParam
		// collection, so memory and storage stay in step.
		prefDao.updatePlayerName(activity, PrefDAO.PLAYER_NAME_DEFAULT);
		prefDao.updateNumberPlayer(activity, PrefDAO.NUMBER_PLAYER_DEFAULT);

		// 組合せ
		mParam.getCombi().clear();
		prefDao.updateCombination(activity, PrefDAO.COMBINATION_DEFAULT);

		// 組合せリザルト
		mParam.getmCombiResult().clear();
		prefDao.updateCombinationResult(activity,
				PrefDAO.COMBINATION_RESULT_DEFAULT);

		// プレイヤーリザルト
		mParam.getmPlayerResult().clear();
		prefDao.updatePlayerResult(activity, PrefDAO.PLAYER_RESULT_DEFAULT);

	}

	/**
	 * エディットテキストのクリア
	 */
	private void clearEditText() {
		((EditText) context.findViewById(R.id.T10ListViewName1)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName2)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName3)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName4)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName5)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName6)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName7)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName8)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName9)).setText("");
		((EditText) context.findViewById(R.id.T10ListViewName10)).setText("");
	}

	/**
	 * 番号と保存済みのプレイヤー名を表示
	 */
	private void showPlayerName() {
		// Labels are numbered 1 to 10 in field order, independent of how many names are stored.
		int no = 1;
		((TextView) context.findViewById(R.id.T10ListViewNo1)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo2)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo3)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo4)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo5)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo6)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo7)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo8)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo9)).setText(String
				.valueOf(no++));
		((TextView) context.findViewById(R.id.T10ListViewNo10)).setText(String
				.valueOf(no++));

		String name = prefDao.getPlayerName(activity);
		// Names are stored joined by PLAYER_NAME_SEPARATOR; String.split treats it as a regex and
		// drops trailing empty pieces, so three stored names fill fields 1 to 3 and leave 4 to 10
		// untouched.
		String[] playerName = name.split(PrefDAO.PLAYER_NAME_SEPARATOR);

		for (int index = 0; index < Const.MAX_PLAYER; index++) {
			// Stops once the stored names run out, so fewer names than fields never index past the
			// array.
			if (index >= playerName.length) {
				break;
			}

			switch (index) {
			case 0:
				((EditText) context.findViewById(R.id.T10ListViewName1))
						.setText(playerName[index]);
				break;
			case 1:
				((EditText) context.findViewById(R.id.T10ListViewName2))
						.setText(playerName[index]);
				break;
			case 2:
				((EditText) context.findViewById(R.id.T10ListViewName3))
						.setText(playerName[index]);
				break;
			case 3:
				((EditText) context.findViewById(R.id.T10ListViewName4))
						.setText(playerName[index]);
				break;
			case 4:
				((EditText) context.findViewById(R.id.T10ListViewName5))
						.setText(playerName[index]);
				break;
			case 5:
				((EditText) context.findViewById(R.id.T10ListViewName6))
						.setText(playerName[index]);
				break;
			case 6:
				((EditText) context.findViewById(R.id.T10ListViewName7))
						.setText(playerName[index]);
				break;
			case 7:
				((EditText) context.findViewById(R.id.T10ListViewName8))
						.setText(playerName[index]);
				break;
			case 8:
				((EditText) context.findViewById(R.id.T10ListViewName9))
						.setText(playerName[index]);
				break;
			case 9:
				((EditText) context.findViewById(R.id.T10ListViewName10))
						.setText(playerName[index]);
				break;
			}
		}
	}

	/**
	 * 名前を保存
	 * 
	 */
	private boolean savePlayerName() {
		String name = "";
		String playerNameString = "";
		int inputCount = 0;
		ArrayList<String> playerName = new ArrayList<String>();

		for (int index = 0; index < Const.MAX_PLAYER; index++) {
			// Each index reads its own field; the switch maps loop position 0 to 9 onto the ten
			// EditText ids.
			switch (index) {
			case 0:
				name = ((EditText) context.findViewById(R.id.T10ListViewName1))
						.getText().toString();
				break;
			case 1:
				name = ((EditText) context.findViewById(R.id.T10ListViewName2))
						.getText().toString();
				break;
			case 2:
				name = ((EditText) context.findViewById(R.id.T10ListViewName3))
						.getText().toString();
				break;
			case 3:
				name = ((EditText) context.findViewById(R.id.T10ListViewName4))
						.getText().toString();
				break;
			case 4:
				name = ((EditText) context.findViewById(R.id.T10ListViewName5))
						.getText().toString();
				break;
			case 5:
				name = ((EditText) context.findViewById(R.id.T10ListViewName6))
						.getText().toString();
				break;
			case 6:
				name = ((EditText) context.findViewById(R.id.T10ListViewName7))
						.getText().toString();
				break;
			case 7:
				name = ((EditText) context.findViewById(R.id.T10ListViewName8))
						.getText().toString();
				break;
			case 8:
				name = ((EditText) context.findViewById(R.id.T10ListViewName9))
						.getText().toString();
				break;
			case 9:
				name = ((EditText) context
						.findViewById(R.id.T10ListViewName10)).getText()
						.toString();
				break;
			}

			// 入力されている場合のみ
			if (name.equals("") == false) {
				// The separator goes only between names, giving "A", then "A" + separator + "B",
				// with none leading or trailing.
				if (inputCount > 0) {
					playerNameString += PrefDAO.PLAYER_NAME_SEPARATOR;
				}
				playerNameString += name;
				playerName.add(name);
				inputCount += 1;
			}
		}

		// At least five names are required; with four filled the error dialog is shown, nothing is
		// saved and confirmOK does not change screens.
		if (inputCount < 5) {
			String msg = getResources().getString(R.string.err_under_5);
			setmDialogMessage(msg);
			// エラーダイアログ
			showDialog(Const.DIALOG_ERROR);
			return false;
		}

		// The name list and count go into mParam for the next screen, while the joined string and
		// the count as text go into preferences so showPlayerName can restore them later.
		mParam.setPlayerCount(inputCount);
		mParam.setPlayerName(playerName);
		prefDao.updatePlayerName(activity, playerNameString);
		prefDao.updateNumberPlayer(activity, String.valueOf(inputCount));
		return true;

	}

}
