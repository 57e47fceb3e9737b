/*
 * Reads a whole text file into a StringBuffer using a chosen charset.
 */
package com.zennolio.h5.jbdfhyc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import cn.mibetia.superh5sdk.utils.IoUtils;

/**
 * 文件读取。
 */
public class FileUtil {

    /**
     * The file's text in the given charset, lines joined by "\n"; what was read so far when
     * reading fails.
     */
    public static StringBuffer readFile(File file, String charsetName) {
        StringBuffer content = new StringBuffer();
        BufferedReader reader = null;
        try {
            // An unknown charset or a missing file throws here and is caught below, which gives an
            // empty result.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charsetName));
            String line;
            while ((line = reader.readLine()) != null) {
                // The separator goes in only once something has been appended. The result
                // therefore has no trailing newline, and leading empty lines are dropped: lines
                // "", "a", "b" give "a\nb".
                if (content.length() > 0) {
                    content.append("\n");
                }
                content.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return content;
    }
}
