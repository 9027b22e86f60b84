/*
 * Thin Dialog subclass that hands its context and theme straight to Dialog.
 */
package cn.zg.graph.rs7010;

import android.app.Dialog;
import android.content.Context;

public class SettingDialog extends Dialog {

	public SettingDialog(Context context, int theme) {
		super(context, theme);
	}
}
