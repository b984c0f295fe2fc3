/*
 * Shows randomly built doubles matchups, lets the user record a result per matchup, and keeps
 * matchups, results and player tallies both in the shared DoublesCombiParam and in preferences.
 * The Generate button starts makeCombiAsyncTask. Its background step, makeCombi, shuffles a fixed
 * table of four-player groups, splits each group into two pairs and stores index strings.
 * onPostExecute then calls showCombi, which turns each string into names through getPlayerName and
 * fills the custom adapter. Row cell sizes come from getRowSize as fractions of the display size
 * held in mParam, so mParam and those sizes must exist before the adapter is built in onCreate.
 */
package com.galtatix.DoublesCombi.activities.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.dialog.T21ResultEntry;
import com.galtatix.DoublesCombi.activities.dialog.T99CustomProgressDialog;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.AdMob;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.DoublesCombi.common.LayoutManager;
import com.galtatix.DoublesCombi.controller.MainController;
import com.galtatix.framework.activities.base.BaseNormalActivity;
import com.galtatix.framework.db.dao.PrefDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class T20Combi extends BaseNormalActivity {


	/** DoublesCombiParam */
	public DoublesCombiParam mParam;
	/**
	 * Dialog opened when a list row is tapped, built fresh on each tap with the current mParam.
	 */
	private T21ResultEntry dlgResultEntry;

	/**
	 * データ格納用リストです。
	 */
	private ArrayAdapter<ReportData> adapter;
	/**
	 * Keys of the map built by getRowSize and read back by the adapter constructor; both sides
	 * must use these same constants.
	 */
	public static final String Item1Width = "Item1Width";
	public static final String Item2Width = "Item2Width";
	public static final String Item3Width = "Item3Width";
	public static final String ItemHeight = "ItemHeight";

	@Override
	public void defineContentView() {
	}

	/**
	 * onCreate
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Activity
		activity = this;
		setContentView(R.layout.t20_combi);

		// 画面のレイアウト制御
		LayoutManager.t20Init(this, mParam);

		// 参加人数
		TextView gPlayerCount = (TextView) findViewById(R.id.T20PlayerCount);
		gPlayerCount.setText(String.valueOf(this.mParam.getPlayerCount()));

		// ListView
		ListView lv = (ListView) findViewById(R.id.T20ListView);
		lv.setScrollingCacheEnabled(false);
		// The adapter constructor calls getRowSize, so mParam's display width and height must
		// already be set at this point.
		adapter = new dataListAdaper(this, R.layout.t20_combi_listview_row);
		// showCombi reads this map and setReult puts into it, so it is created empty when the
		// incoming parameter has none.
		if (this.mParam.getmCombiResult() == null) {
			this.mParam.setmCombiResult(new HashMap<Integer,String>());
		}
		showCombi();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stores the zero-based list position of the tapped row in mParam, which the
				// dialog then receives.
				T20Combi.this.mParam.setmSelectedCombiNo(position);
				// If building or showing the dialog throws, the exception is dropped and nothing
				// is shown.
				try {
					dlgResultEntry = new T21ResultEntry(activity, mParam);
					dlgResultEntry.show();
				} catch (Exception e) {
				}
			}
		});

		Button btnGenerate = (Button) findViewById(R.id.T20ButtonGenerate);
		btnGenerate.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				// 5人未満の場合はエラー
				if (T20Combi.this.mParam.getPlayerCount() < 5) {
					String msg = getResources().getString(R.string.err_under_5);
					T20Combi.this.setmDialogMessage(msg);
					showDialog(Const.DIALOG_ERROR);
					return;
				}
				
				// 組み合わせの作成は非同期タスクで実行する。
				new makeCombiAsyncTask().execute();
			}
		});

		Button btnReturn = (Button) findViewById(R.id.T20ButtonReturn);
		btnReturn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				onBackPressed();
			}
		});

		Button btnClear = (Button) findViewById(R.id.T20ButtonClear);
		btnClear.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				
				// 組み合わせをクリア
				mParam.getCombi().clear();
				prefDao.updateCombination(activity, PrefDAO.COMBINATION_DEFAULT);
				
				// 組み合わせ結果をクリア
				mParam.getmCombiResult().clear();
				prefDao.updateCombinationResult(activity, PrefDAO.COMBINATION_RESULT_DEFAULT);
				
				// 各メンバーの勝敗回数もクリア
				mParam.getmPlayerResult().clear();
				prefDao.updatePlayerResult(activity, PrefDAO.PLAYER_RESULT_DEFAULT);

				// 画面表示
				showCombi();
			}
		});

		AdMob.viewAdMob(context, R.id.adView);
	}

	@Override
	public void afterViewDefined() {
		// Pulls the serialized parameter from the extras; onCreate and every handler dereference
		// mParam, so this must have run before them.
		this.mParam = (DoublesCombiParam) $.extras().getSerializable(DoublesCombiParam.PARAM_KEY);
	}

	/**
	 * バックが押された場合の処理です<br>
	 * 
	 * <pre>
	 * メニュー画面に戻ります。
	 * </pre>
	 */
	@Override
	public void onBackPressed() {
		// Records the menu screen as the next screen and passes the parameter to
		// MainController.submit instead of the default back behaviour.
		this.mParam.setmNextScreen(Const.SCREEN_T00);
		MainController.submit(this, this.mParam, true);
	}

	/**
	 * 組み合わせの結果を設定します。<br>
	 * 
	 * 画面表示用のMapに結果をつめてから、Preference保存用文字列を作成して、 保存します。
	 * 
	 * @param combNo
	 *            組み合わせ番号
	 * @param result
	 *            結果
	 */
	public void setReult(int combNo, String result) {
		// メモリに保存
		this.mParam.getmCombiResult().put(combNo, result);
		
		// Preferenceに保存
		// 一旦成型
		String combiRet = String.valueOf(combNo) + PrefDAO.COMBINATION_RESULT_VAL_SEPARATOR + result;
		// Appends to the stored text rather than rewriting it, adding a separator and the new
		// number-result pair. A second result for the same number therefore leaves both pairs in
		// preferences, while the map keeps only the latest.
		String combiRetMaster = prefDao.getCombinationResult(activity);
		String combiRetsTMP = combiRetMaster + PrefDAO.COMBINATION_RESULT_SEPARATOR + combiRet;

		// 保存
		prefDao.updateCombinationResult(activity, combiRetsTMP);

	}

	/**
	 * 組み合わせを表示します。<br>
	 * 
	 * mParamのArrayListの中身をメンバごとに分解し、 更に、勝ち負け一覧を画面表示用のリストに突っ込みます。
	 */
	public void showCombi() {
		// Rebuilds the list from scratch, so repeated calls never duplicate rows.
		this.adapter.clear();
		for (int i = 0; i < this.mParam.getCombi().size(); i++) {
			String str = this.mParam.getCombi().get(i);
			// Blank entries are skipped but still count toward i, so each row keeps the one-based
			// number of its place in the full list, and that number is the key for its result.
			if (!str.trim().equals("")) {
					// 分割してそれぞれの名前を取得する。
					String[] names = getPlayerName(this.mParam.getPlayerName(), str);
					int ind = i + 1;
					// Null when no result has been entered; getView then shows the plain vs text.
					String ret = this.mParam.getmCombiResult().get(ind);

					// リストに突っ込みます
					this.adapter.add(new ReportData(ind, String.valueOf(ind), names[0], names[1], names[2], names[3], ret));
			}
		}

		// タイトルに組み合わせ数を表示
		TextView gCombiCount = (TextView) findViewById(R.id.T20CombiCount);
		// The count is the full list size with blank entries included, and an empty list shows ---
		// instead of 0.
		if (this.mParam.getCombi().size() == 0) {
			gCombiCount.setText("---");
		} else {
			gCombiCount.setText(String.valueOf(this.mParam.getCombi().size()));
		}
	}

	/**
	 * Turns a stored string holding pair indices 0 and 3 versus 1 and 2 into players[0],
	 * players[3], players[1] and players[2]. A null or empty player list returns four nulls
	 * without parsing.
	 */
	public static String[] getPlayerName(ArrayList<String> players, String combStr) {
		String[] ret = new String[4];
		if (players == null || players.size() == 0) {
			return ret;
		}
		// The string needs two halves, each with two integer indices below players.size();
		// otherwise split, Integer.valueOf or get throws. split treats the separators as regular
		// expressions.
		String[] comb = combStr.split(PrefDAO.COMBINATION_RESULT_VS_SEPARATOR);
		String[] pairA = comb[0].split(PrefDAO.COMBINATION_MEM_SEPARATOR);
		String[] pairB = comb[1].split(PrefDAO.COMBINATION_MEM_SEPARATOR);
		ret[0] = players.get(Integer.valueOf(pairA[0]));
		ret[1] = players.get(Integer.valueOf(pairA[1]));
		ret[2] = players.get(Integer.valueOf(pairB[0]));
		ret[3] = players.get(Integer.valueOf(pairB[1]));

		return ret;
	}

	/**
	 * 組み合わせ作成のメイン処理。<br>
	 */
	private void makeCombi() {
		// 参加人数の組み合わせ、2重配列に移し替え
		int pCount = this.mParam.getPlayerCount();
		// Group size for doubles: two pairs of two.
		int gp = 4;
		String combRet = "";
		ArrayList<String> retList = new ArrayList<String>();
		int comb[][] = null;
		// Only player counts 5 to 10 select a table; each table row gives four player indices that
		// are read below.
		switch (pCount) {
		case 5:
			comb = Const.COMBI_5C4;
			break;
		case 6:
			comb = Const.COMBI_6C4;
			break;
		case 7:
			comb = Const.COMBI_7C4;
			break;
		case 8:
			comb = Const.COMBI_8C4;
			break;
		case 9:
			comb = Const.COMBI_9C4;
			break;
		case 10:
			comb = Const.COMBI_10C4;
			break;
		default:
			break;
		}

		// 乱数作成します
		Random rnd = new Random(System.currentTimeMillis());
		int combSize = comb.length;

		// 乱数から項目数ぶんの順番を割りふります（重複しないようにします）
		int rndOrder[] = new int[combSize];
		// Builds a random permutation of 0..combSize-1 by redrawing. When a new value equals an
		// earlier one, i is stepped back so that slot is drawn again; earlier slots are distinct,
		// so at most one match occurs per draw. With combSize 5, draws 3, 1, 3 reject the third,
		// and a later 0 fills that slot.
		for (int i = 0; i < combSize; i++) {
			rndOrder[i] = rnd.nextInt(combSize);
			for (int j = 0; j < i; j++) {
				if (rndOrder[i] == rndOrder[j]) {
					i--;
				}
			}
		}

		int member[] = new int[gp];
		// Each shuffled row is reordered with getRandum4 and then split into pairs: row {0,1,2,3}
		// with order {2,0,3,1} yields members 2 and 0 against 3 and 1.
		for (int i = 0; i < combSize; i++) {
			member[0] = comb[rndOrder[i]][0];
			member[1] = comb[rndOrder[i]][1];
			member[2] = comb[rndOrder[i]][2];
			member[3] = comb[rndOrder[i]][3];
			int rand[] = getRandum4();
			// Stringの保存(Preference保存用)
			if (i > 0) {
				combRet += PrefDAO.COMBINATION_SEPARATOR;
			}
			// The same text goes to both the preference string and retList, so entry k of retList
			// matches the k-th stored segment.
			String gousei = member[rand[0]] + PrefDAO.COMBINATION_MEM_SEPARATOR + member[rand[1]] +
				PrefDAO.COMBINATION_VS_SEPARATOR + member[rand[2]] + PrefDAO.COMBINATION_MEM_SEPARATOR +
				member[rand[3]];
			combRet += gousei;
			retList.add(gousei);
		}

		// Replaces mParam's list while still on the background thread; showCombi reads it later on
		// the UI thread.
		this.mParam.setCombi(retList);
		// Preferency保存
		prefDao.updateCombination(activity, combRet);
	}

	/**
	 * debug用に5C4～10C4のコンビネーションを出力します。
	 */
	private void debugMakeCombi() {
		// Prints a header and then every entry of Combination(k, 4), for k from 5 to 10, to
		// standard output.
		for (int k = 5; k <= 10; k++) {
			System.out.println("***" + String.valueOf(k) + "C4 ***");
			Combination c = new Combination(k, 4);
			for (int i = 0; i < c.getSize(); i++) {
				System.out.println(c.toString(i));
			}
		}
	}

	/**
	 * 乱数作成します
	 */
	private int[] getRandum4() {
		// Seeded apart on every call, so combinations made within the same millisecond still differ.
		Random rnd = new Random();
		int combSize = 4;
		// 0-3の数字の順番を重複しないように割りふります
		int rndOrder[] = new int[combSize];
		// Uses the same redraw method as makeCombi for four slots, so the result holds 0, 1, 2 and
		// 3 once each and is used to index member.
		for (int i = 0; i < combSize; i++) {
			rndOrder[i] = rnd.nextInt(combSize);
			for (int j = 0; j < i; j++) {
				if (rndOrder[i] == rndOrder[j]) {
					i--;
				}
			}
		}

		return rndOrder;
	}

	/**
	 * 行のサイズを計算する。<br>
	 * 
	 * 画面サイズから計算します。
	 * 
	 * @return マップ
	 */
	public Map<String, Integer> getRowSize() {
		Map<String, Integer> map = new HashMap<String, Integer>();

		// 1項目目：2/20
		int item1w = this.mParam.getmDisplayWidth() * 2 / 20;
		// 2項目目：7/20
		int item2w = this.mParam.getmDisplayWidth() * 7 / 20;
		// 3項目目：4/20
		int item3w = this.mParam.getmDisplayWidth() * 4 / 20;
		// 高さは2/20
		int ih = this.mParam.getmDisplayHeight() * 2 / 20;

		// The width fractions add up to a full row of No, two team cells and the VS cell: 2 + 7 +
		// 7 + 4 = 20. Width 720 gives 72, 252 and 144, and 72 + 252 + 252 + 144 = 720; integer
		// division can leave a few pixels unused. Height 1280 gives 128.
		map.put(Item1Width, item1w);
		map.put(Item2Width, item2w);
		map.put(Item3Width, item3w);
		map.put(ItemHeight, ih);
		return map;
	}

	/**
	 * テキストサイズを調整します。<br>
	 * 
	 * テキスト幅からサイズを計算し、TextViewの幅に収まるようにフォントサイズを計算します<br>
	 * 
	 * @param et
	 *            TextView
	 * @param text
	 *            表示テキスト
	 */
	private void resizeText(TextView et, String text) {
		// Shrinks the text in steps of 2 pixels until it is narrower than the view width minus
		// padding, stopping at 5.
		float MIN_TEXT_SIZE = 5f;
		Paint p = new Paint();
		p.setTypeface(et.getTypeface());
		float org = et.getTextSize();
		int availableWidth = et.getMeasuredWidth();
		// Before layout the measured width can be 0, so the current width is tried instead.
		if (availableWidth == 0) availableWidth = et.getWidth();
		
		// パディングを除去したサイズを取得
		int pad = et.getPaddingLeft() + et.getPaddingRight();
		availableWidth -= pad;

		float scaledOrg = org;
		p.setTextSize(scaledOrg);
		float actualWidth = p.measureText(text);
		
		// Equal widths also shrink, since the loop runs while the available width is not larger.
		// Example: size 30 measuring 120 against 100 available tries 28, 26 and so on, until the
		// text fits or the size would reach 5.
		while (availableWidth <= actualWidth) {
			if (MIN_TEXT_SIZE >= scaledOrg) {
				scaledOrg = MIN_TEXT_SIZE;
				break;
			}
			scaledOrg -= 2;
			p.setTextSize(scaledOrg);
			actualWidth = p.measureText(text);
		}
		// getTextSize returns pixels, so the new size is set in pixels to match.
		et.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledOrg);
	}

	/**
	 * リストデータ保管用クラス<br>
	 * 
	 * データの保管用のみなので処理は定義しない。
	 */
	private class ReportData {
		/**
		 * id and no hold the same one-based combination number, as a long and as display text.
		 * name1 and name2 form the left pair, name3 and name4 the right pair, and result is null
		 * when none was entered.
		 */
		private long id;		// NO
		private String no;		// コンビNo
		private String name1;	// A1
		private String name2;	// A2
		private String name3;	// B1
		private String name4;	// B2
		private String result;	// ret

		/**
		 * コンストラクタ
		 */
		public ReportData(long id, String no, String name1, String name2, String name3, String name4, String result) {
			this.id = id;
			this.no = no;
			this.name1 = name1;
			this.name2 = name2;
			this.name3 = name3;
			this.name4 = name4;
			this.result = result;
		}

		/**
		 * @return id
		 */
		public long getId() {
			return id;
		}

		/**
		 * @return コンビNo
		 */
		public String getNo() {
			return no;
		}

		/**
		 * @return name1
		 */
		public String getName1() {
			return name1;
		}

		/**
		 * @return name2
		 */
		public String getName2() {
			return name2;
		}

		/**
		 * @return 名前3
		 */
		public String getName3() {
			return name3;
		}

		/**
		 * @return name4
		 */
		public String getName4() {
			return name4;
		}

		/**
		 * @return result
		 */
		public String getResult() {
			return result;
		}

	}

	/**
	 * データリスト用独自アダプタークラス
	 * 
	 * [No] [左チーム] [VS] [右チーム]
	 */
	private class dataListAdaper extends ArrayAdapter<ReportData> {

		/** Adapter のデータ保管リスト */
		private ArrayList<ReportData> reportList;
		/** インフレータ */
		private LayoutInflater inflater;
		/** アダプターが使用するレイアウト。このクラスでは１種類のみの想定 */
		private int layout;

		// リスト項目サイズ
		/** 罫線を含んだ項目１の幅(一番左の小さい項目) */
		private int item1Width;
		/** 罫線を含んだ項目２の幅(左右のチーム名の項目) */
		private int item2Width;
		/** 罫線を含んだ項目３の幅(真ん中の「VS　（各チームの勝敗）」項目) */
		private int item3Width;
		/** いずれかの項目の高さ（どれも同じ） */
		private int itemHeight;

		/**
		 * コンストラクタ
		 *
		 * @param context
		 *            コンテキスト
		 * @param textViewResourceId
		 *            レイアウトのリソースID
		 */
		public dataListAdaper(Context context, int textViewResourceId) {
			// The adapter keeps its own reportList beside the ArrayAdapter's internal list; add
			// and clear below update both, so getView's index into reportList matches the position
			// passed in.
			super(context, textViewResourceId);

			// リストを作成
			this.reportList = new ArrayList<ReportData>();

			// インフレータ
			this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// レイアウト
			this.layout = textViewResourceId;

			// 各項目のサイズを計算で求める
			Map<String, Integer> map = getRowSize();
			// Sizes are read once here, so a later change to the display size in mParam does not
			// reach this adapter's rows.
			this.item1Width = map.get(Item1Width);
			this.item2Width = map.get(Item2Width);
			this.item3Width = map.get(Item3Width);
			this.itemHeight = map.get(ItemHeight);
		}

		/**
		 * リストの１行単位(View)を返すメソッド
		 *
		 * @param position
		 *            データリスト位置
		 * @param convertView
		 *            再利用できる行のView。nullの場合は新しく作成する。
		 * @param parent
		 *            Adapterの親View
		 * @return リストの項目のView
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// A recycled row is reused as is, and every cell is set again below so no value from
			// its earlier row remains.
			if (view == null) {
				view = this.inflater.inflate(this.layout, null);
			}
			// データリストから、現在のposition位置にあるデータを取得します。
			ReportData item = this.reportList.get(position);

			// 全項目が１行に収まるので、行を隔てるViewはなし。
			// No
			TextView noView = (TextView) view.findViewById(R.id.T20ListViewNo);
			noView.setText(item.getNo());
			noView.setWidth(this.item1Width);
			noView.setHeight(this.itemHeight);

			// 左チーム
			TextView name1View = (TextView) view.findViewById(R.id.T20ListViewName1);
			String leftStr = item.getName1() + ":" + item.getName2();
			name1View.setText(leftStr);
			name1View.setWidth(this.item2Width);
			name1View.setHeight(this.itemHeight);

			// VS
			TextView vsView = (TextView) view.findViewById(R.id.T20ListViewVs);
			vsView.setWidth(this.item3Width);
			vsView.setHeight(this.itemHeight);
			String ret = item.getResult();
			// A non-empty result is shown between the two bracket strings; otherwise the cell
			// shows the vs text.
			if (ret != null && !ret.equals("")) {
				vsView.setText(activity.getResources().getText(R.string.text_kakko_l) + ret + activity.getResources()
						.getText(R.string.text_kakko_r));
			} else {
				vsView.setText(activity.getResources().getText(R.string.text_vs));
			}

			// 右チーム
			TextView name2View = (TextView) view.findViewById(R.id.T20ListViewName2);
			String rightStr = item.getName3() + ":" + item.getName4();
			name2View.setText(rightStr);
			name2View.setWidth(this.item2Width);
			name2View.setHeight(this.itemHeight);

			// 行ごとに背景色を交互に変える
			if (position % 2 == 0) {
				view.setBackgroundColor(getResources().getColor(R.color.list_color1));
			} else {
				view.setBackgroundColor(getResources().getColor(R.color.list_color2));
			}

			return view;
		}

		/**
		 * the child class' method<br>
		 * アンドロイドのリスト本体にデータを追加します。<br>
		 * 
		 * 解説 ここではArrayList にデータを押し込むだけで、<br>
		 * 実際の画面書き込みは getViewメソッドです。
		 */
		@Override
		public void add(ReportData object) {
			// Adds to both lists so the adapter's count and reportList stay the same length.
			super.add(object);
			this.reportList.add(object);
		}

		/**
		 * リストの内容を一掃します。
		 */
		@Override
		public void clear() {
			// Empties both lists together for the same reason that add fills both.
			super.clear();
			this.reportList.clear();
		}

	}
	
	
	/**
	 * Runs makeCombi on a worker thread between showing and dismissing the progress dialog.
	 */
	public class makeCombiAsyncTask extends AsyncTask<Integer, Integer, String> {
		T99CustomProgressDialog progressDialog;
		private static final String RESULT_SUCCESS = "SUCCESS";
		private static final String RESULT_FAILER = "FAILER";

		/**
		 * 非同期処理を 開始する前の処理です
		 */
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the dialog is visible for the whole
			// generation.
			context.showDialog(Const.DIALOG_PROGRESS);
		}

		/**
		 * 非同期の処理です
		 */
		@Override
		protected String doInBackground(Integer... params) {
			// Always reports success; onPostExecute does not read the result string.
			makeCombi();
			return RESULT_SUCCESS;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
		}

		/**
		 * 非同期処理が 終わったあとの処理です
		 */
		@Override
		protected void onPostExecute(String result) {
			// 画面更新
			showCombi();
			// The list is refreshed before the dialog is dismissed, both on the UI thread.
			context.dismissDialog(Const.DIALOG_PROGRESS);
		}
	}

}
