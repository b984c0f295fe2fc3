package com.galtatix.framework.common;

/**
 * Utility class for Framework
 */
public class FWUtil extends BaseUtil {

    /**
     * Receive App's info from Framework as Framework.
     */
    public static void receiveAppInfoAsFW(AbstractAppSettings appSettingsAsFW) {
        // A null argument throws NullPointerException here, before either value is set.
        initAppTag(appSettingsAsFW.getAppTagForLog());
        initDebuggingMode(appSettingsAsFW.isDebuggingFlag());
    }
}
