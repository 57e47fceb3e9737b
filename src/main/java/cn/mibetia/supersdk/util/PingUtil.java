/*
 * Pings a host in the background and saves the result. PingTask is an AsyncTask: its
 * doInBackground calls pingHost with the class's fixed retry count of 3 and timeout of 10, logs
 * the returned text, and hands it to savePingResult. ping, savePingResult, pingHost, the command
 * helpers and the pre- and post-execute hooks pass their arguments to JniLib1526443865.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

public class PingUtil {

	private static final String TAG = LogUtil.makeLogTag("PingUtil");
	/**
	 * Passed to pingHost as its timeout argument.
	 */
	private static final long timeout = 10L;
	private static final int retryCount = 3;

	public static void ping(final Context context, final String host, final int count, final String appId, final String channelId) {
		JniLib1526443865.cV(new Object[]{context, host, count, appId, channelId, 496});
	}
	public static void savePingResult(final String pingResult) {
		JniLib1526443865.cV(new Object[]{pingResult, 497});
	}
	/**
	 * The constructor stores count, appKey and channel, but doInBackground reads only host among
	 * the task's fields.
	 */
	static class PingTask extends AsyncTask<Void, Void, String> {

		private int count;
		private String host;
		private Context context;
		private String appKey;
		private String channel;
		public PingTask(Context context, String host, int count, String appKey, String channel) {
			this.context = context;
			this.count = count;
			this.host = host;
			this.appKey = appKey;
			this.channel = channel;
		}

		private String pingHost(String host, int retryCount, long timeout) {
			return (String) JniLib1526443865.cL(new Object[]{this, host, retryCount, timeout, 493});
		}

		public static String getPingCommand() {
			return (String) JniLib1526443865.cL(new Object[]{494});
		}

		public static String getPingBinary() {
			return (String) JniLib1526443865.cL(new Object[]{495});
		}

		@Override
		protected void onPreExecute() {
			JniLib1526443865.cV(new Object[]{this, 492});
		}

		@Override
		protected String doInBackground(Void... params) {
			String ret = pingHost(host, retryCount, timeout);
			LogUtil.d(TAG, "ping result :\n" + ret);
			// Runs on the background thread, so the result is saved before onPostExecute receives
			// the same string.
			savePingResult(ret);
			return ret;
		}

		@Override
		protected void onPostExecute(String result) {
			JniLib1526443865.cV(new Object[]{this, result, 491});
		}
	}
}
