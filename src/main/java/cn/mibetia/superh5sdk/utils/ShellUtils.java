/*
 * Runs shell commands by starting one sh or su process, writing the commands to its standard input
 * and collecting its exit code and, optionally, its output. All overloads funnel into the String[]
 * version, with the result-message flag defaulting to true. Every path returns a CommandResult
 * instead of throwing. A result of -1 means there were no commands or something failed before the
 * exit code was read.
 */
package cn.mibetia.superh5sdk.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.util.List;

public final class ShellUtils {

	/**
	 * Throwing here also blocks reflective instantiation of this static-only class.
	 */
	private ShellUtils() {
		throw new UnsupportedOperationException("u can't instantiate me...");
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param command
	 *            命令
	 * @param isRoot
	 *            是否需要root权限执行
	 * @return CommandResult
	 */
	public static CommandResult execute(String command, boolean isRoot) {
		return execute(new String[] { command }, isRoot, true);
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param command
	 *            命令
	 * @param isRoot
	 *            是否需要root权限执行
	 * @param isNeedResultMsg
	 *            是否需要结果消息
	 * @return
	 */
	public static CommandResult execute(String command, boolean isRoot,
			boolean isNeedResultMsg) {
		return execute(new String[] { command }, isRoot, isNeedResultMsg);
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param commands
	 *            命令列表
	 * @param isRoot
	 *            是否需要root权限执行
	 * @return CommandResult
	 */
	public static CommandResult execute(List<String> commands, boolean isRoot) {
		// A null list becomes a null array, which the array version answers with result -1.
		return execute(commands == null ? null : commands
				.toArray(new String[] {}), isRoot, true);
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param commands
	 *            命令列表
	 * @param isRoot
	 *            是否需要root权限执行
	 * @param isNeedResultMsg
	 *            是否需要结果消息
	 * @return CommandResult
	 */
	public static CommandResult execute(List<String> commands, boolean isRoot,
			boolean isNeedResultMsg) {
		return execute(commands == null ? null : commands
				.toArray(new String[] {}), isRoot, isNeedResultMsg);
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param commands
	 *            命令数组
	 * @param isRoot
	 *            是否需要root权限执行
	 * @return CommandResult
	 */
	public static CommandResult execute(String[] commands, boolean isRoot) {
		return execute(commands, isRoot, true);
	}

	/**
	 * 是否是在root下执行命令
	 * 
	 * @param commands
	 *            命令数组
	 * @param isRoot
	 *            是否需要root权限执行
	 * @param isNeedResultMsg
	 *            是否需要结果消息
	 * @return
	 */
	public static CommandResult execute(String[] commands, boolean isRoot,
			boolean isNeedResultMsg) {
		int result = -1;
		// Empty input starts no process and returns -1 with both messages null.
		if (commands == null || commands.length == 0) {
			return new CommandResult(result, null, null);
		}

		Process process = null;
		BufferedReader successResult = null;
		BufferedReader errorResult = null;
		StringBuilder successMsg = null;
		StringBuilder errorMsg = null;

		DataOutputStream os = null;
		try {
			// With isRoot the commands go to su, so they run only if the device grants superuser;
			// otherwise a plain sh runs them.
			process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
			os = new DataOutputStream(process.getOutputStream());
			for (String command : commands) {
				// Null entries are skipped rather than ending the batch.
				if (command == null) {
					continue;
				}

				// write raw bytes; writeBytes() would drop the high byte of non-ASCII chars
				os.write(command.getBytes());
				os.writeBytes("\n");
				os.flush();
			}
			// Sending exit makes the shell end after the last command, which lets the reads below
			// reach end-of-stream and lets waitFor return.
			os.writeBytes("exit\n");
			os.flush();

			// get command result
			if (isNeedResultMsg) {
				successMsg = new StringBuilder();
				errorMsg = new StringBuilder();
				successResult = new BufferedReader(new InputStreamReader(
						process.getInputStream(), "UTF-8"));
				errorResult = new BufferedReader(new InputStreamReader(
						process.getErrorStream(), "UTF-8"));
				String s;
				// Standard output is read to its end before standard error, and lines are joined
				// with no separator, so multi-line output comes back as one run-together string.
				while ((s = successResult.readLine()) != null) {
					successMsg.append(s);
				}
				while ((s = errorResult.readLine()) != null) {
					errorMsg.append(s);
				}
			}
			// wait only once the output is read: a full pipe would keep the command from exiting
			result = process.waitFor();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Streams are closed and the process destroyed on every path, including after
			// exceptions.
			IoUtils.closeQuietly(os, successResult, errorResult);

			if (process != null) {
				process.destroy();
			}
		}
		// Messages are null when they were not requested or the failure came before the builders
		// were made, and empty strings when the command printed nothing.
		return new CommandResult(result, successMsg == null ? null : successMsg
				.toString(), errorMsg == null ? null : errorMsg.toString());
	}

	/**
	 * result of command
	 */
	public static class CommandResult {
		/** result of command **/
		public int result;
		/** success message of command result **/
		public String successMsg;
		/** error message of command result **/
		public String errorMsg;

		/**
		 * result holds the exit code from waitFor, or -1 when none was obtained.
		 */
		public CommandResult(int result, String successMsg, String errorMsg) {
			this.result = result;
			this.successMsg = successMsg;
			this.errorMsg = errorMsg;
		}
	}
}
