/*
 * Holds the app's shared constants as static fields: a save folder name, two boolean direction
 * flags, dialog type codes, a storage size limit, a player limit, four screen identifier strings,
 * a background color, and six lookup tables. Each table lists every choice of four distinct
 * zero-based indices out of n, for n from 5 to 10. The class has no methods. The static
 * initializer fills the tables once, when the class is first initialized, so every reader sees
 * them complete. MAX_PLAYER is 10, the same n as the largest table, so a table exists for each
 * count from 5 up to that limit.
 */
package com.galtatix.DoublesCombi.common;

import android.graphics.Color;

/**
 * 定数群
 * 使い回しは、クラス変数とする ;
 *
 */
public class Const{
	/** 保存系汎用用 ; 保存フォルダ名 */
	public static final String SAVE_DIR_NAME = "doublesCombi";

    /** 戻り 定数 */
	public static final boolean BACK = false;
	/** 進み 定数 */
	public static final boolean GO = true;
	

	
	/** ダイアログのタイプ ; 警告 */
	public static final int DIALOG_ERROR = 0;
	/** ダイアログのタイプ ; 確認 */
	public static final int DIALOG_CONFIRM = 1;
	/** ダイアログのタイプ ; インフォメーション */
	public static final int DIALOG_INFORMATION = 2;
	/** ダイアログのタイプ ; プログレス */
	public static final int DIALOG_PROGRESS = 9;
	

	/** データベース ; 保存サイズ(DBのサイズではない) */
	public static final int DB_MAX_SIZE = 1000;
	
	/** 最大人数 */
	public static final int MAX_PLAYER = 10;
	

    /**
     * Four screen identifier strings, each the constant's suffix joined to a word. Because they
     * are Strings, matching a received value against them needs equals, since == compares identity
     * and only holds when both sides are the same interned literal.
     */
    public static final String SCREEN_T00 = "T00Menu";
    public static final String SCREEN_T10 = "T10Entry";
    public static final String SCREEN_T20 = "T20Combi";
    public static final String SCREEN_T30 = "T30Result";

	/** 背景色 */
	public static final int backGroundColorTree = Color.rgb(0x00,0xFF,0x7F);

	/**
	 * Each table is sized to exactly nC4 rows of four columns. The new int[rows][4] allocation
	 * creates inner arrays that the static block below then replaces row by row with fresh
	 * literals. Here 5·4·3·2 / 4! = 120/24 = 5 rows. final fixes only the outer reference, so the
	 * rows stay writable and are shared by every class that reads them.
	 */
	public static final int[][] COMBI_5C4 = new int[5][4];
	/**
	 * 6C4 = 6·5·4·3 / 24 = 360/24 = 15 rows, matching the highest index 14 filled below.
	 */
	public static final int[][] COMBI_6C4 = new int[15][4];
	/**
	 * 7C4 = 840/24 = 35 rows, indices 0 to 34.
	 */
	public static final int[][] COMBI_7C4 = new int[35][4];
	/**
	 * 8C4 = 1680/24 = 70 rows, indices 0 to 69.
	 */
	public static final int[][] COMBI_8C4 = new int[70][4];
	/**
	 * 9C4 = 3024/24 = 126 rows, indices 0 to 125.
	 */
	public static final int[][] COMBI_9C4 = new int[126][4];
	/**
	 * 10C4 = 5040/24 = 210 rows, indices 0 to 209. This is the largest table, and its n equals
	 * MAX_PLAYER.
	 */
	public static final int[][] COMBI_10C4 = new int[210][4];
    
