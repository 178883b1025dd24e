/*
 * Implements FileIOProcessor as direct reads and writes of plain files and bitmaps, without
 * encryption, as getUseEncryption reports. Reads check that the source exists and throw
 * SourceFileDoesNotExistException when it does not. Writes delete any existing destination before
 * writing.
 */
package io.gallero.sdk.storage.fileio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;

import io.gallero.sdk.exceptions.crypto.SourceFileDoesNotExistException;
import io.gallero.sdk.logging.LoggerProvider;
import io.gallero.sdk.persistence.fileio.FileIOProcessor;
import io.gallero.sdk.util.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public final class FileIOProcessorImpl implements FileIOProcessor {

	public final Logger logger;

	public FileIOProcessorImpl(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");

		// The logger is captured once, so a later change to LoggerProvider.logger does not affect
		// this instance. The context is only checked for null.
		this.logger = LoggerProvider.logger;
	}
	public void copyRaw(File source, File destination) throws IOException {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(destination,"destination");
		// The check comes first so that a missing source raises SourceFileDoesNotExistException
		// instead of the copy's own error.
		if (!source.exists()) {
			throw new SourceFileDoesNotExistException();
		} else {
			FileUtils.copyFile(source, destination);
		}
	}

	public InputStream openFileInputStream(File sourceFile) throws FileNotFoundException {
		Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");

		// The caller owns the returned stream and must close it.
		FileInputStream inputStream = new FileInputStream(sourceFile);
		return inputStream;
	}

	public OutputStream openFileOutputStream(File destinationFile) throws FileNotFoundException {
		Intrinsics.checkNotNullParameter(destinationFile, "destinationFile");

		// The file is created or truncated, and the caller must close the stream.
		FileOutputStream outputStream = new FileOutputStream(destinationFile);
		return outputStream;
	}

	public byte[] read(File source) throws IOException {
		Intrinsics.checkNotNullParameter(source, "source");

		byte[] bytes;
		if (!source.exists()) {
			throw new SourceFileDoesNotExistException();
		} else {
			// The whole file is read into memory, so its size is limited by the available heap.
			bytes = FileUtils.readFileToByteArray(source);
		}

		return bytes;
	}

	public Bitmap readImage(File source, Options options) throws SourceFileDoesNotExistException {
		Intrinsics.checkNotNullParameter(source, "source");

		// The file is converted to a Uri and back to a path, so it goes through the same existence
		// check and decode as the Uri overload.
		Uri sourceUri = Uri.fromFile(source);
		Intrinsics.checkNotNullExpressionValue(sourceUri,"Uri.fromFile(source)");
		Intrinsics.checkNotNullParameter(sourceUri,"sourceUri");
		if (!(new File(sourceUri.getPath())).exists()) {
			throw new SourceFileDoesNotExistException();
		}

		// decodeFile returns null when the file exists but cannot be decoded, so callers must
		// handle a null bitmap.
		return BitmapFactory.decodeFile(sourceUri.getPath(), options);
	}

	public void write(byte[] byteArray, File destination) throws IOException {
		Intrinsics.checkNotNullParameter(byteArray, "byteArray");
		Intrinsics.checkNotNullParameter(destination,"destination");
		// Deleting first means the result holds only the new bytes. writeByteArrayToFile also
		// creates any missing parent folders.
		if (destination.exists()) {
			FileUtils.deleteQuietly(destination);
		}

		FileUtils.writeByteArrayToFile(destination, byteArray);
	}
	public void writeImage(Bitmap bitmap, CompressFormat compressFormat, int quality, File destination) throws FileNotFoundException {
		Intrinsics.checkNotNullParameter(bitmap,"bitmap");
		Intrinsics.checkNotNullParameter(compressFormat,"compressFormat");
		Intrinsics.checkNotNullParameter(destination,"destination");
		if (destination.exists()) {
			FileUtils.deleteQuietly(destination);
		}

		FileOutputStream destinationStream = null;

		try {
			destinationStream = new FileOutputStream(destination);
			// Quality runs from 0 to 100 and is ignored by lossless formats such as PNG.
			bitmap.compress(compressFormat, quality, destinationStream);
		}
		finally {
			// Closing quietly in finally releases the file even when compress throws. Errors from
			// closing are ignored.
			IOUtils.closeQuietly(destinationStream);
		}
	}

	public Bitmap readImage(Uri sourceUri, Options options) throws SourceFileDoesNotExistException {
		Intrinsics.checkNotNullParameter(sourceUri,"sourceUri");
		// Only the path part of the Uri is used, so a Uri whose path does not name an existing
		// file throws before any decoding.
		if (!(new File(sourceUri.getPath())).exists()) {
			throw new SourceFileDoesNotExistException();
		} else {
			return BitmapFactory.decodeFile(sourceUri.getPath(), options);
		}
	}

	public boolean getUseEncryption() {
		// This always returns false because this implementation stores data unencrypted.
		return false;
	}

}
