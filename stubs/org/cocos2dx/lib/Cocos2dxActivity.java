package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity: the engine, its GL view and native library are
 * not rebuilt here, so this is a plain activity.
 */
public abstract class Cocos2dxActivity extends Activity {
}
