/*
 * Shows the settings layout and publishes its SettingView and itself through Utils. It gives the
 * container a minimum height in the design's proportions and broadcasts "continue" when created
 * and "stop" when destroyed.
 */
package app.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import cn.zg.graph.rs7010.R;

public class SettingActivity extends Activity{
	SettingView settingView;
	RelativeLayout relativeLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		settingView = findViewById(R.id.show_view);
		Utils.settingView = settingView;
		DisplayMetrics dm= new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		// Scales the design height by screen width over design width, so the container keeps the
		// design aspect ratio.
		float ratio=width/Utils.FLA_Width;
		relativeLayout = findViewById(R.id.show_abslayout);
		relativeLayout.setMinimumHeight((int) (Utils.FLA_Height*ratio));
		settingView.getHolder().setFormat(PixelFormat.TRANSPARENT);
		Intent intent = new Intent();
		intent.setAction("continue");
		sendBroadcast(intent);
		// Surface callbacks come after onCreate, so SettingView sees this Context when it builds
		// RootMovieClip.
		Utils.Context = this;
	}
	
	@Override
	protected void onDestroy() {
		Intent intent = new Intent();
		intent.setAction("stop");
		sendBroadcast(intent);
		super.onDestroy();
	}
}
