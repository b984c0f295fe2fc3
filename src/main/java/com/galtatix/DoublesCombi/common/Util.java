/*
 * Static helpers shared across screens: date and time string conversion, fixed-width padding,
 * splitting text into 10-character pieces, numeric and date checks, listing files under a
 * directory, registering an image with the media store and showing a recolored toast. Every method
 * is static and keeps no state of its own apart from the clock, filesystem and media store it
 * touches, so calls can be made in any order. Formatters are built inside each call rather than
 * shared, and both padding helpers route through fillString.
 */
package com.galtatix.DoublesCombi.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtatix.framework.common.BaseUtil;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * <p>【クラス概要】</p>
 * 共通Util
 * 高頻度で使用する変換メソッドを標準化
 *
 */
public class Util extends BaseUtil {
	
	/**
	 * Platform line separator, used by split10 as the split pattern; String.split treats it as a
	 * regular expression.
	 */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * 外部ストレージ上の保存先ディレクトリのパスを取得する（存在しない場合は作成する）
	 * @param dir 
	 * @return path
	 */
	public static String getSaveDir(String dir) {
		
     	//外部ストレージ上の保存先パスを組み立てる
		String path = Environment.getExternalStorageDirectory().getPath() + "/" + dir;
		File file = new File(path);
		//ディレクトリが存在しない場合は、作成する
		if (!file.exists()){
			// mkdir creates only the last directory level, so a dir such as "a/b" fails when "a"
			// is missing; the failure is only logged and the path is still returned, so the result
			// does not tell callers whether the directory exists.
			if(!file.mkdir()){
				Log.e("Debug", "Make Dir Error");
			}
		}
		return path;
	}


	/**
	 * 日付 (yyyy/MM/dd の形式) をフォーマット文字列で編集して文字列を取得する。
	 * 
	 * @param  dt 日付
	 * @return 編集された日付文字列
	 */ 
	public static String formatYMD( Date dt ) {
		// A new SimpleDateFormat is built per call because that class is not thread-safe; the date
		// is printed in the default time zone.
		SimpleDateFormat sf =
			new SimpleDateFormat( "yyyy/MM/dd" );
		String ymd = sf.format( dt );
		return ymd;
	}

	/**
	* yyyyMMdd形式の文字列を日付の書式にして返す
	* 例> 20130524 -> 2013/05/24
	* @param yyyymmdd
	* @return string
	*/

	public static String formatYMD(String yyyymmdd) {		
		// One formatter is reused for parse and format by switching its pattern: "20130524" is
		// parsed with yyyyMMdd and printed with yyyy/MM/dd as "2013/05/24".
		SimpleDateFormat formatter = (SimpleDateFormat)DateFormat.getDateInstance();
		//yyyyMMdd形式でフォーマットを指定		
		formatter.applyPattern("yyyyMMdd");
		// Returned when parsing fails, so callers always get a string in the output shape and
		// never an exception.
		String ymd = "0000/00/00";
		try {
			Date date = formatter.parse(yyyymmdd);
			//日付のフォーマットを変更			
			formatter.applyPattern("yyyy/MM/dd");

			// 返すymdをセット
			ymd = formatter.format(date);

		} catch (ParseException e) {
			System.out.println("解析失敗");
		}
		return ymd;
	}

 	/**
	 * 本日の日付を文字列で取得する。
	 * @return 日付文字列(yyyy/MM/dd)
	 */
	public static String getTodayString() {
		// Uses the device clock and default time zone, so the result changes at local midnight.
		Calendar cal = Calendar.getInstance();
		String today = Util.formatYMD( cal.getTime() );
		return today;
	}
	/**
	* HHmmss形式の文字列を時刻の書式にして返す
	* 例> 124553 -> 12:45:53
	* @param hhmmss
	* @return string
	*/

	public static String formatHMS(String hhmmss) {		
		SimpleDateFormat formatter = (SimpleDateFormat)DateFormat.getDateInstance();
		//HHmmss形式でフォーマットを指定		
		formatter.applyPattern("HHmmss");
		// Returned when the input cannot be parsed, so "ab" gives "00:00:00".
		String hms = "00:00:00";
		try {
			Date date = formatter.parse(hhmmss);
			//時刻のフォーマットを変更			
			formatter.applyPattern("HH:mm:ss");
			// 返すhmsをセット
			hms = formatter.format(date);

		} catch (ParseException e) {
			System.out.println("解析失敗");
		}
		return hms;
	}

