/*
 * Writes log entries to logcat and appends them to a per-package text file in a debug_logs folder
 * on external storage. Every logging call goes through writeLog, which does nothing until some
 * instance has been constructed, because the constructor sets the shared static initialized flag.
 * logException and logMethod take the tag and method name from a fixed depth of the current
 * thread's stack, so adding or removing a call between the logged code and these methods changes
 * which frame is reported. File writes lock the instance and open and close a new writer for each
 * entry.
 */
package io.gallero.sdk.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import app.util.text.TextBuilderKt;

import io.gallero.sdk.util.log.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AndroidLogger implements Logger {

	public final static SimpleDateFormat timestampFormat=new SimpleDateFormat(
		"[yyyy-MM-dd HH:mm:ss.SSS] ");
	/**
	 * Each match is a run of capitals, or a leading lowercase letter, followed by lowercase
	 * letters, digits, underscores or dollar signs.
	 */
	public final static Pattern classNamePartPattern=Pattern.compile(
		"([A-Z]*|(^[a-z]))[_\\da-z\\$]*");

	public final static Logger.Level defaultLevel;
	public final static Logger.Level minLevel;

	/**
	 * This flag is static and any constructor call sets it, so creating one instance turns on
	 * logging for all instances.
	 */
	public static boolean initialized=false;
	public static String packageName="default";

	static {
		defaultLevel=Logger.Level.Verbose;
		minLevel=defaultLevel;
	}

	public AndroidLogger(Context context) {
		// The flag is set before anything else so that the logException and writeLog calls below
		// are not dropped.
		initialized=true;
		
		String pkgName=context.getPackageName();
		this.packageName=pkgName;

		String pkgDescription="[No application info]";

		PackageInfo pkgInfo;
		PackageManager pm=context.getPackageManager();
		try {
			pkgInfo=pm.getPackageInfo(pkgName,0);
			int appLabelResId=pkgInfo.applicationInfo.labelRes;
			// A labelRes of 0 means there is no string resource, so the name falls back to
			// "[unknown]". For example, "Gallery", "1.2" and 12 give "Gallery v1.2 #12".
			String appName=(appLabelResId!=0 ? context.getString(appLabelResId) :
				"[unknown]");
			pkgDescription=new StringBuilder().append(appName).append(" v").append(pkgInfo.versionName)
				.append(" #").append(pkgInfo.versionCode).toString();
		} catch(PackageManager.NameNotFoundException e) {
			// If the lookup fails, the description stays "[No application info]" and is still
			// logged below.
			logException(e);
		}
		writeLog("APP_INFO",pkgDescription,Logger.Level.Information);
	}

	@Override
	public void d(String tag, String message) {
		writeLog(tag,message,Logger.Level.Debug);
	}

	@Override
	public void e(String tag, String message) {
		writeLog(tag,message,Logger.Level.Error);
	}

	public final String getCallerClassName() {
		String callerClassName="[unknown]";
		try {
			// The frame is read at a fixed depth of 4, so the result depends on how many calls lie
			// between the logged code and this method. A shorter stack leaves "[unknown]".
			final int CALLER_STACK_INDEX=4;
			Thread currentThread=Thread.currentThread();
			StackTraceElement[] callStack=currentThread.getStackTrace();

			if(callStack.length>CALLER_STACK_INDEX) {
				StackTraceElement stackElement = callStack[CALLER_STACK_INDEX];
				String fullClassName = stackElement.getClassName();

				int charPos = fullClassName.lastIndexOf(".");
				// This removes the package prefix. A name with no dot, or one that ends in a dot,
				// stays "[unknown]".
				if (charPos >= 0 && charPos + 1 < fullClassName.length()) {
					callerClassName = fullClassName.substring(charPos + 1);
				}
			}
		} catch(Exception logEx) { }

		try {
			ArrayList<String> classNameParts = new ArrayList<>();
			Matcher classNamePartMatcher = classNamePartPattern.matcher(callerClassName);
			// For example, "FileIOProcessorImpl" matches "File", "IOProcessor" and "Impl" and
			// becomes "FILE_IOPROCESSOR_IMPL". Empty matches fail the trim check and are skipped.
			while (classNamePartMatcher.find()) {
				String namePart = callerClassName.substring(classNamePartMatcher.start(), classNamePartMatcher.end());
				if (! TextUtils.isEmpty(namePart.trim())) {
					classNameParts.add(namePart.toUpperCase());
				}
			}
			if(!classNameParts.isEmpty()) {
				callerClassName = TextUtils.join("_", classNameParts);
			}
		} catch(Exception e) {}

		return callerClassName;
	}

	public final String formatLogEntry(String tag, String message, Logger.Level level) {
		// Pipes in the tag become slashes so the tag cannot be mistaken for the " | " separators.
		// A null tag becomes empty.
		String safeSep = (tag != null ? tag.replace('|','/') : "");
		String separator = " | ";
		// trimIndent removes the surrounding blank lines and the shared indentation, so each entry
		// starts at the left margin with the timestamp.
		return kotlin.text.StringsKt.trimIndent(TextBuilderKt.newBuilder("\n            ").append(timestampFormat.format(new Date()))
			.append(level).append(separator).append(safeSep).append(separator).append(message)
			.append("\n\n            ").toString());
	}

	public final String getCallerMethodName() {
		String callerMethodName="[unknown]";
		try {
			// This uses the same depth as getCallerClassName, so both report the same frame when
			// called from the same method.
			final int CALLER_STACK_INDEX=4;
			Thread currentThread=Thread.currentThread();
			StackTraceElement[] callStack=currentThread.getStackTrace();

			callerMethodName=(callStack.length>CALLER_STACK_INDEX ?
				callStack[CALLER_STACK_INDEX].getMethodName()
				: "[unknown]");
		} catch(Exception e) { }
		return callerMethodName;
	}

	@Override
	public void i(String tag, String message) {
		writeLog(tag,message,Logger.Level.Information);
	}

	public final void logExceptionDetails(String tag, String method, Throwable e) {
        String msg = "Exception in " + method + ": " + e.getClass().getName() + " | " + e.getMessage();
		writeLog(tag,msg,Logger.Level.Error);
	}

	public void logException(Throwable e) {
		if(!initialized) {
			return;
		}

		String tag=getCallerClassName();
		String method=getCallerMethodName();

		// A null throwable is replaced by a placeholder exception so that a record is still
		// written.
		if(e!=null) {
			logExceptionDetails(tag,method,e);
		} else {
			logExceptionDetails(tag,method,new Exception("Unknown exception"));
		}
	}

	public void logMethod() {
		if(!initialized) {
			return;
		}

		String tag=getCallerClassName();
		String method=getCallerMethodName();

		writeLog(tag,method, Logger.Level.Information);
	}

	@Override
	public void w(String tag, String message) {
		writeLog(tag,message, Logger.Level.Warning);
	}

	public final void writeLog(String tag, String message, Logger.Level level) {
		if(!initialized) {
			return;
		}

		// Logcat gets entries whose level ordinal is at least minLevel's. A null message is
		// replaced only for logcat; the file entry keeps the message as given.
		if(level.ordinal()>=minLevel.ordinal()) {
			String logcatMessage=(message != null ? message : "NULL (no log message)");
			switch(level) {
				case Error:
					Log.e(tag,logcatMessage);
					break;
				case Warning:
					Log.w(tag,logcatMessage);
					break;
				case Information:
					Log.i(tag,logcatMessage);
					break;
				case Debug:
					Log.d(tag,logcatMessage);
					break;
				case Verbose:
					Log.v(tag,logcatMessage);
					break;
			}
		}

		// The file has its own threshold. Both thresholds are Verbose, as set in the static block.
		if(level.ordinal()>=defaultLevel.ordinal()) {
			// Locking the instance stops entries from this instance from interleaving in the file
			// when several threads log at once.
			synchronized(this) {
				Writer writer=createLogWriter();
				// A null writer means the file could not be opened, so the entry goes to logcat
				// only.
				if(writer!=null) {
					try {
						writer.write(formatLogEntry(tag,message,level));
					} catch(IOException e) {
						// a failed write is dropped
					} finally {
						try {
							writer.close();
						} catch(IOException ignored) {}
					}
				}
			}
		}
	}

	public final Writer createLogWriter() {
		Writer writer=null;
		try {
			File externalStorage=Environment.getExternalStorageDirectory();
			File logDir=new File(externalStorage,"debug_logs");
			if(!logDir.exists()) {
				// The result of mkdirs is not checked. If the folder is still missing, opening the
				// file throws, and the writer stays null.
				logDir.mkdirs();
			}
			StringBuilder fileName=TextBuilderKt.newBuilder("debug_logs").append(File.separatorChar);
			// The file path is built from "debug_logs", a separator, packageName and ".txt", under
			// the same external storage root as logDir.
			File logFile=new File(externalStorage,TextBuilderKt.appendTwoStrings(fileName,packageName,".txt"));
			boolean append=true;
			writer=new FileWriter(logFile,append);
		} catch(IOException e) {
			// no writer; the entry is not written to a file
		}
		return writer;
	}

}
