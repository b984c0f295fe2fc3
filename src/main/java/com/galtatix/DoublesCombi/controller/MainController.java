/*
 * Central navigation between the four screens: each screen calls the submit overload matching its
 * activity type, passing the shared parameter bean. When go is true the bean is stamped with the
 * calling screen as its origin; then the bean's next-screen value picks the target activity, and
 * the bean travels in the Intent under DoublesCombiParam.PARAM_KEY. A next-screen value not listed
 * for the calling screen starts no navigation.
 */
package com.galtatix.DoublesCombi.controller;

import android.content.Intent;

import com.galtatix.DoublesCombi.activities.main.T00Menu;
import com.galtatix.DoublesCombi.activities.main.T10Entry;
import com.galtatix.DoublesCombi.activities.main.T20Combi;
import com.galtatix.DoublesCombi.activities.main.T30Result;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;
import com.galtatix.DoublesCombi.common.Const;
import com.galtatix.framework.controller.BaseController;
import com.galtatix.framework.controller.routing.Router;

public class MainController extends BaseController{

	/**
	 * Shorthand that always records the menu as the origin.
	 */
	public static void submit(T00Menu activity, DoublesCombiParam param) {
		submit(activity, param, true);
	}

	public static void submit(T00Menu activity, DoublesCombiParam param,
			boolean go) {
		// With go false, the origin already stored in the bean is left unchanged.
		if (go) {
			param.setmFromScreen(Const.SCREEN_T00);
		}

		// From the menu, the entry, combination and result screens can be reached.
		if (Const.SCREEN_T10.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T10Entry.class, "選手登録画面へ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		} else if (Const.SCREEN_T20.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T20Combi.class, "組合せ画面へ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		} else if (Const.SCREEN_T30.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T30Result.class, "結果画面へ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		}

	}

	public static void submit(T10Entry activity, DoublesCombiParam param) {
		submit(activity, param, true);
	}

	public static void submit(T10Entry activity, DoublesCombiParam param,
			boolean go) {
		if (go) {
			param.setmFromScreen(Const.SCREEN_T10);
		}

		// From the entry screen, only the menu and combination screens can be reached.
		if (Const.SCREEN_T00.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T00Menu.class, "メニューへ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		} else if (Const.SCREEN_T20.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T20Combi.class, "組合せ画面へ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		}

	}

	public static void submit(T20Combi activity, DoublesCombiParam param) {
		submit(activity, param, true);
	}

	public static void submit(T20Combi activity, DoublesCombiParam param,
			boolean go) {
		if (go) {
			param.setmFromScreen(Const.SCREEN_T20);
		}

		// From the combination screen, only the menu and entry screens can be reached; a next
		// screen set to the result screen does nothing here.
		if (Const.SCREEN_T00.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T00Menu.class, "メニューへ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		} else if (Const.SCREEN_T10.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T10Entry.class, "選手登録画面へ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		}

	}

	public static void submit(T30Result activity, DoublesCombiParam param) {
		submit(activity, param, true);
	}

	public static void submit(T30Result activity, DoublesCombiParam param,
			boolean go) {
		if (go) {
			param.setmFromScreen(Const.SCREEN_T30);
		}

		// The result screen can only go back to the menu.
		if (Const.SCREEN_T00.equals(param.getmNextScreen())) {
			Router.goWithData(activity, T00Menu.class, "メニューへ",
					new Intent().putExtra(DoublesCombiParam.PARAM_KEY, param));
		}

	}

}
