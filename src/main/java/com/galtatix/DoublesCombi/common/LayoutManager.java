/*
 * Sizes the buttons, labels and name fields of four screens in proportion to the default display's
 * pixel size. init reads the display once, fixes the text scale at 0.9, and keeps the resulting
 * DoublesCombiParam in a static field as well as returning it. t00Init sizes from that static
 * copy, so init must run before it, while t10Init, t20Init and t30Init use the param passed to
 * them. Each screen method looks up views by id, so it can only run after that screen's layout is
 * set, since a missing view makes the following setWidth call throw.
 */
package com.galtatix.DoublesCombi.common;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.main.T00Menu;
import com.galtatix.DoublesCombi.activities.main.T10Entry;
import com.galtatix.DoublesCombi.activities.main.T20Combi;
import com.galtatix.DoublesCombi.activities.main.T30Result;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;

public class LayoutManager {

	/** ========= Constants : Configurable ========= **/
	// Button font size
	public static float mButtonTextSize = 17.0f;
	// ================= end ==================

	private static DoublesCombiParam param;

	/**
	 * Each call replaces the static param with a fresh object, so values set earlier, such as the
	 * screen stack or the players, are not carried over; callers still holding the old object keep
	 * their own copy.
	 */
	public static DoublesCombiParam init(Context context) {
		param = new DoublesCombiParam();


		// The default display's getWidth and getHeight give its size in pixels, which the screen
		// methods then divide into fractions.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display dp = wm.getDefaultDisplay();
		param.setmDisplayWidth(dp.getWidth());
		param.setmDisplayHeight(dp.getHeight());

		// Only the text of the t10Init labels and fields is multiplied by this scale; every button
		// size comes from the display size alone.
		param.setmScale(0.9f);

		return param;
	}

	/**
	 * Fragment Layout initialization
	 */
	public static void t00Init(T00Menu context) {

		// 固定文字入力枠サイズ初期化
		int buttonWidth 	= (int)(param.getmDisplayWidth() * 0.7);
		// Worked example on a 720x1280 display: width (int)(720*0.7)=504 and height
		// (int)(1280*0.6/7)=(int)109.71=109, so the four buttons together take 436 px of height.
		int buttonHeight	= (int)(param.getmDisplayHeight() * 0.6 / 7);

		// All four menu buttons get the same width and height.
		Button buttonA10 = (Button) context.findViewById(R.id.ButtonPlayer);
		buttonA10.setWidth(buttonWidth);
		buttonA10.setHeight(buttonHeight);

		Button buttonA20 = (Button) context.findViewById(R.id.ButtonCombi);
		buttonA20.setWidth(buttonWidth);
		buttonA20.setHeight(buttonHeight);

		Button buttonA30 = (Button) context.findViewById(R.id.ButtonResult);
		buttonA30.setWidth(buttonWidth);
		buttonA30.setHeight(buttonHeight);

		Button buttonA40 = (Button) context.findViewById(R.id.ButtonExit);
		buttonA40.setWidth(buttonWidth);
		buttonA40.setHeight(buttonHeight);

	}

	/**
	 * Fragment Layout initialization
	 */
	public static void t10Init(T10Entry context, DoublesCombiParam param) {

		// 固定文字入力枠サイズ初期化
		int buttonWidth 		= 	param.getmDisplayWidth() * 6 / 20;
		// Integer math multiplies before dividing, so truncation happens once at the end: on
		// 720x1280 the buttons are 720*6/20=216 by 1280*2/20=128, and three of them take 648 of
		// the 720 px.
		int buttonHeight 		=	param.getmDisplayHeight() * 2 / 20;

		// Number column 72 px, name column 288 px, row height 1280/15=85 (85.33 truncated); one
		// number and name pair is half the width, so two pairs fill a 720 px row.
		int widthNo				=	param.getmDisplayWidth() * 1 / 10;
		int widthName 			=	param.getmDisplayWidth() * 4 / 10;
		int height				=	param.getmDisplayHeight() * 1 / 15;

		// Header cells: the title row holds two number and name column pairs, sized like the entry
		// rows below.
		TextView tvt1 = (TextView) context.findViewById(R.id.T10ListViewNoTitle1);
		tvt1.setWidth(widthNo);
		tvt1.setHeight(height);
		tvt1.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		// getTextSize returns pixels, so setting it back in COMPLEX_UNIT_PX with the 0.9 scale
		// shrinks the current size, for example 30 px to 27 px; the size is read from the view
		// each time, so a second call on the same views would shrink it again to 24.3 px.
		tvt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvt1.getTextSize() * param.getmScale());

