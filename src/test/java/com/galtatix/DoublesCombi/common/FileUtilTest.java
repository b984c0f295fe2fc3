/*
 * Tests FileUtil on a JUnit temporary folder: copying the whole file, appending, and keeping only
 * the last bytes; copy and move creating parent folders; failure on missing or unwritable targets;
 * name-pattern search with and without subfolders; and closeQuietly ignoring errors.
 */
package com.galtatix.DoublesCombi.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String write(String name, String text) throws IOException {
		File f = new File(tmp.getRoot(), name);
		// Parents are created so that nested names such as sub/deeper/c.txt can be written.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	private static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/** コピー（全体・追記・末尾maxSizeバイト）、移動、削除、存在しないファイル */
	@Test
	public void copyMoveAndDelete() throws Exception {
		String src = write("src.txt", "0123456789");
		// The output folders do not exist yet, so copyFile has to create them.
		String out = tmp.getRoot() + "/new/dir/out.txt";
		FileUtil.copyFile(src, out);
		assertEquals("0123456789", read(out));
		FileUtil.copyFile(src, out, true);
		assertEquals("01234567890123456789", read(out));
		// An int third argument keeps only the last maxSize bytes and replaces the earlier
		// content. So 4 of 0123456789 gives 6789, and 20, which is longer than the file, copies
		// everything.
		FileUtil.copyFile(src, out, 4);
		assertEquals("6789", read(out));
		FileUtil.copyFile(src, out, 20);
		assertEquals("0123456789", read(out));

		String missingOut = tmp.getRoot() + "/missing-out.txt";
		try {
			FileUtil.copyFile(tmp.getRoot() + "/missing.txt", missingOut);
			fail();
		} catch (FileNotFoundException expected) {
		}
		// A failed copy must not leave an output file behind.
		assertFalse(new File(missingOut).exists());

		String moved = tmp.getRoot() + "/moved/to.txt";
		FileUtil.moveFile(src, moved);
		assertFalse(new File(src).exists());
		assertEquals("0123456789", read(moved));
		assertTrue(FileUtil.deleteFile(moved));
		// Deleting a file that no longer exists returns false.
		assertFalse(FileUtil.deleteFile(moved));

		// 移動先（フォルダ）に書けないときは失敗を伝え、元のデータを消さない
		String dir = tmp.newFolder("dir").getPath();
		String kept = write("kept.txt", "kept");
		try {
			FileUtil.moveFile(kept, dir);
			fail();
		} catch (IOException expected) {
		}
		// After the failed move, the data survives under the source name with .tmp appended.
		assertEquals("kept", read(kept + ".tmp"));
	}

	/** パターンに名前全体が合うファイルを、サブフォルダも含めて探す */
	@Test
	public void searchFilesWithPatternAndSubfolders() throws Exception {
		String a = write("a.txt", "");
		String b = write("b.log", "");
		String c = write("sub/deeper/c.txt", "");
		String root = tmp.getRoot().getPath();
		// Files in subfolders come after a.txt. The pattern must match the whole name, which is
		// why b alone finds nothing.
		assertEquals(Arrays.asList(new File(a), new File(c)), FileUtil.searchFiles(root, ".*\\.txt", true));
		assertEquals(Arrays.asList(new File(a)), FileUtil.searchFiles(root, ".*\\.txt", false));
		assertEquals(Arrays.asList(new File(b)), FileUtil.searchFiles(root, "b\\..*", true));
		assertTrue(FileUtil.searchFiles(root, "b", true).isEmpty());
		// A missing root returns an empty list even with a null pattern.
		assertTrue(FileUtil.searchFiles(root + "/none", null, true).isEmpty());
	}

	/** closeQuietly は null も close の例外も無視する */
	@Test
	public void closeQuietlySwallowsErrors() {
		FileUtil.closeQuietly((InputStream) null);
		final boolean[] closed = {false};
		// close is overridden to throw. closeQuietly must still call it and swallow the exception.
		FileUtil.closeQuietly(new ByteArrayInputStream(new byte[0]) {
			@Override
			public void close() throws IOException {
				closed[0] = true;
				throw new IOException("close");
			}
		});
		assertArrayEquals(new boolean[] {true}, closed);
	}
}
