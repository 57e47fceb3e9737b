/*
 * Runnable tied to the AliPayActivity$3 web client. When it runs, it shows the activity's
 * one-button dialog, or only logs if the activity is already finishing. The dialog message ends
 * with the service phone number taken from SdkConfigManager's init data.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.channel2.SdkConfigManager;
import cn.mibetia.supersdk.util.SdkLog;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$3$1
  implements Runnable
{
	final AliPayActivity$3 webViewClient;

	AliPayActivity$3$1(AliPayActivity$3 webViewClient)
	{
		this.webViewClient = webViewClient;
	}

	@Override
	public void run()
	{
		// This check comes first because a finishing activity can no longer attach a dialog
		// window.
		if (webViewClient.activity.isFinishing()) {
			SdkLog.logInfoMessage(AliPayActivity.TAG, "\u5f53\u524dactivity\u5df2\u7ecf\u5173\u95ed\uff01");
		} else {
			webViewClient.activity.showCancelDialog(false, 0, "\u8ba2\u5355\u5df2\u63d0\u4ea4",
					"\u82e51-5\u5206\u949f\u5185\u6ca1\u5230\u8d26\uff0c\u8bf7\u81f4\u7535\u5ba2\u670d:"
					+ SdkConfigManager.getInstance().getInit(webViewClient.activity).getServicePhone(), "\u786e\u5b9a",
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					JniLib1526443865.cV(new Object[]{this, dialog, which, 408});
				}
			}, "", null);
		}
	}
}
