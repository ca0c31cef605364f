/*
 * Writes a text buffer to a named file in the app's cache directory, replacing any existing file.
 * Errors while opening or writing are printed and not rethrown, so the caller cannot tell whether
 * the file exists. The finally block flushes and closes the writer, then the underlying stream,
 * ignoring errors from closing.
 */
package com.pririlin.IndianEvidenceAct;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class WebSupport {
	public void createJsonFile(Context context, final String FileName,
			final StringBuffer json) {
		final StringBuffer jsonB = new StringBuffer();
		OutputStreamWriter outputStreamWriter = null;
		FileOutputStream outputStream = null;
		try {
			jsonB.append(json);
			String filePath = context.getCacheDir().toString() + "/" + FileName;
			File f = new File(filePath);
			if (f.exists()) {
				f.delete();
			}
			outputStream = new FileOutputStream(filePath);
			outputStreamWriter = new OutputStreamWriter(outputStream);
			outputStreamWriter.write(jsonB.toString());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.flush();
					outputStreamWriter.close();
				} catch (IOException w) {
				}
			}
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (IOException w) {
				}
			}
		}
	}

}
