/*
 * Empty type returned by IBaseActivity.defineMenu; it has no members.
 */
package com.galtatix.framework.ui.menu;

public class OptionMenuBuilder {
}
