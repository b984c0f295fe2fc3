/*
 * Lists every k-element index set drawn from 0..n-1 in lexicographic order. All sets are built
 * once, in the constructor, and are then read by position. If k is greater than n, the list is
 * empty.
 */
package com.galtatix.DoublesCombi.activities.main;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * nCk の組み合わせを辞書順に列挙する（番号は0始まり、Constの表と同じ順）
 */
public class Combination {

	private ArrayList<int[]> list = new ArrayList<int[]>();

	public Combination(int n, int k) {
		int[] c = new int[k];
		for (int i = 0; i < k; i++) {
			c[i] = i;
		}
		// For example, n=5 and k=4 yield 0123, 0124, 0134, 0234 and 1234. A slot is at its maximum
		// when c[i] equals n-k+i.
		while (k <= n) {
			list.add(c.clone());
			// 右端から増やせる位置を探す
			int i = k - 1;
			while (i >= 0 && c[i] == n - k + i) {
				i--;
			}
			if (i < 0) {
				break;
			}
			c[i]++;
			for (int j = i + 1; j < k; j++) {
				c[j] = c[j - 1] + 1;
			}
		}
	}

	public int getSize() {
		return list.size();
	}

	public String toString(int i) {
		return Arrays.toString(list.get(i));
	}
}
