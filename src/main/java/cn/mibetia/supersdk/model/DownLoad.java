/*
 * Holds one download record (id, progress, size, state, path, name) and its state enum. Every
 * accessor forwards to the static native helper JniLib1526443865, passing this, the new value for
 * setters, and an integer tag. No accessor body reads or writes the Java fields itself.
 */
package cn.mibetia.supersdk.model;

import com.bangcle.andJni.JniLib1526443865;

public class DownLoad {
	private long id;
	private long progress;
	private long size;
	private DownType state;
	private String path;
	private String name;

	public void setPath(String path) {
		// The tags run from 1000 to 1011, one per accessor, with none repeated within this class.
		JniLib1526443865.cV(new Object[]{this, path, 1000});
	}

	public void setSize(long size) {
		JniLib1526443865.cV(new Object[]{this, size, 1001});
	}

	public void setState(DownType state) {
		JniLib1526443865.cV(new Object[]{this, state, 1002});
	}

	public void setProgress(long progress) {
		JniLib1526443865.cV(new Object[]{this, progress, 1003});
	}

	public String getPath() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1004});
	}

	public long getSize() {
		return JniLib1526443865.cJ(new Object[]{this, 1005});
	}

	public DownType getState() {
		return (DownType) JniLib1526443865.cL(new Object[]{this, 1006});
	}

	public long getProgress() {
		return JniLib1526443865.cJ(new Object[]{this, 1007});
	}

	public void setId(long id) {
		JniLib1526443865.cV(new Object[]{this, id, 1008});
	}

	public long getId() {
		return JniLib1526443865.cJ(new Object[]{this, 1009});
	}

	public String getName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1010});
	}

	public void setName(String name) {
		JniLib1526443865.cV(new Object[]{this, name, 1011});
	}

	/**
	 * The none, finish and start constants carry empty labels, so getLabel returns "" for them and
	 * Chinese display text for the other three.
	 */
	public static enum DownType {
		none(""), finish(""), start(""), stop("已停止"), wait("等待中"), failed("失败");
		DownType(String label) {
			this.label = label;
		}

		private String label;

		/**
		 * valueOf matches constant names exactly and is case-sensitive, and the catch swallows
		 * every failure so the default none survives. For example, "stop" gives stop, while
		 * "STOP", an unknown name or null gives none.
		 */
		public static DownType parseState(String stateStr) {
			DownType state = DownType.none;
			try {
				state = DownType.valueOf(stateStr);
			} catch (Exception e) {
			}
			return state;
		}

		public String getLabel() {
			return label;
		}
	}
}
