/*
 * Empty result type that IBaseActivity.afterBLExecuted receives; it carries no data.
 */
package com.galtatix.framework.controller.action;

public class ActionResult {
}
