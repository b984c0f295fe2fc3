/*
 * Base activity that sets up shared helpers on creation and gives empty defaults for the
 * IBaseActivity hooks. Subclasses call super.onCreate first, so that context, the $ helper and
 * prefDao exist before they are used. Dialogs use the activity's managed-dialog ids:
 * onCreateDialog builds each kind once, and onPrepareDialog reapplies mDialogMessage before every
 * showing, so callers set the message first and then show the dialog id.
 */
package com.galtatix.framework.activities.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.activities.dialog.T99CustomProgressDialog;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.framework.activities.CommonActivityUtil;
import com.galtatix.framework.activities.IBaseActivity;
import com.galtatix.framework.controller.action.ActionResult;
import com.galtatix.framework.controller.validation.ActivityParams;
import com.galtatix.framework.db.dao.PrefDAO;
import com.galtatix.framework.ui.menu.OptionMenuBuilder;

/**
 * <p>【クラス概要】</p>
 * ActivityのBaseとなるクラス
 *
 */
public abstract class BaseNormalActivity extends Activity implements IBaseActivity {


	protected Activity activity;
	protected Activity context; // ローカルでactivity
	protected PrefDAO prefDao;

	/**
	 * Shared per-activity helper, created in onCreate and bound to this instance.
	 */
	protected CommonActivityUtil<BaseNormalActivity> $;


	// Activity間連携
	protected DoublesCombiParam mParam;


	@Override
	public ActivityParams toParams() {
		return null;
	}

	@Override
	public void afterBLExecuted(ActionResult ares) {

	}

	/**
	 * <p>
	 * 【メソッド概要】
	 * </p>
	 * 共通処理を初期化する<br>
	 * 各Activityのcreateで絶対呼び出すこと
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 自分自身をContextに設定
		context = this;

		// 共通処理実施
		$ = new CommonActivityUtil<BaseNormalActivity>();
		// onActivityCreated gets this instance right after super.onCreate, before prefDao is
		// created.
		$.onActivityCreated(this);

		this.prefDao = new PrefDAO();

	}


	/**
	 * <p>
	 * 【メソッド概要】
	 * </p>
	 * 確認ダイアログでOKが押された時の処理（サブクラスで実装）
	 */


	protected  void confirmOK(){

	}

	/**
	 * <p>
	 * 【メソッド概要】
	 * </p>
	 * 確認ダイアログでCANCELが押された時の処理（サブクラスで実装）
	 */


	protected void confirmCancel(){

	}

	@Override
	public void procAsyncBeforeUI() {

	}

	@Override
	public boolean requireProcBeforeUI() {
		return false;
	}



	@Override
	public void afterViewDefined() {

	}











	/**
	 * <p>
	 * 【メソッド概要】
	 * </p>
	 * メニューを定義しない場合はnullを返す
	 *
	 */
	@Override
	public OptionMenuBuilder defineMenu() {
		return null;
	}


	/******************************************************************
	 * エラーダイアログ関連
	 ******************************************************************/
	public String mDialogMessage;
	public String getmDialogMessage() {
		return mDialogMessage;
	}
	public void setmDialogMessage(String mDialogMessage) {
		this.mDialogMessage = mDialogMessage;
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids not handled below keep the superclass result.
		Dialog dialog = super.onCreateDialog(id);
		switch (id) {
		// エラーダイアログ
		case Const.DIALOG_ERROR:
			AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
			alertDlg.setTitle(getResources().getString(R.string.err_dialog_title));
			// The message set here only covers the first showing; later showings rely on
			// onPrepareDialog.
			alertDlg.setMessage(this.getmDialogMessage());
			alertDlg.setPositiveButton(
					"OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(
								DialogInterface dialog,
								int which) {
							// OKの処理を書く場合はここ
						}
					});
			alertDlg.setCancelable(false); // ボタン以外からのキャンセルを無効化
			dialog = alertDlg.create();
			break;

			// 確認ダイアログ
		case Const.DIALOG_CONFIRM:
			// The confirm dialog stays cancelable, so the back key dismisses it without calling
			// confirmCancel.
			AlertDialog.Builder confirmDlg = new AlertDialog.Builder(this);
			confirmDlg.setTitle(getResources().getString(R.string.msg_confirm_title));
			confirmDlg.setMessage(this.getmDialogMessage());
			confirmDlg.setPositiveButton(
					"OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(
								DialogInterface dialog,
								int which) {
							// Hands off to the subclass hook; the dialog closes after the click
							// whatever the hook does.
							confirmOK();
						}
					});
			confirmDlg.setNegativeButton("CANCEL",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog,
						int which) {
					confirmCancel();
				}
			});

			dialog = confirmDlg.create();
			break;
			// INFOダイアログ
		case Const.DIALOG_INFORMATION:
			AlertDialog.Builder infoDlg = new AlertDialog.Builder(this);
			infoDlg.setTitle(getResources().getString(R.string.msg_dialog_title));
			infoDlg.setMessage(this.getmDialogMessage());
			infoDlg.setPositiveButton(
					"OK",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(
								DialogInterface dialog,
								int which) {
							// OKの処理を書く場合はここ
						}
					});
			infoDlg.setCancelable(false); // ボタン以外からのキャンセルを無効化
			dialog = infoDlg.create();
			break;
		case Const.DIALOG_PROGRESS:
			// プログレスダイアログ
			dialog = new T99CustomProgressDialog(this);
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		// Managed dialogs are built once per id and reused, so the message must be reapplied here;
		// without this a later showing would keep the first message.
		switch (id) {
		// エラーダイアログ
		case Const.DIALOG_ERROR:
			((AlertDialog) dialog).setMessage(getmDialogMessage());

			break;
		// 確認ダイアログ
		case Const.DIALOG_CONFIRM:

			((AlertDialog) dialog).setMessage(getmDialogMessage());

			break;
		// INFOダイアログ
		case Const.DIALOG_INFORMATION:
			((AlertDialog) dialog).setMessage(getmDialogMessage());
			break;
		default:
			break;
		}
	}
}
