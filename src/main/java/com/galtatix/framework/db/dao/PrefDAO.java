/*
 * Saves and reads game state as single string values in Android SharedPreferences: the player
 * count, player names, combinations, combination results and player results, each under its own
 * key. Every update gets an editor from the base class, writes one key and commits it
 * synchronously. Every getter reads through the base class settings and returns a default when the
 * key was never written. The separator fields name the delimiters for these strings, but nothing
 * here builds or parses them; values are stored and returned exactly as given.
 */
package com.galtatix.framework.db.dao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * table: NA
 */
public class PrefDAO extends BasePrefDAO {

    /**
     * These strings are the keys in the preferences store, so renaming one makes stored values
     * under the old key unreachable.
     */
    public static final String NUMBER_PLAYER = "NUMBER_PLAYER";
    public static final String PLAYER_NAME = "PLAYER_NAME";
    public static final String COMBINATION = "COMBINATION";
    public static final String COMBINATION_RESULT = "COMBINATION_RESULT";
    public static final String PLAYER_RESULT = "PLAYER_RESULT";

    //-------------
    // Default
    //-------------
    public static final String NUMBER_PLAYER_DEFAULT = "0";
    /**
     * The separator fields are not used in this class; any splitting or joining of stored strings
     * must use them consistently on both the write and the read side.
     */
    public static String PLAYER_NAME_DEFAULT = "";
    public static String PLAYER_NAME_SEPARATOR = "%";
    public static String COMBINATION_DEFAULT = "";
    public static String COMBINATION_SEPARATOR = ",";
    public static String COMBINATION_VS_SEPARATOR = "-";
    public static String COMBINATION_MEM_SEPARATOR = ":";
    public static String COMBINATION_RESULT_DEFAULT = "";
    public static String COMBINATION_RESULT_SEPARATOR = ",";
    public static String COMBINATION_RESULT_VS_SEPARATOR = "-";
    public static String COMBINATION_RESULT_MEM_SEPARATOR = ":";
    public static String COMBINATION_RESULT_VAL_SEPARATOR = "=";
    public static String COMBINATION_RESULT_VAL_VS_SEPARATOR = "-";
    public static String PLAYER_RESULT_DEFAULT = "";
    public static String PLAYER_RESULT_SEPARATOR = ",";
    public static String PLAYER_RESULT_NAME_VALUE_SEPARATOR = "=";
    public static String PLAYER_RESULT_VALUE_SEPARATOR = "-";


    /**
     * Nothing needs preparing, because each method fetches its editor or settings from the given
     * context on every call.
     */
    @Override
    public void init(Context ctx) { }

    /**
     * The count is kept as a string, not an int; commit writes to disk before returning, so a
     * following getNumberPlayer call sees the new value.
     */
    public void updateNumberPlayer(Context ctx, String in_number_player) {
        SharedPreferences.Editor editor = getEditor(ctx);

        editor.putString(NUMBER_PLAYER, in_number_player);
        editor.commit();
    }

    /**
     * Returns the string "0" when no count was ever saved, so callers parsing it get zero players
     * rather than a null.
     */
    public String getNumberPlayer(Context ctx) {
        SharedPreferences settings = getSettings(ctx);

        String ret =
                settings.getString(NUMBER_PLAYER,
                                   NUMBER_PLAYER_DEFAULT);
        return ret;
    }

    public void updatePlayerName(Context ctx, String in_player) {
        SharedPreferences.Editor editor = getEditor(ctx);

        editor.putString(PLAYER_NAME, in_player);
        editor.commit();
    }

    public String getPlayerName(Context ctx) {
        SharedPreferences settings = getSettings(ctx);

        // An empty string, not null, is returned when no names were saved.
        String ret =
                settings.getString(PLAYER_NAME,
                                   PLAYER_NAME_DEFAULT);
        return ret;
    }

    public void updateCombination(Context ctx, String in_combination) {
        SharedPreferences.Editor editor = getEditor(ctx);

        editor.putString(COMBINATION, in_combination);
        editor.commit();
    }

    public String getCombination(Context ctx) {
        SharedPreferences settings = getSettings(ctx);

        // An empty string means no combination was saved yet.
        String ret =
                settings.getString(COMBINATION,
                                   COMBINATION_DEFAULT);
        return ret;
    }

    public void updateCombinationResult(Context ctx, String in_combination_result) {
        SharedPreferences.Editor editor = getEditor(ctx);

        editor.putString(COMBINATION_RESULT, in_combination_result);
        editor.commit();
    }

    public String getCombinationResult(Context ctx) {
        SharedPreferences settings = getSettings(ctx);

        // An empty string means no combination result was saved yet.
        String ret =
                settings.getString(COMBINATION_RESULT,
                                   COMBINATION_RESULT_DEFAULT);
        return ret;
    }

    public void updatePlayerResult(Context ctx, String in_player_result) {
        SharedPreferences.Editor editor = getEditor(ctx);

        editor.putString(PLAYER_RESULT, in_player_result);
        editor.commit();
    }

    public String getPlayerResult(Context ctx) {
        SharedPreferences settings = getSettings(ctx);

        // An empty string means no player result was saved yet.
        String ret =
                settings.getString(PLAYER_RESULT,
                                   PLAYER_RESULT_DEFAULT);
        return ret;
    }
}
