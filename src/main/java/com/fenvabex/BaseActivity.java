/*
 * Base Cocos2dx activity that gets a WJUtils helper from the subclass in onCreate, starts it, lets
 * the subclass set up ads and purchases, then shows the splash. Lifecycle events, activity results
 * and back presses go to that helper, and sessions are reported to Umeng analytics. Every later
 * override reads the helper field set in onCreate. Messages reach the talking record and playback
 * handler only when the package name matches.
 */
package com.fenvabex;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;

import com.fenvabex.fairydress.R;
import com.libiitech.LBTalking;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

import wj.utils.WJUtils;
import wj.utils.WJUtilsInterface;

public abstract class BaseActivity<T extends WJUtils> extends Cocos2dxActivity implements WJUtilsInterface {
	private T wjutils;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The subclass result must be non-null, because each later lifecycle callback calls it.
		wjutils = getWJUtilsInstance();

		wjutils.start(this);

		initAD(wjutils);

		initIap(wjutils);

		startSplash(wjutils);
	}

	/**
	 * Called once per onCreate, after the superclass has created the Cocos2dx view.
	 */
	protected abstract T getWJUtilsInstance();

	protected abstract void initAD(T wjutils);

	protected abstract void initIap(T wjutils);

	protected void startSplash(T wjutils) {
		// The splash flags and game code are read from resources, so each build can switch them.
		boolean healthNoticeSwitch = getResources().getBoolean(
				R.bool.fenvabex_health_notice_switch);
		String gameCode = getResources().getString(R.string.fenvabex_game_code);
		boolean gameCodeSwitch = getResources().getBoolean(
				R.bool.fenvabex_game_code_switch);
		
		wjutils.playFenvabexSound();

		// the game code is only passed on when its switch is enabled
		wjutils.showSplashView(
				R.drawable.splash,
				healthNoticeSwitch,
				gameCodeSwitch ? gameCode : null);
	}

	@Override
	protected void onStart() {
		super.onStart();
		wjutils.onStart();

		// With 30 000 ms, a return within 30 seconds after pausing counts as the same analytics
		// session.
		MobclickAgent.setSessionContinueMillis(30 * 1000);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		wjutils.onResume();

		MobclickAgent.onResume(this);

		super.onResume();
	}

	@Override
	protected void onPause() {
		wjutils.onPause();

		super.onPause();

		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		wjutils.onStop();

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Purchase registration is released before the helper's own teardown.
		wjutils.unRegisterIap();

		wjutils.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		wjutils.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {

		// A result of "1" skips the default back handling. Any other value, null included, lets
		// the activity handle the press as usual.
		if (!"1".equals(WJUtils.onBackPressed())) {

			super.onBackPressed();

		}
	}

	@Override
	public void iapSuccess(String arg0) {

	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public RelativeLayout getLayout() {
		return wjutils.getAbsLayout();
	}

	@Override
	public void moregameDialogOpened() {
	}

	@Override
	public void moregameAppClicked(String arg0) {
	}

	@Override
	public boolean onShowARCameraDialog(Uri arg0, String arg1) {
		return false;
	}

	@Override
	public boolean onBeforeShowARDialogPrompt(String arg0) {
		return false;
	}

	@Override
	public boolean onARCameraComplete(String arg0) {
		return false;
	}

	@Override
	public boolean onBeforeHandleMessage(Message msg) {
		// Returns true only when the package matches and the message code is 45 to 48.
		return getPackageName().contains("com.fenvabex.candycarnival")
				&& handleMessageForTalking(msg);
	}

	@Override
	public String onBeforeHandleRetStringMessage(int arg0, String arg1) {
		return null;
	}

	private boolean handleMessageForTalking(Message msg) {
		boolean ret = true;

		// Code 47 parses param as a float. Code 48 passes true to stopPlaying unless param is "0",
		// so "1" gives true.
		String param = msg.getData().getString("param");
		switch (msg.what) {
		case 45:
			this.talkingStartRecord(param);
			break;
		case 46:
			LBTalking.getInstance().stopRecord();
			break;
		case 47:
			this.talkingStartPlayLast(param);
			break;
		case 48:
			LBTalking.getInstance().stopPlaying(!param.equals("0"));
			break;
		default:
			ret = false;
		}

		return ret;
	}

	void talkingStartRecord(String param) {
		// The callback is set before recording starts, so blow-check events reach native code as
		// "started", "stoped" or "haveSound".
		LBTalking.getInstance().setCallback(new LBTalking.Callback() {
			@Override
			public void onTalkingPlayingStarted() {
				WJUtils.call_cpp_back("started");
			}

			@Override
			public void onTalkingPlayingStoped() {
				WJUtils.call_cpp_back("stoped");
			}

			@Override
			public void onTalkingPlayingBlowed() {
				WJUtils.call_cpp_back("haveSound");
			}
		});
		LBTalking.getInstance().startRecordForBlowCheck();
	}

	void talkingStartPlayLast(String param) {
		// A param of "1.5" plays the last recording with 1.5f. A non-numeric param throws
		// NumberFormatException.
		LBTalking.getInstance().playLastRecord(Float.parseFloat(param));
	}

	/**
	 * Reports this host as non-Unity, and unityCallback does nothing.
	 */
	public boolean isUnity() {
		return false;
	}

	@Override
	public void unityCallback(int arg0, String arg1, int arg2) {
	}
}
