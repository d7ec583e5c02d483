package com.bytedance.ies.videocache.upstream;

import android.net.Uri;

import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.exceptions.DataSourceException;
import com.bytedance.ies.videocache.exceptions.HttpDataSourceException;
import com.bytedance.ies.videocache.exceptions.InvalidResponseCodeException;
import com.bytedance.ies.videocache.util.Assertions;
import com.bytedance.ies.videocache.util.ContentRangeParser;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An HTTP data source that delegates to Square's {@link okhttp3.Call.Factory}.
 */
public class HttpDataSource extends BaseDataSource {

	private final Call.Factory callFactory;

	private String userAgent;
	private Call call;
	private DataSpec dataSpec;
	private Response response;
	private InputStream inputStream;
	private boolean opened;

	private long bytesToRead;

	private long bytesSkipped;
	private long bytesRead;
	private long responseOffset;
	private boolean connecting;

	/**
	 * Creates an instance.
	 *
	 * @param callFactory A {@link okhttp3.Call.Factory} to be used to create {@link okhttp3.Call}
	 *     instances.
	 */
	public HttpDataSource(Call.Factory callFactory) {
		super(true);
		this.callFactory = callFactory;
	}

	@Override
	public Uri getUri() {
		return response == null ? null : Uri.parse(response.request().url().toString());
	}

	@Override
	public long totalLength() {
		long length = -1L;
		if (response != null) {
			switch (response.code()) {
				case HttpURLConnection.HTTP_PARTIAL:
					String contentRangeHeader = response.header("Content-Range");
					// A 206 body is only a slice, so the total length comes from the Content-Range
					// header.
					length = ContentRangeParser.getTotalLength(contentRangeHeader);
					break;
				case HttpURLConnection.HTTP_OK:
					length = response.body().contentLength();
					break;
				default:
					// pass
			}
		}
		return length;
	}

	@Override
	public void close() {
		if (opened) {
			connecting = false;
			opened = false;
			notifyTransferEnd();
			closeResponse();
		} else if (connecting && !opened) {
			// Open sends the initializing notification before connecting, so a close during
			// connection still sends the matching transfer end.
			notifyTransferEnd();
			connecting = false;
		}
	}

	@Override
	public void cancel() {
		// Reads the field once, so the check and the cancel act on the same call even if
		// closeResponse() clears the field meanwhile.
		Call call = this.call;
		if (call != null && !call.isCanceled()) {
			call.cancel();
		}
		this.call = null;
	}

	@SneakyThrows
	@Override
	public long open(DataSpec dataSpec) {
		// Each open needs a close first. A second open fails these checks.
		Assertions.checkArgument(!opened);
		Assertions.checkArgument(!connecting);

		connecting = true;
		this.dataSpec = dataSpec;
		this.bytesRead = 0;
		this.bytesSkipped = 0;
		notifyTransferInitializing(dataSpec);

		Request request = buildRequest(dataSpec);
		Response response;
		ResponseBody responseBody;
		try {
			this.call = callFactory.newCall(request);
			// The call is stored before execute(), so cancel() can abort the blocking request.
			this.response = call.execute();
			response = this.response;
			responseBody = response.body();
			inputStream = responseBody.byteStream();
		} catch (IOException e) {
			throw new HttpDataSourceException("Unable to connect to " + dataSpec.getUrl(), e,
					dataSpec,
					1);
		}

		int statusCode = response.code();
		if (!response.isSuccessful()) {
			Map<String, List<String>> headers = response.headers().toMultimap();
			// Headers are copied before the body is closed, because the exception needs them.
			closeResponse();
			InvalidResponseCodeException exception =
					new InvalidResponseCodeException(statusCode, response.message(), headers, dataSpec);

			if (statusCode == 416) {
				// A 416 (range not satisfiable) gets a DataSourceException cause so callers can
				// recognise a position past the end.
				exception.initCause(new DataSourceException(0));
			}
			throw exception;
		}

		// If we requested a range starting from a non-zero position and received a 200 rather than a
		// 206, then the server does not support partial requests. We'll need to manually skip to the
		// requested position.
		responseOffset = statusCode == HttpURLConnection.HTTP_OK && dataSpec.position != 0
				? dataSpec.position
				: 0;

		// Calculate the content length.
		if (dataSpec.length != -1L) {
			bytesToRead = dataSpec.length;
		} else {
			long contentLength = responseBody.contentLength();
			// A 200 at a non-zero position includes the leading bytes that will be skipped. For
			// example, content length 10000 at position 4000 leaves 6000 bytes to read.
			bytesToRead = contentLength != -1L ? (contentLength - responseOffset)
					: -1L;
		}

		opened = true;

		notifyTransferStart(dataSpec);
		return bytesToRead;
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
		try {
			// Skipping happens on the first read, not in open, so open returns without discarding
			// data.
			skipFully();
			return readInternal(buffer, offset, length);
		} catch (IOException e) {
			throw new HttpDataSourceException(e, Assertions.checkNotNull(dataSpec),
					2);
		}
	}

