package wj.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.widget.RelativeLayout;

/**
 * Stand-in for the helper SDK's callbacks into the game's activity.
 */
public interface WJUtilsInterface {
	void iapSuccess(String arg0);

	Activity getActivity();

	RelativeLayout getLayout();

	void moregameDialogOpened();

	void moregameAppClicked(String arg0);

	boolean onShowARCameraDialog(Uri arg0, String arg1);

	boolean onBeforeShowARDialogPrompt(String arg0);

	boolean onARCameraComplete(String arg0);

	boolean onBeforeHandleMessage(Message msg);

	String onBeforeHandleRetStringMessage(int arg0, String arg1);

	void unityCallback(int arg0, String arg1, int arg2);
}
