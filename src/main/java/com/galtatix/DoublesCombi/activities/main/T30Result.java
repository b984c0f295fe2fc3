/*
 * Builds a table of wins, losses and draws for a doubles session from the parameter object passed
 * in the intent extras, shows it in a list, and can export it as a text file. afterViewDefined
 * fills mParam, and onCreate relies on it. The adapter constructor reads the display size through
 * getRowSize. showResult tallies each played combination into per-player counts, adds rows to the
 * adapter, and stores the totals both in mParam and through prefDao. writeResult reuses those
 * stored totals, and going back hands mParam to MainController with the start screen as the next
 * target.
 */
package com.galtatix.DoublesCombi.activities.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.AdMob;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.DoublesCombi.common.FileUtil;
import com.galtatix.DoublesCombi.common.LayoutManager;
import com.galtatix.DoublesCombi.common.Util;
import com.galtatix.DoublesCombi.controller.MainController;
import com.galtatix.framework.activities.base.BaseNormalActivity;
import com.galtatix.framework.db.dao.PrefDAO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 集計結果表示画面
 */
public class T30Result extends BaseNormalActivity {

	/**
	 * Keys of the map returned by getRowSize, read back by the adapter constructor.
	 */
	public static final String Item1Width = "Item1Width";
	public static final String Item2Width = "Item2Width";
	public static final String Item3Width = "Item3Width";
	public static final String ItemHeight = "ItemHeight";

	private ArrayAdapter<ReportData> adapter;

	public DoublesCombiParam mParam;

	@Override
	public void defineContentView() {
	}

