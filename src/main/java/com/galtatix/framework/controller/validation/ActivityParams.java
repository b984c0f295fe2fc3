/*
 * Empty parameter type returned by IBaseActivity.toParams; it has no fields.
 */
package com.galtatix.framework.controller.validation;

public class ActivityParams {
}