	/**
	 * Closes the current connection quietly, if there is one.
	 */
	private void closeResponse() {
		if (response != null) {
			ResponseBody body = response.body();
			body.close();
			response = null;
		}
		inputStream = null;
		call = null;
	}

	private void skipFully() throws IOException {
		if (bytesSkipped == responseOffset) {
			return;
		}
		while (bytesSkipped != responseOffset) {
			// The skip buffer's contents are never used; it only consumes bytes.
			int read = inputStream.read(skipBuffer, 0, (int) Math.min(responseOffset - bytesSkipped,
					skipBuffer.length));
			// Checked after each chunk so a long skip can be abandoned by interrupting the thread.
			if (Thread.currentThread().isInterrupted()) {
				throw new InterruptedIOException();
			}
			if (read == -1) {
				throw new EOFException();
			}
			bytesSkipped += read;
			notifyBytesTransferred(read);
		}
	}

	// Private methods.

	/**
	 * Creates a {@link Request} pointing to the {@code dataSpec}.
	 */
	private Request buildRequest(DataSpec dataSpec) throws HttpDataSourceException {
		long position = dataSpec.position;
		long length = dataSpec.length;
		HttpUrl url = HttpUrl.parse(dataSpec.getUrl());
		if (url == null) {
			throw new HttpDataSourceException("Malformed URL", dataSpec,
					1);
		}
		Request.Builder builder = new Request.Builder().url(url);
		// Set the Range header.
		if (position != 0 || length != -1L) {
			String rangeRequest = "bytes=" + position + "-";
			if (length != -1L) {
				// The Range end is inclusive. For example, position 100 with length 50 gives
				// "bytes=100-149".
				rangeRequest += (position + length - 1);
			}
			builder.addHeader("Range", rangeRequest);
		}
		// Set the User-Agent header.
		if (userAgent != null) {
			builder.addHeader("User-Agent", userAgent);
		}
		// Asks the server not to compress, so lengths and offsets count the stored bytes.
		builder.addHeader("Accept-Encoding", "identity");
		return builder.build();
	}

	/**
	 * Reads up to {@code length} bytes of data and stores them into {@code buffer}, starting at
	 * index {@code offset}.
	 * <p>
	 * This method blocks until at least one byte of data can be read, the end of the opened range is
	 * detected, or an exception is thrown.
	 *
	 * @param buffer The buffer into which the read data should be stored.
	 * @param offset The start offset into {@code buffer} at which data should be written.
	 * @param readLength The maximum number of bytes to read.
	 * @return The number of bytes read, or -1 if the end of the opened
	 *     range is reached.
	 * @throws IOException If an error occurs reading from the input.
	 */
	private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
		if (readLength == 0) {
			return 0;
		}
		if (bytesToRead != -1L) {
			long bytesRemaining = bytesToRead - bytesRead;
			if (bytesRemaining == 0) {
				return -1;
			}
			// Never reads past the opened range.
			readLength = (int) Math.min(readLength, bytesRemaining);
		}

		int read = inputStream.read(buffer, offset, readLength);
		if (read == -1) {
			// With a known length, an early end is an error. With an unknown length, -1 simply
			// means the end.
			if (bytesToRead != -1L) {
				// End of stream reached having not read sufficient data.
				throw new EOFException();
			}
			return -1;
		}

		bytesRead += read;
		notifyBytesTransferred(read);
		return read;
	}

	private static final byte[] skipBuffer = new byte[4096];

}
