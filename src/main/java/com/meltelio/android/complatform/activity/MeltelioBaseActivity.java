/*
 * Base screen whose content is a single FrameLayout. Subclasses supply the frame's id, and
 * addFragment places fragments in that frame, so addFragment must run only after onCreate has set
 * the content view.
 */
package com.meltelio.android.complatform.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * 页面基类：内容为一个FrameLayout，其id由getFrameViewId给出，fragment放在其中
 */
public abstract class MeltelioBaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout frameLayout = new FrameLayout(this);
		frameLayout.setId(getFrameViewId());
		setContentView(frameLayout);
	}

	protected abstract int getFrameViewId();

	protected void addFragment(Fragment fragment, String tag) {
		getFragmentManager().beginTransaction()
				.add(getFrameViewId(), fragment, tag).commit();
	}
}