	/** 全探索組合せパターン (nC4, 番号は0始まり) */
    static {
    	// This block must stay after the six array declarations, because it indexes them and
    	// static initializers run in textual order. Within each table the rows are in ascending
    	// lexicographic order, and each row is strictly increasing, so row 0 is {0,1,2,3} and the
    	// last row is {n-4,...,n-1}. Adding, removing or reordering a row changes which
    	// combination a given row index means. A row index at or above the allocated size would
    	// throw ArrayIndexOutOfBoundsException during class initialization, making the whole class
    	// unusable.
    	COMBI_5C4[0] = new int[]{0,1,2,3};
    	COMBI_5C4[1] = new int[]{0,1,2,4};
    	COMBI_5C4[2] = new int[]{0,1,3,4};
    	COMBI_5C4[3] = new int[]{0,2,3,4};
    	// Rows 0 to 4 each leave out one index, in the order 4, 3, 2, 1, 0, so each of the five
    	// rows omits a different single index.
    	COMBI_5C4[4] = new int[]{1,2,3,4};
        
    	// In 6C4 the rows whose first index is 0 number 5C3 = 10, filling rows 0 to 9, so the
    	// first row starting with 1 is at index 10.
    	COMBI_6C4[0] = new int[]{0,1,2,3};
    	COMBI_6C4[1] = new int[]{0,1,2,4};
    	COMBI_6C4[2] = new int[]{0,1,2,5};
    	COMBI_6C4[3] = new int[]{0,1,3,4};
    	COMBI_6C4[4] = new int[]{0,1,3,5};
    	COMBI_6C4[5] = new int[]{0,1,4,5};
    	COMBI_6C4[6] = new int[]{0,2,3,4};
    	COMBI_6C4[7] = new int[]{0,2,3,5};
    	COMBI_6C4[8] = new int[]{0,2,4,5};
    	COMBI_6C4[9] = new int[]{0,3,4,5};
    	// Rows beginning with 1 number 4C3 = 4 (rows 10 to 13), which leaves row 14 as the only
    	// one starting with 2.
    	COMBI_6C4[10] = new int[]{1,2,3,4};
    	COMBI_6C4[11] = new int[]{1,2,3,5};
    	COMBI_6C4[12] = new int[]{1,2,4,5};
    	COMBI_6C4[13] = new int[]{1,3,4,5};
    	COMBI_6C4[14] = new int[]{2,3,4,5};
    	
		// In 7C4 the rows starting with 0 number 6C3 = 20 (rows 0-19), with 1 number 5C3 = 10
		// (rows 20-29), and with 2 number 4C3 = 4 (rows 30-33). Row 34 is the only one starting
		// with 3.
		COMBI_7C4[0] = new int[]{0,1,2,3};
		COMBI_7C4[1] = new int[]{0,1,2,4};
		COMBI_7C4[2] = new int[]{0,1,2,5};
		COMBI_7C4[3] = new int[]{0,1,2,6};
		COMBI_7C4[4] = new int[]{0,1,3,4};
		COMBI_7C4[5] = new int[]{0,1,3,5};
		COMBI_7C4[6] = new int[]{0,1,3,6};
		COMBI_7C4[7] = new int[]{0,1,4,5};
		COMBI_7C4[8] = new int[]{0,1,4,6};
		COMBI_7C4[9] = new int[]{0,1,5,6};
		COMBI_7C4[10] = new int[]{0,2,3,4};
		COMBI_7C4[11] = new int[]{0,2,3,5};
		COMBI_7C4[12] = new int[]{0,2,3,6};
		COMBI_7C4[13] = new int[]{0,2,4,5};
		COMBI_7C4[14] = new int[]{0,2,4,6};
		COMBI_7C4[15] = new int[]{0,2,5,6};
		COMBI_7C4[16] = new int[]{0,3,4,5};
		COMBI_7C4[17] = new int[]{0,3,4,6};
		COMBI_7C4[18] = new int[]{0,3,5,6};
		COMBI_7C4[19] = new int[]{0,4,5,6};
		// Row 20 = 6C3 is the first combination that leaves out index 0.
		COMBI_7C4[20] = new int[]{1,2,3,4};
		COMBI_7C4[21] = new int[]{1,2,3,5};
		COMBI_7C4[22] = new int[]{1,2,3,6};
		COMBI_7C4[23] = new int[]{1,2,4,5};
		COMBI_7C4[24] = new int[]{1,2,4,6};
		COMBI_7C4[25] = new int[]{1,2,5,6};
		COMBI_7C4[26] = new int[]{1,3,4,5};
		COMBI_7C4[27] = new int[]{1,3,4,6};
		COMBI_7C4[28] = new int[]{1,3,5,6};
		COMBI_7C4[29] = new int[]{1,4,5,6};
		COMBI_7C4[30] = new int[]{2,3,4,5};
		COMBI_7C4[31] = new int[]{2,3,4,6};
		COMBI_7C4[32] = new int[]{2,3,5,6};
		COMBI_7C4[33] = new int[]{2,4,5,6};
		COMBI_7C4[34] = new int[]{3,4,5,6};
		
    	// 8C4 uses the same ranking: 7C3 = 35 rows begin with 0, 6C3 = 20 with 1, 5C3 = 10 with 2,
    	// 4C3 = 4 with 3, and 1 with 4, totalling 70. So the groups start at rows 0, 35, 55, 65
    	// and 69.
    	COMBI_8C4[0] = new int[]{0,1,2,3};
    	COMBI_8C4[1] = new int[]{0,1,2,4};
    	COMBI_8C4[2] = new int[]{0,1,2,5};
    	COMBI_8C4[3] = new int[]{0,1,2,6};
    	COMBI_8C4[4] = new int[]{0,1,2,7};
    	COMBI_8C4[5] = new int[]{0,1,3,4};
    	COMBI_8C4[6] = new int[]{0,1,3,5};
    	COMBI_8C4[7] = new int[]{0,1,3,6};
    	COMBI_8C4[8] = new int[]{0,1,3,7};
    	COMBI_8C4[9] = new int[]{0,1,4,5};
    	COMBI_8C4[10] = new int[]{0,1,4,6};
    	COMBI_8C4[11] = new int[]{0,1,4,7};
    	COMBI_8C4[12] = new int[]{0,1,5,6};
    	COMBI_8C4[13] = new int[]{0,1,5,7};
    	COMBI_8C4[14] = new int[]{0,1,6,7};
    	// Among the rows starting with 0, those whose second index is 1 number 6C2 = 15 (rows
    	// 0-14), so {0,2,3,4} lands at row 15.
    	COMBI_8C4[15] = new int[]{0,2,3,4};
    	COMBI_8C4[16] = new int[]{0,2,3,5};
    	COMBI_8C4[17] = new int[]{0,2,3,6};
    	COMBI_8C4[18] = new int[]{0,2,3,7};
    	COMBI_8C4[19] = new int[]{0,2,4,5};
    	COMBI_8C4[20] = new int[]{0,2,4,6};
    	COMBI_8C4[21] = new int[]{0,2,4,7};
    	COMBI_8C4[22] = new int[]{0,2,5,6};
    	COMBI_8C4[23] = new int[]{0,2,5,7};
    	COMBI_8C4[24] = new int[]{0,2,6,7};
    	COMBI_8C4[25] = new int[]{0,3,4,5};
    	COMBI_8C4[26] = new int[]{0,3,4,6};
    	COMBI_8C4[27] = new int[]{0,3,4,7};
    	COMBI_8C4[28] = new int[]{0,3,5,6};
    	COMBI_8C4[29] = new int[]{0,3,5,7};
    	COMBI_8C4[30] = new int[]{0,3,6,7};
    	COMBI_8C4[31] = new int[]{0,4,5,6};
    	COMBI_8C4[32] = new int[]{0,4,5,7};
    	COMBI_8C4[33] = new int[]{0,4,6,7};
    	COMBI_8C4[34] = new int[]{0,5,6,7};
    	// Row 35 = 7C3 is the first combination that leaves out index 0, and the 35 rows from here
    	// on equal the size of 7C4.
    	COMBI_8C4[35] = new int[]{1,2,3,4};
    	COMBI_8C4[36] = new int[]{1,2,3,5};
    	COMBI_8C4[37] = new int[]{1,2,3,6};
    	COMBI_8C4[38] = new int[]{1,2,3,7};
    	COMBI_8C4[39] = new int[]{1,2,4,5};
    	COMBI_8C4[40] = new int[]{1,2,4,6};
    	COMBI_8C4[41] = new int[]{1,2,4,7};
    	COMBI_8C4[42] = new int[]{1,2,5,6};
    	COMBI_8C4[43] = new int[]{1,2,5,7};
    	COMBI_8C4[44] = new int[]{1,2,6,7};
    	COMBI_8C4[45] = new int[]{1,3,4,5};
    	COMBI_8C4[46] = new int[]{1,3,4,6};
    	COMBI_8C4[47] = new int[]{1,3,4,7};
    	COMBI_8C4[48] = new int[]{1,3,5,6};
    	COMBI_8C4[49] = new int[]{1,3,5,7};
    	COMBI_8C4[50] = new int[]{1,3,6,7};
    	COMBI_8C4[51] = new int[]{1,4,5,6};
    	COMBI_8C4[52] = new int[]{1,4,5,7};
    	COMBI_8C4[53] = new int[]{1,4,6,7};
    	COMBI_8C4[54] = new int[]{1,5,6,7};
    	COMBI_8C4[55] = new int[]{2,3,4,5};
    	COMBI_8C4[56] = new int[]{2,3,4,6};
    	COMBI_8C4[57] = new int[]{2,3,4,7};
    	COMBI_8C4[58] = new int[]{2,3,5,6};
    	COMBI_8C4[59] = new int[]{2,3,5,7};
    	COMBI_8C4[60] = new int[]{2,3,6,7};
    	COMBI_8C4[61] = new int[]{2,4,5,6};
    	COMBI_8C4[62] = new int[]{2,4,5,7};
    	COMBI_8C4[63] = new int[]{2,4,6,7};
    	COMBI_8C4[64] = new int[]{2,5,6,7};
    	COMBI_8C4[65] = new int[]{3,4,5,6};
    	COMBI_8C4[66] = new int[]{3,4,5,7};
    	COMBI_8C4[67] = new int[]{3,4,6,7};
    	COMBI_8C4[68] = new int[]{3,5,6,7};
    	COMBI_8C4[69] = new int[]{4,5,6,7};
    	
    	// 9C4 group starts: prefix 0 at row 0 (8C3 = 56 rows), prefix 1 at row 56 (7C3 = 35),
    	// prefix 2 at row 91 (6C3 = 20), prefix 3 at row 111 (5C3 = 10), prefix 4 at row 121 (4C3
    	// = 4), and prefix 5 at row 125.
    	COMBI_9C4[0] = new int[]{0,1,2,3};
    	COMBI_9C4[1] = new int[]{0,1,2,4};
    	COMBI_9C4[2] = new int[]{0,1,2,5};
    	COMBI_9C4[3] = new int[]{0,1,2,6};
    	COMBI_9C4[4] = new int[]{0,1,2,7};
    	COMBI_9C4[5] = new int[]{0,1,2,8};
    	COMBI_9C4[6] = new int[]{0,1,3,4};
    	COMBI_9C4[7] = new int[]{0,1,3,5};
    	COMBI_9C4[8] = new int[]{0,1,3,6};
    	COMBI_9C4[9] = new int[]{0,1,3,7};
    	COMBI_9C4[10] = new int[]{0,1,3,8};
    	COMBI_9C4[11] = new int[]{0,1,4,5};
    	COMBI_9C4[12] = new int[]{0,1,4,6};
    	COMBI_9C4[13] = new int[]{0,1,4,7};
    	COMBI_9C4[14] = new int[]{0,1,4,8};
    	COMBI_9C4[15] = new int[]{0,1,5,6};
    	COMBI_9C4[16] = new int[]{0,1,5,7};
    	COMBI_9C4[17] = new int[]{0,1,5,8};
    	COMBI_9C4[18] = new int[]{0,1,6,7};
    	COMBI_9C4[19] = new int[]{0,1,6,8};
    	COMBI_9C4[20] = new int[]{0,1,7,8};
    	COMBI_9C4[21] = new int[]{0,2,3,4};
    	COMBI_9C4[22] = new int[]{0,2,3,5};
    	COMBI_9C4[23] = new int[]{0,2,3,6};
    	COMBI_9C4[24] = new int[]{0,2,3,7};
    	COMBI_9C4[25] = new int[]{0,2,3,8};
    	COMBI_9C4[26] = new int[]{0,2,4,5};
    	COMBI_9C4[27] = new int[]{0,2,4,6};
    	COMBI_9C4[28] = new int[]{0,2,4,7};
    	COMBI_9C4[29] = new int[]{0,2,4,8};
    	COMBI_9C4[30] = new int[]{0,2,5,6};
    	COMBI_9C4[31] = new int[]{0,2,5,7};
    	COMBI_9C4[32] = new int[]{0,2,5,8};
    	COMBI_9C4[33] = new int[]{0,2,6,7};
    	COMBI_9C4[34] = new int[]{0,2,6,8};
    	COMBI_9C4[35] = new int[]{0,2,7,8};
    	COMBI_9C4[36] = new int[]{0,3,4,5};
    	COMBI_9C4[37] = new int[]{0,3,4,6};
    	COMBI_9C4[38] = new int[]{0,3,4,7};
    	COMBI_9C4[39] = new int[]{0,3,4,8};
    	COMBI_9C4[40] = new int[]{0,3,5,6};
    	COMBI_9C4[41] = new int[]{0,3,5,7};
    	COMBI_9C4[42] = new int[]{0,3,5,8};
    	COMBI_9C4[43] = new int[]{0,3,6,7};
    	COMBI_9C4[44] = new int[]{0,3,6,8};
    	COMBI_9C4[45] = new int[]{0,3,7,8};
    	COMBI_9C4[46] = new int[]{0,4,5,6};
    	COMBI_9C4[47] = new int[]{0,4,5,7};
    	COMBI_9C4[48] = new int[]{0,4,5,8};
    	COMBI_9C4[49] = new int[]{0,4,6,7};
    	COMBI_9C4[50] = new int[]{0,4,6,8};
    	COMBI_9C4[51] = new int[]{0,4,7,8};
    	COMBI_9C4[52] = new int[]{0,5,6,7};
    	COMBI_9C4[53] = new int[]{0,5,6,8};
    	COMBI_9C4[54] = new int[]{0,5,7,8};
    	COMBI_9C4[55] = new int[]{0,6,7,8};
    	COMBI_9C4[56] = new int[]{1,2,3,4};
    	COMBI_9C4[57] = new int[]{1,2,3,5};
    	COMBI_9C4[58] = new int[]{1,2,3,6};
    	COMBI_9C4[59] = new int[]{1,2,3,7};
    	COMBI_9C4[60] = new int[]{1,2,3,8};
    	COMBI_9C4[61] = new int[]{1,2,4,5};
    	COMBI_9C4[62] = new int[]{1,2,4,6};
    	COMBI_9C4[63] = new int[]{1,2,4,7};
    	COMBI_9C4[64] = new int[]{1,2,4,8};
    	COMBI_9C4[65] = new int[]{1,2,5,6};
    	COMBI_9C4[66] = new int[]{1,2,5,7};
    	COMBI_9C4[67] = new int[]{1,2,5,8};
    	COMBI_9C4[68] = new int[]{1,2,6,7};
    	COMBI_9C4[69] = new int[]{1,2,6,8};
    	COMBI_9C4[70] = new int[]{1,2,7,8};
    	COMBI_9C4[71] = new int[]{1,3,4,5};
    	COMBI_9C4[72] = new int[]{1,3,4,6};
    	COMBI_9C4[73] = new int[]{1,3,4,7};
    	COMBI_9C4[74] = new int[]{1,3,4,8};
    	COMBI_9C4[75] = new int[]{1,3,5,6};
    	// Worked lookup for {1,3,5,7}: prefix 1 starts at row 56. Prefix {1,2} takes 6C2 = 15 rows
    	// (56-70), so {1,3,...} starts at 71. Prefix {1,3,4} takes 4 rows (71-74), so {1,3,5,...}
    	// starts at 75. Then {1,3,5,6} is row 75 and {1,3,5,7} is row 76.
    	COMBI_9C4[76] = new int[]{1,3,5,7};
    	COMBI_9C4[77] = new int[]{1,3,5,8};
    	COMBI_9C4[78] = new int[]{1,3,6,7};
    	COMBI_9C4[79] = new int[]{1,3,6,8};
    	COMBI_9C4[80] = new int[]{1,3,7,8};
    	COMBI_9C4[81] = new int[]{1,4,5,6};
    	COMBI_9C4[82] = new int[]{1,4,5,7};
    	COMBI_9C4[83] = new int[]{1,4,5,8};
    	COMBI_9C4[84] = new int[]{1,4,6,7};
    	COMBI_9C4[85] = new int[]{1,4,6,8};
    	COMBI_9C4[86] = new int[]{1,4,7,8};
    	COMBI_9C4[87] = new int[]{1,5,6,7};
    	COMBI_9C4[88] = new int[]{1,5,6,8};
    	COMBI_9C4[89] = new int[]{1,5,7,8};
    	COMBI_9C4[90] = new int[]{1,6,7,8};
    	// Row 91 = 56 + 35 starts the 35 rows that exclude both 0 and 1, the same count as the
    	// whole 7C4 table.
    	COMBI_9C4[91] = new int[]{2,3,4,5};
    	COMBI_9C4[92] = new int[]{2,3,4,6};
    	COMBI_9C4[93] = new int[]{2,3,4,7};
    	COMBI_9C4[94] = new int[]{2,3,4,8};
    	COMBI_9C4[95] = new int[]{2,3,5,6};
    	COMBI_9C4[96] = new int[]{2,3,5,7};
    	COMBI_9C4[97] = new int[]{2,3,5,8};
    	COMBI_9C4[98] = new int[]{2,3,6,7};
    	COMBI_9C4[99] = new int[]{2,3,6,8};
    	COMBI_9C4[100] = new int[]{2,3,7,8};
    	COMBI_9C4[101] = new int[]{2,4,5,6};
    	COMBI_9C4[102] = new int[]{2,4,5,7};
    	COMBI_9C4[103] = new int[]{2,4,5,8};
    	COMBI_9C4[104] = new int[]{2,4,6,7};
    	COMBI_9C4[105] = new int[]{2,4,6,8};
    	COMBI_9C4[106] = new int[]{2,4,7,8};
    	COMBI_9C4[107] = new int[]{2,5,6,7};
    	COMBI_9C4[108] = new int[]{2,5,6,8};
    	COMBI_9C4[109] = new int[]{2,5,7,8};
    	COMBI_9C4[110] = new int[]{2,6,7,8};
    	COMBI_9C4[111] = new int[]{3,4,5,6};
    	COMBI_9C4[112] = new int[]{3,4,5,7};
    	COMBI_9C4[113] = new int[]{3,4,5,8};
    	COMBI_9C4[114] = new int[]{3,4,6,7};
    	COMBI_9C4[115] = new int[]{3,4,6,8};
    	COMBI_9C4[116] = new int[]{3,4,7,8};
    	COMBI_9C4[117] = new int[]{3,5,6,7};
    	COMBI_9C4[118] = new int[]{3,5,6,8};
    	COMBI_9C4[119] = new int[]{3,5,7,8};
    	COMBI_9C4[120] = new int[]{3,6,7,8};
    	COMBI_9C4[121] = new int[]{4,5,6,7};
    	COMBI_9C4[122] = new int[]{4,5,6,8};
    	COMBI_9C4[123] = new int[]{4,5,7,8};
    	COMBI_9C4[124] = new int[]{4,6,7,8};
    	// The last 9C4 row, index 125 = 126 − 1, holds the four highest indices, 5 to 8.
    	COMBI_9C4[125] = new int[]{5,6,7,8};
    	
    	// 10C4 group starts: prefix 0 at row 0 (9C3 = 84 rows), 1 at 84 (8C3 = 56), 2 at 140 (7C3
    	// = 35), 3 at 175 (6C3 = 20), 4 at 195 (5C3 = 10), 5 at 205 (4C3 = 4), and 6 at 209.
    	COMBI_10C4[0] = new int[]{0,1,2,3};
    	COMBI_10C4[1] = new int[]{0,1,2,4};
    	COMBI_10C4[2] = new int[]{0,1,2,5};
    	COMBI_10C4[3] = new int[]{0,1,2,6};
    	COMBI_10C4[4] = new int[]{0,1,2,7};
    	COMBI_10C4[5] = new int[]{0,1,2,8};
    	COMBI_10C4[6] = new int[]{0,1,2,9};
    	COMBI_10C4[7] = new int[]{0,1,3,4};
    	COMBI_10C4[8] = new int[]{0,1,3,5};
    	COMBI_10C4[9] = new int[]{0,1,3,6};
    	COMBI_10C4[10] = new int[]{0,1,3,7};
    	COMBI_10C4[11] = new int[]{0,1,3,8};
    	COMBI_10C4[12] = new int[]{0,1,3,9};
    	COMBI_10C4[13] = new int[]{0,1,4,5};
    	COMBI_10C4[14] = new int[]{0,1,4,6};
    	COMBI_10C4[15] = new int[]{0,1,4,7};
    	COMBI_10C4[16] = new int[]{0,1,4,8};
    	COMBI_10C4[17] = new int[]{0,1,4,9};
    	COMBI_10C4[18] = new int[]{0,1,5,6};
    	COMBI_10C4[19] = new int[]{0,1,5,7};
    	COMBI_10C4[20] = new int[]{0,1,5,8};
    	COMBI_10C4[21] = new int[]{0,1,5,9};
    	COMBI_10C4[22] = new int[]{0,1,6,7};
    	COMBI_10C4[23] = new int[]{0,1,6,8};
    	COMBI_10C4[24] = new int[]{0,1,6,9};
    	COMBI_10C4[25] = new int[]{0,1,7,8};
    	COMBI_10C4[26] = new int[]{0,1,7,9};
    	COMBI_10C4[27] = new int[]{0,1,8,9};
    	// Prefix {0,1} covers 8C2 = 28 rows (0-27), so {0,2,3,4} is row 28.
    	COMBI_10C4[28] = new int[]{0,2,3,4};
    	COMBI_10C4[29] = new int[]{0,2,3,5};
    	COMBI_10C4[30] = new int[]{0,2,3,6};
    	COMBI_10C4[31] = new int[]{0,2,3,7};
    	COMBI_10C4[32] = new int[]{0,2,3,8};
    	COMBI_10C4[33] = new int[]{0,2,3,9};
    	COMBI_10C4[34] = new int[]{0,2,4,5};
    	COMBI_10C4[35] = new int[]{0,2,4,6};
    	COMBI_10C4[36] = new int[]{0,2,4,7};
    	COMBI_10C4[37] = new int[]{0,2,4,8};
    	COMBI_10C4[38] = new int[]{0,2,4,9};
    	COMBI_10C4[39] = new int[]{0,2,5,6};
    	COMBI_10C4[40] = new int[]{0,2,5,7};
    	COMBI_10C4[41] = new int[]{0,2,5,8};
    	COMBI_10C4[42] = new int[]{0,2,5,9};
    	COMBI_10C4[43] = new int[]{0,2,6,7};
    	COMBI_10C4[44] = new int[]{0,2,6,8};
    	COMBI_10C4[45] = new int[]{0,2,6,9};
    	COMBI_10C4[46] = new int[]{0,2,7,8};
    	COMBI_10C4[47] = new int[]{0,2,7,9};
    	COMBI_10C4[48] = new int[]{0,2,8,9};
    	COMBI_10C4[49] = new int[]{0,3,4,5};
    	COMBI_10C4[50] = new int[]{0,3,4,6};
    	COMBI_10C4[51] = new int[]{0,3,4,7};
    	COMBI_10C4[52] = new int[]{0,3,4,8};
    	COMBI_10C4[53] = new int[]{0,3,4,9};
    	COMBI_10C4[54] = new int[]{0,3,5,6};
    	COMBI_10C4[55] = new int[]{0,3,5,7};
    	COMBI_10C4[56] = new int[]{0,3,5,8};
    	COMBI_10C4[57] = new int[]{0,3,5,9};
    	COMBI_10C4[58] = new int[]{0,3,6,7};
    	COMBI_10C4[59] = new int[]{0,3,6,8};
    	COMBI_10C4[60] = new int[]{0,3,6,9};
    	COMBI_10C4[61] = new int[]{0,3,7,8};
    	COMBI_10C4[62] = new int[]{0,3,7,9};
    	COMBI_10C4[63] = new int[]{0,3,8,9};
    	COMBI_10C4[64] = new int[]{0,4,5,6};
    	COMBI_10C4[65] = new int[]{0,4,5,7};
    	COMBI_10C4[66] = new int[]{0,4,5,8};
    	COMBI_10C4[67] = new int[]{0,4,5,9};
    	COMBI_10C4[68] = new int[]{0,4,6,7};
    	COMBI_10C4[69] = new int[]{0,4,6,8};
    	COMBI_10C4[70] = new int[]{0,4,6,9};
    	COMBI_10C4[71] = new int[]{0,4,7,8};
    	COMBI_10C4[72] = new int[]{0,4,7,9};
    	COMBI_10C4[73] = new int[]{0,4,8,9};
    	COMBI_10C4[74] = new int[]{0,5,6,7};
    	COMBI_10C4[75] = new int[]{0,5,6,8};
    	COMBI_10C4[76] = new int[]{0,5,6,9};
    	COMBI_10C4[77] = new int[]{0,5,7,8};
    	COMBI_10C4[78] = new int[]{0,5,7,9};
    	COMBI_10C4[79] = new int[]{0,5,8,9};
    	COMBI_10C4[80] = new int[]{0,6,7,8};
    	COMBI_10C4[81] = new int[]{0,6,7,9};
    	COMBI_10C4[82] = new int[]{0,6,8,9};
    	COMBI_10C4[83] = new int[]{0,7,8,9};
    	// Row 84 starts the 126 rows that exclude index 0. That is the same count as the whole 9C4
    	// table, because each of these rows chooses four from indices 1 to 9.
    	COMBI_10C4[84] = new int[]{1,2,3,4};
    	COMBI_10C4[85] = new int[]{1,2,3,5};
    	COMBI_10C4[86] = new int[]{1,2,3,6};
    	COMBI_10C4[87] = new int[]{1,2,3,7};
    	COMBI_10C4[88] = new int[]{1,2,3,8};
    	COMBI_10C4[89] = new int[]{1,2,3,9};
    	COMBI_10C4[90] = new int[]{1,2,4,5};
    	COMBI_10C4[91] = new int[]{1,2,4,6};
    	COMBI_10C4[92] = new int[]{1,2,4,7};
    	COMBI_10C4[93] = new int[]{1,2,4,8};
    	COMBI_10C4[94] = new int[]{1,2,4,9};
    	COMBI_10C4[95] = new int[]{1,2,5,6};
    	COMBI_10C4[96] = new int[]{1,2,5,7};
    	COMBI_10C4[97] = new int[]{1,2,5,8};
    	COMBI_10C4[98] = new int[]{1,2,5,9};
    	COMBI_10C4[99] = new int[]{1,2,6,7};
    	COMBI_10C4[100] = new int[]{1,2,6,8};
    	COMBI_10C4[101] = new int[]{1,2,6,9};
    	COMBI_10C4[102] = new int[]{1,2,7,8};
    	COMBI_10C4[103] = new int[]{1,2,7,9};
    	COMBI_10C4[104] = new int[]{1,2,8,9};
    	COMBI_10C4[105] = new int[]{1,3,4,5};
    	COMBI_10C4[106] = new int[]{1,3,4,6};
    	COMBI_10C4[107] = new int[]{1,3,4,7};
    	COMBI_10C4[108] = new int[]{1,3,4,8};
    	COMBI_10C4[109] = new int[]{1,3,4,9};
    	COMBI_10C4[110] = new int[]{1,3,5,6};
    	COMBI_10C4[111] = new int[]{1,3,5,7};
    	COMBI_10C4[112] = new int[]{1,3,5,8};
    	COMBI_10C4[113] = new int[]{1,3,5,9};
    	COMBI_10C4[114] = new int[]{1,3,6,7};
    	COMBI_10C4[115] = new int[]{1,3,6,8};
    	COMBI_10C4[116] = new int[]{1,3,6,9};
    	COMBI_10C4[117] = new int[]{1,3,7,8};
    	COMBI_10C4[118] = new int[]{1,3,7,9};
    	COMBI_10C4[119] = new int[]{1,3,8,9};
    	COMBI_10C4[120] = new int[]{1,4,5,6};
    	COMBI_10C4[121] = new int[]{1,4,5,7};
    	COMBI_10C4[122] = new int[]{1,4,5,8};
    	COMBI_10C4[123] = new int[]{1,4,5,9};
    	COMBI_10C4[124] = new int[]{1,4,6,7};
    	COMBI_10C4[125] = new int[]{1,4,6,8};
    	COMBI_10C4[126] = new int[]{1,4,6,9};
    	COMBI_10C4[127] = new int[]{1,4,7,8};
    	COMBI_10C4[128] = new int[]{1,4,7,9};
    	COMBI_10C4[129] = new int[]{1,4,8,9};
    	COMBI_10C4[130] = new int[]{1,5,6,7};
    	COMBI_10C4[131] = new int[]{1,5,6,8};
    	COMBI_10C4[132] = new int[]{1,5,6,9};
    	COMBI_10C4[133] = new int[]{1,5,7,8};
    	COMBI_10C4[134] = new int[]{1,5,7,9};
    	COMBI_10C4[135] = new int[]{1,5,8,9};
    	COMBI_10C4[136] = new int[]{1,6,7,8};
    	COMBI_10C4[137] = new int[]{1,6,7,9};
    	COMBI_10C4[138] = new int[]{1,6,8,9};
    	COMBI_10C4[139] = new int[]{1,7,8,9};
    	// Row 140 = 84 + 56 starts the rows that exclude both 0 and 1: 210 − 140 = 70 of them,
    	// matching 8C4.
    	COMBI_10C4[140] = new int[]{2,3,4,5};
    	COMBI_10C4[141] = new int[]{2,3,4,6};
    	COMBI_10C4[142] = new int[]{2,3,4,7};
    	COMBI_10C4[143] = new int[]{2,3,4,8};
    	COMBI_10C4[144] = new int[]{2,3,4,9};
    	COMBI_10C4[145] = new int[]{2,3,5,6};
    	COMBI_10C4[146] = new int[]{2,3,5,7};
    	COMBI_10C4[147] = new int[]{2,3,5,8};
    	COMBI_10C4[148] = new int[]{2,3,5,9};
    	COMBI_10C4[149] = new int[]{2,3,6,7};
    	COMBI_10C4[150] = new int[]{2,3,6,8};
    	COMBI_10C4[151] = new int[]{2,3,6,9};
    	COMBI_10C4[152] = new int[]{2,3,7,8};
    	COMBI_10C4[153] = new int[]{2,3,7,9};
    	COMBI_10C4[154] = new int[]{2,3,8,9};
    	COMBI_10C4[155] = new int[]{2,4,5,6};
    	COMBI_10C4[156] = new int[]{2,4,5,7};
    	COMBI_10C4[157] = new int[]{2,4,5,8};
    	COMBI_10C4[158] = new int[]{2,4,5,9};
    	COMBI_10C4[159] = new int[]{2,4,6,7};
    	COMBI_10C4[160] = new int[]{2,4,6,8};
    	COMBI_10C4[161] = new int[]{2,4,6,9};
    	COMBI_10C4[162] = new int[]{2,4,7,8};
    	COMBI_10C4[163] = new int[]{2,4,7,9};
    	COMBI_10C4[164] = new int[]{2,4,8,9};
    	COMBI_10C4[165] = new int[]{2,5,6,7};
    	COMBI_10C4[166] = new int[]{2,5,6,8};
    	COMBI_10C4[167] = new int[]{2,5,6,9};
    	COMBI_10C4[168] = new int[]{2,5,7,8};
    	COMBI_10C4[169] = new int[]{2,5,7,9};
    	COMBI_10C4[170] = new int[]{2,5,8,9};
    	COMBI_10C4[171] = new int[]{2,6,7,8};
    	COMBI_10C4[172] = new int[]{2,6,7,9};
    	COMBI_10C4[173] = new int[]{2,6,8,9};
    	COMBI_10C4[174] = new int[]{2,7,8,9};
    	// Row 175 starts the last 210 − 175 = 35 rows, which choose from indices 3 to 9 only and
    	// so match the count of 7C4.
    	COMBI_10C4[175] = new int[]{3,4,5,6};
    	COMBI_10C4[176] = new int[]{3,4,5,7};
    	COMBI_10C4[177] = new int[]{3,4,5,8};
    	COMBI_10C4[178] = new int[]{3,4,5,9};
    	COMBI_10C4[179] = new int[]{3,4,6,7};
    	COMBI_10C4[180] = new int[]{3,4,6,8};
    	COMBI_10C4[181] = new int[]{3,4,6,9};
    	COMBI_10C4[182] = new int[]{3,4,7,8};
    	COMBI_10C4[183] = new int[]{3,4,7,9};
    	COMBI_10C4[184] = new int[]{3,4,8,9};
    	COMBI_10C4[185] = new int[]{3,5,6,7};
    	COMBI_10C4[186] = new int[]{3,5,6,8};
    	COMBI_10C4[187] = new int[]{3,5,6,9};
    	COMBI_10C4[188] = new int[]{3,5,7,8};
    	COMBI_10C4[189] = new int[]{3,5,7,9};
    	COMBI_10C4[190] = new int[]{3,5,8,9};
    	COMBI_10C4[191] = new int[]{3,6,7,8};
    	COMBI_10C4[192] = new int[]{3,6,7,9};
    	COMBI_10C4[193] = new int[]{3,6,8,9};
    	COMBI_10C4[194] = new int[]{3,7,8,9};
    	// Row 195 leaves 15 rows, which choose from indices 4 to 9, matching the count of 6C4.
    	COMBI_10C4[195] = new int[]{4,5,6,7};
    	COMBI_10C4[196] = new int[]{4,5,6,8};
    	COMBI_10C4[197] = new int[]{4,5,6,9};
    	COMBI_10C4[198] = new int[]{4,5,7,8};
    	COMBI_10C4[199] = new int[]{4,5,7,9};
    	COMBI_10C4[200] = new int[]{4,5,8,9};
    	COMBI_10C4[201] = new int[]{4,6,7,8};
    	COMBI_10C4[202] = new int[]{4,6,7,9};
    	COMBI_10C4[203] = new int[]{4,6,8,9};
    	COMBI_10C4[204] = new int[]{4,7,8,9};
    	COMBI_10C4[205] = new int[]{5,6,7,8};
    	COMBI_10C4[206] = new int[]{5,6,7,9};
    	COMBI_10C4[207] = new int[]{5,6,8,9};
    	COMBI_10C4[208] = new int[]{5,7,8,9};
    	// The last row, index 209, holds the four highest indices, 6 to 9. No table here covers
    	// more than ten indices, so a count above MAX_PLAYER has no matching table.
    	COMBI_10C4[209] = new int[]{6,7,8,9};
    }
}
