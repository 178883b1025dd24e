/*
 * Receives each logged message; Logger2.log calls write on every registered sink.
 */
package app.log;

public abstract class LogSink
{
	public abstract void write(Logger2.LogLevel priority, String tag, String message, Throwable throwable);
}
