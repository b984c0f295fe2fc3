/*
 * Declares the screen hooks an activity implements. CommonActivityUtil.onActivityCreated calls
 * defineContentView first and afterViewDefined after it.
 */
package com.galtatix.framework.activities;

import com.galtatix.framework.controller.action.ActionResult;
import com.galtatix.framework.controller.validation.ActivityParams;
import com.galtatix.framework.ui.menu.OptionMenuBuilder;

/**
 * Activityが実装する画面定義のメソッド群
 */
public interface IBaseActivity {

	void defineContentView();

	void afterViewDefined();

	ActivityParams toParams();

	void afterBLExecuted(ActionResult ares);

	void procAsyncBeforeUI();

	boolean requireProcBeforeUI();

	OptionMenuBuilder defineMenu();
}
