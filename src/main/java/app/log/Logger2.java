/*
 * Routes log calls through static helpers that apply a defaults mask, check message and tag for
 * null, and hand the result to log. log passes each message to every sink in the shared static
 * sinks list, in list order. The one- and two-argument helpers use the shared instance with mask 6
 * or 4, and both masks set bit 4, so the tag becomes empty there. Sinks must be added to sinks
 * before logging; with an empty list a call does nothing.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logger that forwards each message to all registered [LogSink]s.
 *
 * The static helpers take a bit mask of defaulted arguments: bit 2 marks the throwable as defaulted,
 * bit 4 replaces the tag with an empty one.
 */
public final class Logger2
{
	public static final Logger2 instance = new Logger2();

	/**
	 * A mutable global list that log reads on each call; a null entry makes log throw, and the
	 * sinks after it are skipped.
	 */
	public static final List<LogSink> sinks = new ArrayList<>();

	/**
	 * Like info, this passes null as the cause to log whatever the mask, so the throwable argument
	 * never reaches the sinks.
	 */
	public static void verbose(Logger2 logger, String message, Throwable throwable, String tag, int mask)
	{
		if ((mask & 2) != 0) {
			throwable = null;
		}
		if ((mask & 4) != 0) {
			tag = "";
		}
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(tag, "tag");
		logger.log(LogLevel.Verbose, tag, null, message);
	}

	/** The defaults form of verbose, as the tracking events call it. */
	public static void verbose$default(Logger2 logger, String message, Throwable throwable, String tag, int mask) {
		verbose(logger, message, throwable, tag, mask);
	}

	/**
	 * Example: mask 6 is 2 plus 4, so cause becomes null and tag becomes empty; mask 4 keeps the
	 * cause and only empties the tag.
	 */
	public static void debug(Logger2 logger, String message, Throwable cause, String tag, int mask) {
		if ((mask & 2) != 0) {
			cause = null;
		}
		if ((mask & 4) != 0) {
			tag = "";
		}
		Objects.requireNonNull(logger);
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(tag, "tag");
		logger.log(Logger2.LogLevel.Debug, tag, cause, message);
	}

	public static void info(Logger2 logger, String message, Throwable cause, String tag, int mask) {
		if ((mask & 2) != 0) {
			cause = null;
		}
		if ((mask & 4) != 0) {
			tag = "";
		}
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(tag, "tag");
		logger.log(Logger2.LogLevel.Info, tag, null, message);
	}

	public static void warning(Logger2 logger, String message, Throwable cause, String tag, int mask) {
		if ((mask & 2) != 0) {
			cause = null;
		}
		if ((mask & 4) != 0) {
			tag = "";
		}
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(tag, "tag");
		logger.log(Logger2.LogLevel.Warning, tag, cause, message);
	}

	public static void error(Logger2 logger, String message, Throwable cause, String tag, int mask) {
		if ((mask & 2) != 0) {
			cause = null;
		}
		if ((mask & 4) != 0) {
			tag = "";
		}
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(tag, "tag");
		logger.log(LogLevel.Error, tag, cause, message);
	}

	/** The forms the Kotlin callers use: defaulted throwable and tag, as with masks 6 and 4. */
	public static void debug(String message) {
		debug(instance, message, null, null, 6);
	}

	public static void debug(String message, Throwable cause) {
		// Mask 4 keeps the given cause, and the null tag passed here is replaced by an empty one
		// before the null check runs.
		debug(instance, message, cause, null, 4);
	}

	public static void info(String message) {
		info(instance, message, null, null, 6);
	}

	public static void warning(String message) {
		warning(instance, message, null, null, 6);
	}

	public static void warning(String message, Throwable cause) {
		warning(instance, message, cause, null, 4);
	}

	public static void error(String message) {
		error(instance, message, null, null, 6);
	}

	public static void error(String message, Throwable cause) {
		error(instance, message, cause, null, 4);
	}

	/**
	 * The parameter order differs from LogSink.write, where message comes before the throwable, so
	 * the call below reorders them for each sink.
	 */
	public final void log(LogLevel priority, String tag, Throwable cause, String message)
	{
		Intrinsics.checkNotNullParameter(priority, "priority");
		Intrinsics.checkNotNullParameter(tag, "tag");
		for (LogSink sink : sinks) {
			Objects.requireNonNull(sink);
			Intrinsics.checkNotNullParameter(priority, "level");
			Intrinsics.checkNotNullParameter(tag, "tag");
			// Ordinals start at 0, so this condition holds for every level and each sink receives
			// every message.
			if (priority.ordinal() >= 0) {
				sink.write(priority, tag, message, cause);
			}
		}
	}

	public static enum LogLevel {
		Verbose,
		Debug,
		Info,
		Warning,
		Error,
		Assert;

		LogLevel() {
		}
	}
}