	/**
	 * 文字列を改行で分割し、さらに10文字ごとに分割してListに格納する。
	 * @param targetString
	 * @return 分割したString中身
	 */
	public static List<String> split10(String targetString) {

		List<String> list = new ArrayList<String>();

		// String.split drops trailing empty strings, so line breaks at the end add no entries,
		// while an empty line in the middle adds one empty string.
		String[] splitStrings = targetString.split(LINE_SEPARATOR);

		for (String str: splitStrings) {
			// Strict greater-than keeps a line of exactly 10 characters whole; a 23-character line
			// yields pieces of 10, 10 and 3, and a 20-character line yields two pieces of 10.
			while (str.length() > 10) {
				String s = str.substring(0, 10);
				list.add(s);
				str = str.substring(10);
			}
			list.add(str);
		}

		return list;
	}





	/**
	 * LeftUtil(LPad)文字列入替
	 * @param 入替対象文字列、入替対象長、注入文字列
	 * @return target:文字列
	 */
	public static String lpad(String str, int len, String addStr)		{

		// Pads on the left, so lpad("7", 3, "0") gives "007".
		return fillString(str, "L", len, addStr);

	}

	/**
	 * RightUtil(Rpad)文字列入替
	 * @param 入替対象文字列、入替対象長、注入文字列
	 * @return target:文字列
	 */

	public static String rpad(String str, int len, String addStr)		{

		// Pads on the right; rpad("5", 4, "ab") appends twice to "5abab" and fillString cuts it
		// back to "5aba".
		return fillString(str, "R", len, addStr);

	}


	/**
	 * LpadUtil専用文字列入替 Loop
	 * @param 入替対象文字列、対処、入替対象長、注入文字列
	 * @return target:文字列
	 */

	public static String fillString(String str, String position, int len, String addStr)
	 {

		// An empty filler would never lengthen the buffer, so the padding loop could not end; it
		// is rejected up front.
		if ((addStr == null) || (addStr.length() == 0))
		 {

			throw new IllegalArgumentException("挿入する文字列の値が不正です。addStr=" + addStr);

		 }

		String addString = addStr; //パディングする文字を変数にしておく

		String srcString;

		// A null source is padded from an empty string, so lpad(null, 3, "0") gives "000".
		if (str == null) {

		 srcString = "";

		}
		else {

		 srcString = str;

		 }


		StringBuffer buffer = new StringBuffer(srcString); 

		//要素数を超えない様に注入文字列を加減算する


		//指定された文字列を長さになるまでパディングする 

		while(len > buffer.length())
		{ 
			// Any position other than "l" or "L" pads on the right.
			if(position.equalsIgnoreCase("l"))
				//左側に足す
			{
				// When a whole filler would overshoot, it is cut to the room left and the cut
				// version is kept for later passes: lpad("5", 4, "ab") gives "ab5", then sum 5 > 4
				// trims the filler to "a", giving "aab5".
				int sum = buffer.length() + addString.length();
				if(sum > len){
					addString = addString.substring(0,addString.length() -(sum - len));
					buffer.insert(0, addString);
				}else{
					buffer.insert(0, addString);
				}
			}else
			//右側に足す 
			{ 
			buffer.append(addString); 
			}
		}
		// Right padding can overshoot, and a source already longer than len skips the loop, so
		// both are cut to the first len characters: lpad("12345", 3, "0") gives "123".
		if(buffer.length() == len){
			return buffer.toString(); 
		} else {
			return buffer.toString().substring(0,len);
		}

	}
	
	
	
    /**
     * 指定したディレクトリにあるファイルを検索する。
     * @param dirPath
     * @param expr
     * @param searchSubdir
     * @return
     */
    public static List<File> searchFiles(String dirPath, String expr, boolean searchSubdir) {

        List<File> returnList = new ArrayList<File>();

        // listFiles returns null when dirPath is not a readable directory, which leaves the result
        // empty.
        File dir = new File(dirPath);

        // Subdirectory matches are gathered here and appended only after the loop, so all
        // top-level files come before any nested ones.
        ArrayList<String> findFiles = new ArrayList<String>();

        //配下のファイルを取得
        File[] files = dir.listFiles();

        //配下のファイル、フォルダを出力
        if (files != null) {
            // Only the top level is sorted with FileSort; paths from searchFilesPath keep the
            // order listFiles returned.
            Arrays.sort(files, new FileSort());
            for (int i = 0; i < files.length; i++) {
                // Anything that is not a regular file is treated as a folder and only searched
                // when searchSubdir is true.
                if(files[i].isFile() == false) {
                    //フォルダの場合、再帰
                    if (searchSubdir) {
                        ArrayList<String> subFiles = searchFilesPath(files[i].getPath(), expr, searchSubdir);
                        findFiles.addAll(subFiles);
                    }
                } else {
                    String filename = files[i].getName();
                    //null:全ファイル 正規表現指定文字があればそのチェックも行う
                    if (expr == null || filename.matches(expr)) {
                        returnList.add(files[i]);
                    }
                }
            }
        }

        for (String path : findFiles) {
            returnList.add(new File(path));
        }
        return returnList;
    }

