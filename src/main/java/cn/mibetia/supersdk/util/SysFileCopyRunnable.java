/*
 * Refreshes the system file by copying from FileService.ewsysDirPath onto FileService.sysFilePath
 * through FileService.copySysFile. It creates the target's parent directory and removes an
 * existing target first.
 */
package cn.mibetia.supersdk.util;

import java.io.File;

class SysFileCopyRunnable implements Runnable {
	
	final FileService fileService;
	
	SysFileCopyRunnable(FileService fileService) {
		this.fileService = fileService;
	}

	@Override
	public void run() {
		File file = new File(FileService.sysFilePath);
		File source = new File(FileService.ewsysDirPath);
		// Copies when the target is missing or is not a regular file, or when it exists but cannot
		// be read and the source is a readable regular file.
		if (!file.exists() || !file.isFile() || (!file.canRead() && source.exists() && source.isFile() && source.canRead())) {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			// An existing but unreadable target is deleted before the copy replaces it.
			if (file.exists()) {
				file.delete();
			}

			FileService.copySysFile(source, file);
		}
	}
}
