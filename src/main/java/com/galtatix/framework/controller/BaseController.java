/*
 * Empty controller base class with no members.
 */
package com.galtatix.framework.controller;

public class BaseController {
}
