/*
 * Shows EffectsView full screen, with a settings dialog that the menu key toggles. onCreate forces
 * the Taiwan locale, sets up the drawable and bitmap managers and stores this activity in
 * Utils.Context. initView then builds the view, reads the saved effect timeout and creates the
 * dialog. Pause and resume stop and restart the render thread through Utils.isOnPause.
 */
package cn.zg.graph.rs7010;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.zg.graph.libs.BitmapManager;
import cn.zg.graph.libs.DrawableManager;
import cn.zg.graph.libs.Utils;

import java.util.Locale;

public class EffectsActivity extends Activity {
	
	Configuration config;
	DisplayMetrics dm;
	
	EffectsView effectView;

	View view = null, view2 = null;
	SharedPreferences sp;
	SharedPreferences.Editor edit;
	SettingDialog settingDialog;

	Window win;
	WindowManager.LayoutParams params;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = this.getResources().getConfiguration();
		dm= getResources().getDisplayMetrics();
		//设置配置参数为台湾地区
		config.locale = Locale.TAIWAN;
		this.getResources().updateConfiguration(config, dm);
	

		DrawableManager.init(getResources());
		BitmapManager.init(getResources());
		// BackGround uses Utils.Context to start SettingActivity.
		Utils.Context = this;
		
		initView();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The old dialog is dismissed before initView replaces both the view and the dialog.
		settingDialog.dismiss();
		initView();
	}

	public void initView() {

		effectView=new EffectsView(this);
		
		setContentView(effectView);

		sp = getSharedPreferences(Utils.SP_SAVE, MODE_PRIVATE);
		edit = sp.edit();
		
		getShared();
		dialogCreate();
	}
	
	public void dialogCreate() {
		settingDialog = new SettingDialog(this, R.style.setDialog);
		win = settingDialog.getWindow();
		params = new WindowManager.LayoutParams();
		params.gravity = Gravity.CENTER;
		win.setAttributes(params);
		settingDialog.setCanceledOnTouchOutside(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Menu, search and back are consumed; other keys go to the default handling.
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (settingDialog.isShowing())
				settingDialog.cancel();
			else
				settingDialog.show();
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}


	public void getShared() {
		// Defaults to 30000 when nothing has been saved.
		Utils.effectTimeOut = sp.getLong(Utils.TIMEOFEFFECT, 30000);
	}

	
	@Override
	protected void onPause() {
		effectView.leaveEffect();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// isOnPause is true only if leaveEffect ran and the surface was not destroyed since; after
		// a destroyed surface, surfaceChanged starts the thread instead.
		if (Utils.isOnPause) {
			effectView.backEffect();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		Utils.isOnPause = false;
		finish();
		super.onDestroy();
	}

}
