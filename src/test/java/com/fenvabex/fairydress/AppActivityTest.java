/*
 * Robolectric tests for the splash, the back key and talking messages, checked through log lines
 * written under the WJUtils tag; TalkingActivity reports another package name so that talking
 * messages get handled.
 */
package com.fenvabex.fairydress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/** The build for which BaseActivity routes talking messages. */
	public static class TalkingActivity extends AppActivity {
		@Override
		public String getPackageName() {
			return "com.fenvabex.candycarnival";
		}
	}

	@Test
	public void launchShowsSplashThenBackCloses() {
		var controller = Robolectric.buildActivity(AppActivity.class).setup();
		var activity = controller.get();
		ViewGroup splash = (ViewGroup) activity.getLayout().getChildAt(0);
		// Child 1, between the image and the game code, is the health notice, so the splash is
		// shown with the notice on.
		assertEquals(R.drawable.splash, shadowOf(((ImageView) splash.getChildAt(0)).getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(R.string.fenvabex_game_code), ((TextView) splash.getChildAt(2)).getText().toString());
		// Launch played the brand sound exactly once.
		assertEquals(List.of("brand sound"), logs());

		activity.onBackPressed();
		// Back is consumed while the splash shows.
		assertFalse(activity.isFinishing());
		// Three seconds on the main looper run the splash's delayed removal.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(0, activity.getLayout().getChildCount());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
	}

	@Test
	public void talkingMessagesReachCppSide() {
		AppActivity activity = Robolectric.buildActivity(TalkingActivity.class).setup().get();
		assertTrue(send(activity, 45, null));
		// Message 47 with "1.5" starts playback, and its started callback becomes the second log
		// line.
		assertTrue(send(activity, 47, "1.5"));
		assertEquals("call_cpp_back started", logs().get(1));
		assertTrue(send(activity, 48, "0"));
		// 48 with "0" logs nothing, while 48 with "1" logs the stop.
		assertTrue(send(activity, 48, "1"));
		assertEquals(List.of("brand sound", "call_cpp_back started", "call_cpp_back stoped"), logs());
		assertFalse(send(activity, 44, "1"));
		// With the real package name, message 45 is not handled.
		assertFalse(send(Robolectric.buildActivity(AppActivity.class).setup().get(), 45, null));
	}

	private static boolean send(AppActivity activity, int what, String param) {
		Message msg = Message.obtain(null, what);
		msg.getData().putString("param", param);
		// The message has no target handler, and onBeforeHandleMessage is called directly, with
		// the argument under the "param" key.
		return activity.onBeforeHandleMessage(msg);
	}

	private static List<String> logs() {
		return ShadowLog.getLogsForTag("WJUtils").stream().map(item -> item.msg).toList();
	}
}
