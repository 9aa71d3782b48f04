/*
 * Launcher activity that gives BaseActivity a new WJUtils helper on each request and leaves the ad
 * and in-app purchase setup hooks empty.
 */
package com.fenvabex.fairydress;

import com.fenvabex.BaseActivity;

import wj.utils.WJUtils;

/**
 * The game's launcher activity.
 */
public class AppActivity extends BaseActivity<WJUtils> {
	@Override
	protected WJUtils getWJUtilsInstance() {
		return new WJUtils();
	}

	// No store in this build (FLAVOR_objective_store "none") and ads are a stand-in: nothing to set up.
	@Override
	protected void initAD(WJUtils wjutils) {
	}

	@Override
	protected void initIap(WJUtils wjutils) {
	}
}
