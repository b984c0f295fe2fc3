/*
 * Builds a dialog that uses the custom progress theme and shows the progress layout; it does
 * nothing beyond that.
 */
package com.galtatix.DoublesCombi.activities.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galtatix.DoublesCombi.R;

public class T99CustomProgressDialog extends Dialog {
	public T99CustomProgressDialog(Context context) {
		super(context, R.style.Theme_T99CustomProgressDialog);
		setContentView(R.layout.t99_custom_progress_dialog);
	}
}