		TextView tvt2 = (TextView) context.findViewById(R.id.T10ListViewNameTitle1);
		tvt2.setWidth(widthName);
		tvt2.setHeight(height);
		tvt2.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tvt2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvt2.getTextSize() * param.getmScale());

		TextView tvt3 = (TextView) context.findViewById(R.id.T10ListViewNoTitle2);
		tvt3.setWidth(widthNo);
		tvt3.setHeight(height);
		tvt3.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tvt3.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvt3.getTextSize() * param.getmScale());

		TextView tvt4 = (TextView) context.findViewById(R.id.T10ListViewNameTitle2);
		tvt4.setWidth(widthName);
		tvt4.setHeight(height);
		tvt4.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tvt4.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvt4.getTextSize() * param.getmScale());

		// Rows 1 to 10 each pair a number label with an editable name field, given the same width,
		// height, centring and scaling as the titles.
		TextView tv1 = (TextView) context.findViewById(R.id.T10ListViewNo1);
		tv1.setWidth(widthNo);
		tv1.setHeight(height);
		tv1.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv1.getTextSize() * param.getmScale());
		EditText et1 = (EditText) context.findViewById(R.id.T10ListViewName1);
		et1.setWidth(widthName);
		et1.setHeight(height);
		et1.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et1.setTextSize(TypedValue.COMPLEX_UNIT_PX, et1.getTextSize() * param.getmScale());

		TextView tv2 = (TextView) context.findViewById(R.id.T10ListViewNo2);
		tv2.setWidth(widthNo);
		tv2.setHeight(height);
		tv2.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv2.getTextSize() * param.getmScale());
		EditText et2 = (EditText) context.findViewById(R.id.T10ListViewName2);
		et2.setWidth(widthName);
		et2.setHeight(height);
		et2.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et2.setTextSize(TypedValue.COMPLEX_UNIT_PX, et2.getTextSize() * param.getmScale());

		TextView tv3 = (TextView) context.findViewById(R.id.T10ListViewNo3);
		tv3.setWidth(widthNo);
		tv3.setHeight(height);
		tv3.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv3.getTextSize() * param.getmScale());
		EditText et3 = (EditText) context.findViewById(R.id.T10ListViewName3);
		et3.setWidth(widthName);
		et3.setHeight(height);
		et3.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et3.setTextSize(TypedValue.COMPLEX_UNIT_PX, et3.getTextSize() * param.getmScale());

		TextView tv4 = (TextView) context.findViewById(R.id.T10ListViewNo4);
		tv4.setWidth(widthNo);
		tv4.setHeight(height);
		tv4.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv4.getTextSize() * param.getmScale());
		EditText et4 = (EditText) context.findViewById(R.id.T10ListViewName4);
		et4.setWidth(widthName);
		et4.setHeight(height);
		et4.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et4.setTextSize(TypedValue.COMPLEX_UNIT_PX, et4.getTextSize() * param.getmScale());

		TextView tv5 = (TextView) context.findViewById(R.id.T10ListViewNo5);
		tv5.setWidth(widthNo);
		tv5.setHeight(height);
		tv5.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv5.getTextSize() * param.getmScale());
		EditText et5 = (EditText) context.findViewById(R.id.T10ListViewName5);
		et5.setWidth(widthName);
		et5.setHeight(height);
		et5.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et5.setTextSize(TypedValue.COMPLEX_UNIT_PX, et5.getTextSize() * param.getmScale());

		TextView tv6 = (TextView) context.findViewById(R.id.T10ListViewNo6);
		tv6.setWidth(widthNo);
		tv6.setHeight(height);
		tv6.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv6.getTextSize() * param.getmScale());
		EditText et6 = (EditText) context.findViewById(R.id.T10ListViewName6);
		et6.setWidth(widthName);
		et6.setHeight(height);
		et6.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et6.setTextSize(TypedValue.COMPLEX_UNIT_PX, et6.getTextSize() * param.getmScale());

		TextView tv7 = (TextView) context.findViewById(R.id.T10ListViewNo7);
		tv7.setWidth(widthNo);
		tv7.setHeight(height);
		tv7.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv7.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv7.getTextSize() * param.getmScale());
		EditText et7 = (EditText) context.findViewById(R.id.T10ListViewName7);
		et7.setWidth(widthName);
		et7.setHeight(height);
		et7.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et7.setTextSize(TypedValue.COMPLEX_UNIT_PX, et7.getTextSize() * param.getmScale());

		TextView tv8 = (TextView) context.findViewById(R.id.T10ListViewNo8);
		tv8.setWidth(widthNo);
		tv8.setHeight(height);
		tv8.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv8.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv8.getTextSize() * param.getmScale());
		EditText et8 = (EditText) context.findViewById(R.id.T10ListViewName8);
		et8.setWidth(widthName);
		et8.setHeight(height);
		et8.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et8.setTextSize(TypedValue.COMPLEX_UNIT_PX, et8.getTextSize() * param.getmScale());

		TextView tv9 = (TextView) context.findViewById(R.id.T10ListViewNo9);
		tv9.setWidth(widthNo);
		tv9.setHeight(height);
		tv9.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv9.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv9.getTextSize() * param.getmScale());
		EditText et9 = (EditText) context.findViewById(R.id.T10ListViewName9);
		et9.setWidth(widthName);
		et9.setHeight(height);
		et9.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et9.setTextSize(TypedValue.COMPLEX_UNIT_PX, et9.getTextSize() * param.getmScale());

		TextView tv10 = (TextView) context.findViewById(R.id.T10ListViewNo10);
		tv10.setWidth(widthNo);
		tv10.setHeight(height);
		tv10.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		tv10.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv10.getTextSize() * param.getmScale());
		EditText et10 = (EditText) context.findViewById(R.id.T10ListViewName10);
		et10.setWidth(widthName);
		et10.setHeight(height);
		et10.setGravity(Gravity.CENTER_HORIZONTAL); // CENTER_HORIZONTAL と 指定
		et10.setTextSize(TypedValue.COMPLEX_UNIT_PX, et10.getTextSize() * param.getmScale());

		// Entry, return and clear buttons, each 216x128 on a 720x1280 display.
		Button b1 = (Button) context.findViewById(R.id.T10ButtonEntry);
		b1.setWidth(buttonWidth);
		b1.setHeight(buttonHeight);
		Button b2 = (Button) context.findViewById(R.id.T10ButtonReturn);
		b2.setWidth(buttonWidth);
		b2.setHeight(buttonHeight);
		Button b3 = (Button) context.findViewById(R.id.T10ButtonClear);
		b3.setWidth(buttonWidth);
		b3.setHeight(buttonHeight);

	}

	/**
	 * Fragment Layout initialization
	 */
	public static void t20Init(T20Combi context, DoublesCombiParam param) {

		// 固定文字入力枠サイズ初期化
		int buttonWidth 		= 	param.getmDisplayWidth() * 6 / 20;
		int buttonHeight 		=	param.getmDisplayHeight() * 2 / 20;

		int widthNo				=	param.getmDisplayWidth() * 1 / 10;
		int widthName 			=	param.getmDisplayWidth() * 4 / 10;


		// Only the three buttons are sized on this screen, with the same 6/20 width and 2/20
		// height as the entry screen, giving 216x128 on 720x1280.
		Button b1 = (Button) context.findViewById(R.id.T20ButtonGenerate);
		b1.setWidth(buttonWidth);
		b1.setHeight(buttonHeight);
		Button b2 = (Button) context.findViewById(R.id.T20ButtonReturn);
		b2.setWidth(buttonWidth);
		b2.setHeight(buttonHeight);
		Button b3 = (Button) context.findViewById(R.id.T20ButtonClear);
		b3.setWidth(buttonWidth);
		b3.setHeight(buttonHeight);

	}

	/**
	 * Fragment Layout initialization
	 */
	public static void t30Init(T30Result context, DoublesCombiParam param) {

		// 固定文字入力枠サイズ初期化
		int buttonWidth 		= 	param.getmDisplayWidth() * 9 / 20;
		// Two buttons at 9/20 of the width each: 324 px on a 720 px display, 648 px together, and
		// 128 px high on a 1280 px display.
		int buttonHeight 		=	param.getmDisplayHeight() * 2 / 20;

		Button b1 = (Button) context.findViewById(R.id.T30ButtonWrite);
		b1.setWidth(buttonWidth);
		b1.setHeight(buttonHeight);
		Button b2 = (Button) context.findViewById(R.id.T30ButtonReturn);
		b2.setWidth(buttonWidth);
		b2.setHeight(buttonHeight);

	}

}
