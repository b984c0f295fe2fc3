package com.galtatix.DoublesCombi.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.galtatix.DoublesCombi.R;
import com.galtatix.DoublesCombi.bean.DoublesCombiParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class T00MenuTest {

	/** マニフェストのランチャーから起動し、選手登録へパラメータを渡す */
	@Test
	public void launcherStartsMenuAndPlayerButtonHandsParamToEntry() throws Exception {
		Activity app = Robolectric.buildActivity(Activity.class).get();
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("PLAYER_NAME", "A%B%C%D%E").putString("NUMBER_PLAYER", "5").commit();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
		Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);

		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(T00Menu.class, menu.getClass());
		for (int id : new int[] {R.id.ButtonPlayer, R.id.ButtonCombi, R.id.ButtonResult, R.id.ButtonExit}) {
			assertNotNull(menu.findViewById(id));
		}

		menu.findViewById(R.id.ButtonPlayer).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(T10Entry.class.getName(), next.getComponent().getClassName());
		DoublesCombiParam p = (DoublesCombiParam) next.getSerializableExtra("DOUBLESCOMBIPARAM");
		assertEquals(Arrays.asList("A", "B", "C", "D", "E"), p.getPlayerName());
		assertEquals(5, p.getPlayerCount());
	}
}
