/*
 * Runs the top menu. It rebuilds the shared DoublesCombiParam from saved preferences: player
 * count, player names, combinations, per-combination results and per-player results. It then wires
 * four buttons. Three of them record a target screen in the parameter and hand it to
 * MainController.submit; the fourth asks for confirmation before closing. afterViewDefined can
 * replace the rebuilt parameter with one passed in the intent extras.
 */
package com.galtatix.DoublesCombi.activities.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.AdMob;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.DoublesCombi.common.LayoutManager;
import com.galtatix.DoublesCombi.controller.MainController;
import com.galtatix.framework.activities.base.BaseNormalActivity;
import com.galtatix.framework.db.dao.PrefDAO;

import java.util.ArrayList;
import java.util.HashMap;

public class T00Menu extends BaseNormalActivity {
	// 内部保持用の parameter
	private DoublesCombiParam mParam;

	@Override
	public void defineContentView() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.t00_top);

		mParam = LayoutManager.init(activity);
		LayoutManager.t00Init((T00Menu)activity);

		// 参加人数を保存
		String num = prefDao.getNumberPlayer(activity);
		// The stored count must parse as an integer; a non-numeric value throws
		// NumberFormatException here.
		mParam.setPlayerCount(Integer.valueOf(num));

		// 参加者名を保存
		String names = prefDao.getPlayerName(activity);
		// Each stored list is one delimited string, and empty pieces produced by leading or
		// doubled separators are skipped rather than stored.
		String[] name = names.split(PrefDAO.PLAYER_NAME_SEPARATOR);
		ArrayList<String> playerList = new ArrayList<String>();
		for (String s : name) {
			if (!s.equals("")) {
				playerList.add(s);
			}
		}
		mParam.setPlayerName(playerList);

		// 組み合わせを保存
		ArrayList<String> combiList = new ArrayList<String>();
		String combis = prefDao.getCombination(activity);
		String[] combi = combis.split(PrefDAO.COMBINATION_SEPARATOR);
		for (String s : combi) {
			if (!s.equals("")) {
				combiList.add(s);
			}
		}
		mParam.setCombi(combiList);

		// 結果を保存
		HashMap<Integer, String> combiResult = new HashMap<Integer, String>();
		String results = prefDao.getCombinationResult(activity);
		// Each result entry is a number and a value joined by a separator. The number becomes the
		// Integer map key, matching the one-based key the result-entry dialog reads and writes.
		String[] result = results.split(PrefDAO.COMBINATION_RESULT_SEPARATOR);
		for (String s : result) {
			if (!s.equals("")) {
				String[] res = s.split(PrefDAO.COMBINATION_RESULT_VAL_SEPARATOR);
				combiResult.put(Integer.valueOf(res[0]), res[1]);
			}
		}
		mParam.setmCombiResult(combiResult);

		// ユーザ毎の結果値を保存
		HashMap<String, String> playerResult = new HashMap<String, String>();
		String playerResults = prefDao.getPlayerResult(activity);
		// Player results are name-to-value pairs, so a repeated name keeps only its last value.
		String[] pResult = playerResults.split(PrefDAO.PLAYER_RESULT_SEPARATOR);
		for (String s : pResult) {
			if (!s.equals("")) {
				String[] res = s.split(PrefDAO.PLAYER_RESULT_NAME_VALUE_SEPARATOR);
				playerResult.put(res[0], res[1]);
			}
		}
		mParam.setmPlayerResult(playerResult);

		Button b1 = (Button)findViewById(R.id.ButtonPlayer);
		b1.setOnClickListener(new View.OnClickListener() {
			// 参加者登録ボタンを押されたら
			@Override
			public void onClick(View view) {
				// Each navigation button only sets the target screen constant;
				// MainController.submit uses it together with the current parameter.
				mParam.setmNextScreen(Const.SCREEN_T10);
				MainController.submit((T00Menu)activity, mParam);
			}
		});

		Button b2 = (Button)findViewById(R.id.ButtonCombi);
		b2.setOnClickListener(new View.OnClickListener() {
			// 組み合わせボタンを押されたら
			@Override
			public void onClick(View view) {
				mParam.setmNextScreen(Const.SCREEN_T20);
				MainController.submit((T00Menu)activity, mParam);
			}
		});

		Button b3 = (Button)findViewById(R.id.ButtonResult);
		b3.setOnClickListener(new View.OnClickListener() {
			// 成績ボタンを押されたら
			@Override
			public void onClick(View view) {
				mParam.setmNextScreen(Const.SCREEN_T30);
				MainController.submit((T00Menu)activity, mParam);
			}
		});

		Button b4 = (Button)findViewById(R.id.ButtonExit);
		b4.setOnClickListener(new View.OnClickListener() {
			// 終了ボタンを押されたら
			@Override
			public void onClick(View view) {
				// Exit does not finish directly; it shows the confirmation dialog with this
				// message.
				String msg = getResources().getString(R.string.msg_exit_confirm);
				T00Menu.this.setmDialogMessage(msg);
				T00Menu.this.showDialog(Const.DIALOG_CONFIRM);
			}
		});

		AdMob.viewAdMob(context, R.id.adView);
	}

	@Override
	public void afterViewDefined() {
		// A parameter passed in the extras replaces the one built from preferences. With no
		// extras, or no parameter under the key, the rebuilt one is kept.
		if ($.extras() != null) {
			DoublesCombiParam p = (DoublesCombiParam)$.extras().getSerializable(DoublesCombiParam.PARAM_KEY);
			if (p != null) {
				mParam = p;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the menu with finish, and confirmOK reuses this path.
		finish();
	}

	@Override
	protected void confirmOK() {
		onBackPressed();
	}
}