	/**
	 * ライフサイクル：onCreateメソッド
	 */
	@Override
	public void onCreate(Bundle savedInstanceState){

		super.onCreate(savedInstanceState);

		activity = this;

		// 画面を設定
		setContentView(R.layout.t30_result);
		// mParam must already be set here and in showResult below; it is filled by
		// afterViewDefined.
		LayoutManager.t30Init((T30Result) activity, mParam);

		// リストビューのアダプタセット
		final ListView listView = (ListView) findViewById(R.id.T30ListView);

		listView.setScrollingCacheEnabled(false);
		// Created before showResult because showResult adds its rows to this adapter. The
		// constructor also calls getRowSize, so mParam's display size must be known by now.
		adapter = new dataListAdaper(this, R.layout.t30_result_listview_row);

		// 組み合わせ結果を集計
		showResult();

		listView.setAdapter(adapter);

		// 書出しボタン押下イベント
        final Button buttonWrite = (Button) findViewById(R.id.T30ButtonWrite);
        buttonWrite.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {

    			writeResult();
        	}
        });

     // 戻るボタン押下イベント
        final Button buttonReturn = (Button) findViewById(R.id.T30ButtonReturn);
        buttonReturn.setOnClickListener(new View.OnClickListener() {
    		public void onClick(View v) {

    			onBackPressed();

    		}
        });

        AdMob.viewAdMob(context, R.id.adView);
	}

	@Override
	public void afterViewDefined() {

		 // Reads the serialized parameter object from the extras; the rest of the screen uses
		 // mParam with no null check.
		 mParam = (DoublesCombiParam) $.extras().getSerializable(DoublesCombiParam.PARAM_KEY);
	}

	@Override
	public void onBackPressed() {

		// Instead of the default back behaviour, routes to the start screen through
		// MainController, passing mParam along with the player results set by showResult.
		mParam.setmNextScreen(Const.SCREEN_T00);
		MainController.submit((T30Result) activity, mParam, true);
	}

 	/**
	 * 集計結果を算出
	 */
	private void showResult() {

		// Counters keyed by player name. Every listed player starts at zero so each later get(...)
		// + 1 never unboxes null. A name missing from getPlayerName would make that get return
		// null and fail on unboxing. Duplicate names share one set of counters.
		HashMap<String, Integer> mapWins = new HashMap<String, Integer>();
		HashMap<String, Integer> mapLost = new HashMap<String, Integer>();
		HashMap<String, Integer> mapDraws = new HashMap<String, Integer>();
		String[] names;

		// 集計用MAPを初期化
		for(int i=0; i < mParam.getPlayerName().size(); i++){

			String name = mParam.getPlayerName().get(i);

			mapWins.put(name, 0);
			mapLost.put(name, 0);
			mapDraws.put(name, 0);
		}

		// 各組み合わせの勝敗を確認
 		for(int i = 0; i < mParam.getCombi().size(); i++){

			String combi = mParam.getCombi().get(i);

			if(combi.trim().equals("")) continue;

			// Results are looked up one-based: the combination at index 0 uses key 1.
			String resultString = mParam.getmCombiResult().get(i + 1);

			// Combinations with no stored result count toward nothing.
			if(resultString == null || resultString.equals("")) continue;

			// names[0] and names[1] form team A, and names[2] and names[3] form team B.
			names = T20Combi.getPlayerName(mParam.getPlayerName(), combi);

			String[] result = resultString.split(PrefDAO.COMBINATION_RESULT_VAL_VS_SEPARATOR);

			// The score text splits into the A score and the B score. For example, 21 and 15 gives
			// 21 > 15, so both A players gain a win and both B players a loss. Non-numeric text
			// throws NumberFormatException, and a value without the separator throws on result[1].
			int valueA = Integer.valueOf(result[0]);
			int valueB = Integer.valueOf(result[1]);

			if(valueA > valueB){

				// Aチーム勝ち
				mapWins.put(names[0], mapWins.get(names[0]) + 1);
				mapWins.put(names[1], mapWins.get(names[1]) + 1);
				mapLost.put(names[2], mapLost.get(names[2]) + 1);
				mapLost.put(names[3], mapLost.get(names[3]) + 1);

			}else if(valueA < valueB){

				// Bチーム勝ち（Aチーム負け）
				mapLost.put(names[0], mapLost.get(names[0]) + 1);
				mapLost.put(names[1], mapLost.get(names[1]) + 1);
				mapWins.put(names[2], mapWins.get(names[2]) + 1);
				mapWins.put(names[3], mapWins.get(names[3]) + 1);

			}else{

				// 引き分け
				mapDraws.put(names[0], mapDraws.get(names[0]) + 1);
				mapDraws.put(names[1], mapDraws.get(names[1]) + 1);
				mapDraws.put(names[2], mapDraws.get(names[2]) + 1);
				mapDraws.put(names[3], mapDraws.get(names[3]) + 1);
			}
		}

		// 登録者名、勝敗をPrefDAOに登録
		mParam.setmPlayerResult(new HashMap<String, String>());
		String resultStringPref = "";

		// 集計されたデータをリストに格納
		for(int i = 0; i < mParam.getPlayerName().size(); i++){

			String name = mParam.getPlayerName().get(i);

			adapter.add(new ReportData(i + 1, String.valueOf(i + 1), name, mapWins.get(name), mapLost.get(name), mapDraws.get(name)));

			// Wins, losses and draws are joined by the value separator, for example 3, 1 and 0.
			// The text goes into mParam for writeResult and into the preference string.
			String resultString = String.valueOf(mapWins.get(name)) + PrefDAO.PLAYER_RESULT_VALUE_SEPARATOR + String.valueOf(mapLost.get(name)) + PrefDAO.PLAYER_RESULT_VALUE_SEPARATOR + String.valueOf(mapDraws.get(name));

			mParam.getmPlayerResult().put(name, resultString);

			// The separator goes only between players, never before the first.
			if(i > 0) resultStringPref += PrefDAO.PLAYER_RESULT_SEPARATOR;

			resultStringPref += name + PrefDAO.PLAYER_RESULT_NAME_VALUE_SEPARATOR + resultString;

			// プリファレンス更新
			prefDao.updatePlayerResult(activity, resultStringPref);

		}

	}

	/**
	 * 組み合わせリスト、結果をテキストファイルに書出す。
	 */
	private void writeResult() {

		Calendar cal = Calendar.getInstance();

		// A second-resolution timestamp names the file, so two exports within the same second get
		// the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String dateTime = dateFormat.format(cal.getTime());
		String filename = dateTime + ".txt";
		FileOutputStream outputStream = null;

		try {

			// Writes first into the app's private files directory; the copy to the save directory
			// follows only if this write succeeds.
			outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(outputStream));

			String section1Text = getResources().getString(R.string.text_file_section1);

			out.write(section1Text + "\n");

			// 組み合わせリスト、結果をテキストファイルに書出し
			for(int i = 0; i < mParam.getCombi().size(); i++){

				String combi = mParam.getCombi().get(i);

				if(combi.trim().equals("")) continue;

				String resultString = mParam.getmCombiResult().get(i + 1);

				// Combinations with no result are still listed, with a blank result.
				if(resultString == null || resultString.equals(""))
					resultString = " ";

				String[] names = T20Combi.getPlayerName(mParam.getPlayerName(), combi);

				String combiString = names[0]
									+ PrefDAO.COMBINATION_MEM_SEPARATOR
									+ names[1]
									+ PrefDAO.COMBINATION_RESULT_VS_SEPARATOR
									+ names[2]
									+ PrefDAO.COMBINATION_MEM_SEPARATOR
									+ names[3]
									+ PrefDAO.COMBINATION_RESULT_VAL_SEPARATOR
									+ resultString;


				out.write(combiString + "\n");
			}

			String section2Text = getResources().getString(R.string.text_file_section2);
			String title2Text = getResources().getString(R.string.text_file_title2);

			out.write("\n\n" + section2Text + "\n");
			out.write(title2Text + "\n");

			// 集計結果をテキストファイルに書出し
			for(int i = 0; i < mParam.getPlayerName().size(); i++){

				String name = mParam.getPlayerName().get(i);
				// Totals come from getmPlayerResult, which showResult filled, so this relies on
				// showResult having run first.
				String result = mParam.getmPlayerResult().get(name);


				out.write(name + " : " + result + "\n");
			}

			out.flush();
			out.close();

		} catch (IOException e) {
			e.printStackTrace();
			setmDialogMessage(getResources().getString(R.string.err_write));
			showDialog(Const.DIALOG_ERROR);
			return;
		} finally {
			// Closes the stream on every path, including when writing throws before out.close is
			// reached.
			FileUtil.closeQuietly(outputStream);
		}

		// ファイル移動（カレントdirからApli専用フォルダ配下に）
		String fromDirName = getFilesDir().getPath() + "/";
		String fromFile = fromDirName + filename;
		File tempFile = new File(fromFile);

		String toDirName = Util.getSaveDir(Const.SAVE_DIR_NAME);
		String toFile = toDirName + "/" + filename;

		try {
			// This copy has to succeed before the temporary file is deleted below.
			FileUtil.copyFile(fromFile, toFile);
		} catch (IOException e) {
			// 一時ファイルは残し、書出し完了とは言わない
			e.printStackTrace();
			setmDialogMessage(getResources().getString(R.string.err_write));
			showDialog(Const.DIALOG_ERROR);
			return;
		}

		// 一時ファイルの削除
		tempFile.delete();

		// メッセージ
		String msg = String.format(getResources().getString(R.string.msg_write_complete), filename);

		// The completion message shows only the bare filename, not the destination path.
		setmDialogMessage(msg);

		showDialog(Const.DIALOG_INFORMATION);
	}

    /**
     * リスト行高さ、幅を算出
     */
	public Map<String, Integer> getRowSize(){

		Map<String, Integer> map = new HashMap<String, Integer>();

		// Widths split the display width 1:6:3 in integer arithmetic, multiplying before dividing.
		// A 1080-pixel width gives 108, 648 and 324. Height is 3/40 of the display height, so 1920
		// gives 144.
		int item1Width = mParam.getmDisplayWidth() * 1 / 10;
		int item2Width = mParam.getmDisplayWidth() * 6 / 10;
		int item3Width = mParam.getmDisplayWidth() * 3 / 10;

		int itemHeight = mParam.getmDisplayHeight() * 3 / 40;

		map.put(Item1Width, item1Width);
		map.put(Item2Width, item2Width);
		map.put(Item3Width, item3Width);

		map.put(ItemHeight, itemHeight);

		return map;

	}


	/**
	 * 勝敗情報を保持するデータクラス
	 */
	private class ReportData {

		/**
		 * id and no both receive the one-based row position, with no holding it as display text.
		 */
		private long id;
    	private String no;
    	private String name;
    	private int winsNum;
    	private int lostNum;
    	private int drawsNum;

    	public ReportData(long id, String no, String name, int winsNum, int lostNum, int drawsNum) {

    		this.id = id;
    		this.no = no;
    		this.name = name;
    		this.winsNum = winsNum;
    		this.lostNum = lostNum;
    		this.drawsNum = drawsNum;
    	}

    	public long getId() {
    		return id;
    	}

    	public String getNo() {
    		return no;
    	}

    	public String getName() {
    		return name;
    	}

    	public int getWinsNum() {
    		return winsNum;
    	}

    	public int getLostNum() {
    		return lostNum;
    	}

    	public int getDrawsNum() {
    		return drawsNum;
    	}
	}

	/**
	 * リスト表示Adapter
	 */
	private class dataListAdaper extends ArrayAdapter<ReportData> {

    	/**
    	 * A copy of the adapter's items that getView reads by position. Only add and clear are
    	 * overridden, keeping it in step with the base class list.
    	 */
    	private ArrayList<ReportData> reportList = new ArrayList<ReportData>();
    	private LayoutInflater inflater;
    	private int layout;

    	// 行数、幅
		private int item1Width;
		private int item2Width;
		private int item3Width;

		private int itemHeight;


    	/**
    	 * textViewResourceId serves as the row layout to inflate. Row sizes are fixed here once
    	 * from getRowSize.
    	 */
    	public dataListAdaper(Context context, int textViewResourceId) {

    		super(context, textViewResourceId);

    		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		this.layout = textViewResourceId;

    		// リスト行高さ、幅を取得
    		Map<String, Integer> map = getRowSize();

    		item1Width = map.get(Item1Width);
    		item2Width = map.get(Item2Width);
    		item3Width = map.get(Item3Width);

    		itemHeight = map.get(ItemHeight);
    	}

    	/*
    	 * (非 Javadoc)
    	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
    	 */
    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {

    		// Recycled rows are reused, so every call resets text, size and background instead of
    		// relying on earlier values.
    		View view = convertView;

    		if (convertView == null) {

    			view = inflater.inflate(layout, null);
    		}

    		ReportData reportData = reportList.get(position);

    		// No
    		TextView item1 = (TextView)view.findViewById(R.id.T30ListViewNo);
    		item1.setText(reportData.getNo());
    		item1.setWidth(item1Width);
    		item1.setHeight(itemHeight);

    		// 名前
            TextView item2 = (TextView)view.findViewById(R.id.T30ListViewName);
            item2.setText(reportData.getName());
    		item2.setWidth(item2Width);
    		item2.setHeight(itemHeight);

    		// 勝敗



			TextView item3 = (TextView)view.findViewById(R.id.T30ListViewResult);
			item3.setWidth(item3Width);
			item3.setHeight(itemHeight);

			// Wins, losses and draws are each followed by their label string, for example 3
			// text_win 1 text_lost 0 text_draw.
			String result =  String.valueOf(reportData.getWinsNum()) + activity.getResources().getString(R.string.text_win)
							+ String.valueOf(reportData.getLostNum()) + activity.getResources().getString(R.string.text_lost)
							+ String.valueOf(reportData.getDrawsNum()) + activity.getResources().getString(R.string.text_draw);

			item3.setText(result);

    		// 行表示色設定
    		if(position % 2 == 0){
    			// Even positions, starting with row 0, get list_color1 and odd positions get
    			// list_color2.
    			view.setBackgroundColor(getResources().getColor(R.color.list_color1));
    		}else{
    			view.setBackgroundColor(getResources().getColor(R.color.list_color2));
    		}

    		return view;
    	}

    	@Override
		public void add(ReportData object) {

			// Adds to both the base list and reportList, so getCount and getView agree on the
			// rows.
			super.add(object);

			reportList.add(object);
    	}

    	@Override
		public void clear() {

    		super.clear();

    		reportList.clear();
    	}
    }
}
