/*
 * Shows a dialog for entering the score of the selected doubles pairing. It reads the chosen
 * combination from the passed parameter, gets the four player names through T20Combi, fills the
 * two score fields from any stored result, and sizes the views relative to the display. When the
 * entry button is pressed, both fields must be non-blank. The joined score is then handed back to
 * the host T20Combi, which redraws, and the dialog closes. The host activity must be a T20Combi,
 * because the entry handler casts to it.
 */
package com.galtatix.DoublesCombi.activities.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.main.T20Combi;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.framework.db.dao.PrefDAO;

public class T21ResultEntry extends Dialog {
	
	@SuppressLint("Instantiatable")
	public T21ResultEntry(final Activity activity, final DoublesCombiParam param) {
    	super(activity);
    		setContentView(R.layout.t21_result_entry_dialog);
    		
    		int selectNo = param.getmSelectedCombiNo();
    		String combis = param.getCombi().get(selectNo);
    		String[] names = T20Combi.getPlayerName(param.getPlayerName(), combis);
    		
    		// Results are keyed one higher than the combination index, so combination 0 reads key
    		// 1. A missing or empty entry falls back to two blank fields.
    		String resultString = param.getmCombiResult().get(selectNo + 1);
    		String[] result = null;
    		if (resultString == null || resultString.equals("")) {
    			result = new String[]{"", ""};
			} else {
				result = resultString.split(PrefDAO.COMBINATION_RESULT_VAL_VS_SEPARATOR);
			}
    		
    		// 表示項目の幅と高さ
    		int width = param.getmDisplayWidth() * 2 / 5;
    		// Labels and fields take two fifths of the display width and a tenth of its height; on
    		// an 800x1280 display that is 320 by 128.
    		int height = param.getmDisplayHeight() * 1 / 10;
    		
    		TextView tv1 = (TextView)findViewById(R.id.T21Player12);
        	tv1.setWidth(width);
        	tv1.setHeight(height);
        	tv1.setText(names[0] + ":" + names[1]);
        	
    		TextView tv2 = (TextView)findViewById(R.id.T21Player34);
        	tv2.setWidth(width);
        	tv2.setHeight(height);
        	tv2.setText(names[2] + ":" + names[3]);
        	
    		EditText et1 = (EditText)findViewById(R.id.T21EditValue12);
    		et1.setWidth(width);
    		et1.setHeight(height);
    		et1.setText(result[0]);
    		
    		EditText et2 = (EditText)findViewById(R.id.T21EditValue34);
    		et2.setWidth(width);
    		et2.setHeight(height);
    		et2.setText(result[1]);
        	
    		// 登録ボタンを生成する
        	width = param.getmDisplayWidth() * 9 / 20;
    		// Both buttons get nine twentieths of the width and 2/20 (the same tenth) of the
    		// height: 360 by 128 on an 800x1280 display. The return button below reuses these
    		// values.
    		height = param.getmDisplayHeight() * 2 / 20;
        	Button b1 = (Button)findViewById(R.id.T21ButtonEntry);
        	b1.setWidth(width);
        	b1.setHeight(height);
        	b1.setOnClickListener(new View.OnClickListener() {
				// 登録ボタンを押されたら
				@Override
				public void onClick(View view) {
					EditText et1 = (EditText)findViewById(R.id.T21EditValue12);
					// A blank or whitespace-only score keeps the dialog open and reports the error
					// through the host's error dialog. The trim applies only to this check; the
					// stored text is not trimmed.
					if (et1.getText().toString().trim().equals("")) {
        				String msg = activity.getResources().getString(R.string.err_empty);
        				((T20Combi)activity).setmDialogMessage(msg);
        				((T20Combi)activity).showDialog(Const.DIALOG_ERROR);
					} else {
						EditText et2 = (EditText)findViewById(R.id.T21EditValue34);
						if (et2.getText().toString().trim().equals("")) {
            				String msg = activity.getResources().getString(R.string.err_empty);
            				((T20Combi)activity).setmDialogMessage(msg);
            				((T20Combi)activity).showDialog(Const.DIALOG_ERROR);
						} else {
							// The two scores are joined with the same separator the constructor
							// splits on and stored under the same one-based key. The combination
							// list is redrawn before the dialog closes.
							String result = et1.getText().toString() + PrefDAO.COMBINATION_RESULT_VAL_VS_SEPARATOR + et2.getText().toString();
							((T20Combi)activity).setReult(param.getmSelectedCombiNo() + 1, result);
							((T20Combi)activity).showCombi();
							dismiss();
						}
					}
				}
			});
        	
        // 戻るボタンを生成する
        Button b2 = (Button)findViewById(R.id.T21ButtonReturn);
        b2.setWidth(width);
        b2.setHeight(height);
    	b2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
    }
}
