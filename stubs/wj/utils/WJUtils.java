package wj.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's helper SDK: it shows the splash on its own layout; sound and the C++
 * side are log lines; with no ad, billing or engine services, the lifecycle calls do nothing.
 */
public class WJUtils {
	private static WJUtils current;

	private RelativeLayout layout;

	private LinearLayout splash;

	public void start(WJUtilsInterface host) {
		current = this;
		layout = new RelativeLayout(host.getActivity());
		host.getActivity().addContentView(layout, new RelativeLayout.LayoutParams(-1, -1));
	}

	public RelativeLayout getAbsLayout() {
		return layout;
	}

	/** Shows the image, the health notice and the game code for 3 s. */
	public void showSplashView(int drawable, boolean healthNotice, String gameCode) {
		LinearLayout view = new LinearLayout(layout.getContext());
		view.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(layout.getContext());
		image.setImageResource(drawable);
		view.addView(image);
		if (healthNotice) {
			addText(view, "Play in moderation and keep healthy.");
		}
		if (gameCode != null) {
			addText(view, gameCode);
		}
		layout.addView(view, -1, -1);
		splash = view;
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			layout.removeView(view);
			splash = null;
		}, 3000);
	}

	private static void addText(LinearLayout view, String text) {
		TextView textView = new TextView(view.getContext());
		textView.setText(text);
		view.addView(textView);
	}

	/** "1" (back consumed) while the splash shows, else null. */
	public static String onBackPressed() {
		return current != null && current.splash != null ? "1" : null;
	}

	public void playFenvabexSound() {
		Log.i("WJUtils", "brand sound");
	}

	public static void call_cpp_back(String result) {
		Log.i("WJUtils", "call_cpp_back " + result);
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void unRegisterIap() {
	}
}