    /**
     * Recursive helper that descends depth-first and returns each matching file as a path string
     * built from the directory path, "/" and the file name.
     */
    private static ArrayList<String> searchFilesPath(String dirPath, String expr, boolean searchSubdir) {

        File dir = new File(dirPath);

        ArrayList<String> findFiles = new ArrayList<String>();

        //配下のファイルを取得
        File[] files = dir.listFiles();

        //配下のファイル、フォルダを出力
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if(files[i].isFile() == false) {
                    //フォルダの場合、再帰
                    if (searchSubdir) {
                        ArrayList<String> subFiles = Util.searchFilesPath(files[i].getPath(), expr, searchSubdir);
                        findFiles.addAll(subFiles);
                    }
                } else {
                    String filename = files[i].getName();
                    //null:全ファイル 正規表現指定文字があればそのチェックも行う
                    if (expr == null || filename.matches(expr)) {
                        //このフォルダのパスを追加
                        findFiles.add(dir.getPath() + "/" + filename);
                    }
                }
            }
        }

        return findFiles;
    }

	/**
	 * ファイルソート用クラス
	 */
    static class FileSort implements Comparator<File> {
        @Override
        public int compare(File src, File target) {
            // Case-sensitive String order on the names alone, so "B.jpg" sorts before "a.jpg".
            int diff = src.getName().compareTo(target.getName());
            return diff;
        }
    }
    
    
    /**
     * 画像をAndroidDBへ登録する
     * @param context
     * @param path
     */
	
    public static void registAndroidDB(Context context, String path){

        ContentValues v = new ContentValues();                    
        ContentResolver contentResolver = context.getContentResolver();
 
        // The MIME type is fixed to image/jpeg for any path passed in.
        v.put(MediaStore.Images.Media.MIME_TYPE,"image/jpeg");
        v.put(MediaStore.Images.Media.DATA, path);
 
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
 
    }

	/**
	 * <p>【メソッド概要】</p>
	 * トーストを表示
	 *
	 * @param context 画面のcontext
	 * @param msg 表示メッセージ
	 */
	public static void showToast(Context context, String msg) {
		// The toast view and each direct TextView child get Const.backGroundColorTree as
		// background, with black text; views nested deeper are left as they are.
		Toast t = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		View v = t.getView();
		v.setBackgroundColor(Const.backGroundColorTree);
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i=0; i<g.getChildCount(); i++) {
				View c = g.getChildAt(i);
				if (c instanceof TextView) {
					((TextView) c).setTextColor(Color.BLACK);
					((TextView) c).setBackgroundColor(Const.backGroundColorTree);
				}
			}
		}
		t.show();
	}




	/**
	 * 文字列が数値であるかをチェック（Double用）
	 *
	 * @param str
	 * @return 数値か否かの判定
	 *
	 */
	public static boolean checkNumericLarge(String str) {

		boolean result = true;
		try {
			// Accepts whatever Double.parseDouble accepts, such as "1e3", "NaN" or surrounding
			// spaces; a null argument throws NullPointerException, which is not caught here.
			Double.parseDouble(str);
		} catch (NumberFormatException ex) {
			result = false;
		}

		return result;
	}

	/**
	 * 文字列が数値であるかをチェック
	 * 
	 * @param  str 文字列
	 * @return 数値か否かの判定
	 * 
	 */
	public static boolean checkNumeric(String str) {
		
		boolean result = true;
		try {
			// Only values within int range pass, so "2147483648" returns false; null also returns
			// false because parseInt reports it as NumberFormatException.
			Integer.parseInt(str);
		} catch (NumberFormatException ex) {
			result = false;
		}

		return result;
	}
	
	
 	/**
 	 * 日付形式チェック
 	 * @param  strDate 日付文字列
 	 * @return 日付文字列が正しくない時はfalse
	 */
	public static boolean checkDate( String strDate ) {
		// Input must be exactly 10 characters; anything else, including null, throws instead of
		// returning false.
		if (strDate == null || strDate.length() != 10) {
			throw new IllegalArgumentException("引数の文字列[" + strDate
				+ "]は不正です。");
		}

		// Dashes are turned into slashes, so "2013-05-24" and even "2013-05/24" are checked like
		// "2013/05/24".
		String s = strDate.replace( '-', '/' );

		boolean isValid = true;
		// The pattern is fixed to yyyy/MM/dd and is not lenient, so the result does not depend on
		// the device locale.
		DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		// Strict parsing rejects impossible dates such as "2013/02/30" instead of rolling them
		// into March.
		format.setLenient( false );
		try {
			format.parse( s );
		}
		catch( Exception ex ) {
			isValid = false;
		}

		return isValid;
	}
	
}
